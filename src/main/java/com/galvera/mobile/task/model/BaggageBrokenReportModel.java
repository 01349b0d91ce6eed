/*
 * Loads baggage damage types for selection and submits a damage report for baggage or cargo, with
 * optional photos. Submission has two paths chosen by hasLocalImg. When it is true, compressed
 * photos go out as multipart files in one upload, with the report fields as form parameters. When
 * it is false, compressed photos are first uploaded to FTP, then the report is sent as a JSON PUT
 * holding the returned paths. The request DTO is built once and carried along the listener chain,
 * and both paths end in the same view callbacks.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.C;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.LubanUtils;
import com.galvera.android.base.utils.upload.UpLoadFileUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.BaggageBrokenReportRequestDto;
import com.galvera.mobile.task.bean.BaggageDamageDto;
import com.galvera.mobile.task.contract.BaggageBrokenReportContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行李破损上报model
 */

public class BaggageBrokenReportModel extends BaseModel<BaggageBrokenReportContract.Presenter> implements BaggageBrokenReportContract.Model {

    @Override
    public void getBaggageDamage() {
        Map<String, String> params = new HashMap<>();
        // The type value is fixed, so this request takes no input from the caller.
        params.put("type", "BAGGAGE_DAMAGE");
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_BAGGAGE_BROKEN_DAMAGE_LIST, params, new QDCJsonCallBack<List<BaggageDamageDto>>(new TypeToken<List<BaggageDamageDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<BaggageDamageDto> data) {
                if (data != null) {
                    // Every item's checked flag is reset to false before the view gets the list,
                    // so the list starts with nothing selected whatever the server sent.
                    for (BaggageDamageDto damageDto : data) {
                        damageDto.setChecked(false);
                    }
                    getPresenter().getView().getBaggageDamageSuccess(data);
                } else {
                    getPresenter().getView().getBaggageDamageError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getBaggageDamageError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getBaggageDamageError(errorMsg);
            }
        });
    }

    @Override
    public void reportBroken(Long flightTaskId, Long flightId, String username, String codeStr, boolean isBaggage, Long itemId, List<String> pictureList, boolean hasLocalImg) {
        // isBaggage maps to object type code BAGGAGE, otherwise CARGO, and itemId is stored as the
        // damage type id.
        BaggageBrokenReportRequestDto requestDto = new BaggageBrokenReportRequestDto();
        requestDto.setDamageTypeId(itemId);
        requestDto.setObjectTypeCode(isBaggage ? "BAGGAGE" : "CARGO");
        requestDto.setPersonBar(codeStr);
        requestDto.setPersonName(username);
        requestDto.setDispatchTaskId(flightTaskId);
        requestDto.setFlightId(flightId);
        // Without photos, hasLocalImg still picks the endpoint: a multipart upload with no files,
        // or a JSON PUT with an empty picture list.
        if (pictureList != null && pictureList.size() > 0) {
            compressPictures(pictureList, requestDto, hasLocalImg);
        } else {
            if (hasLocalImg) {
                reportLocalBroken(requestDto, new ArrayList<>());
            } else {
                reportBroken(requestDto, new ArrayList<>());
            }
        }
    }

    private void compressPictures(List<String> pictureList, BaggageBrokenReportRequestDto requestDto, boolean hasLocalImg) {
        // Compressed files go to the baggage cache directory, and only successList is passed on.
        // onError ends the report through the view's error callback.
        LubanUtils.compressPicture(pictureList, C.GALVERA_BAGGAGE_CACHE, new LubanUtils.LubanCompressListener() {
            @Override
            public void onError(String str) {
                getPresenter().getView().reportBrokenError(str);
            }

            @Override
            public void onFinish(List<String> successList, List<String> errorList, List<String> originList) {
                // For local images the compressed file paths are sent directly; otherwise they go
                // to FTP first.
                if (hasLocalImg) {
                    reportLocalBroken(requestDto, successList);
                } else {
                    //上传图片
                    upLoadImage(successList, requestDto);
                }
            }
        });
    }

    /**
     * 上传图片至ftp
     */
    private void upLoadImage(List<String> successList, BaggageBrokenReportRequestDto requestDto) {
        // The lambda acts as the upload listener's onFinish, and the remote paths it reports
        // become the pictures of the PUT body.
        UpLoadFileUtils.upLoadMultipleFile(TaskConfig.BASE_FTP_URL, successList, ((pathList, fileIdList) -> {
            reportBroken(requestDto, pathList);
        }));
    }

    /**
     * This overload serves both the no-photo path and the FTP path. It overwrites the DTO's
     * pictures with the given list, PUTs the DTO as JSON and passes the raw response text to the
     * view.
     */
    private void reportBroken(BaggageBrokenReportRequestDto requestDto, List<String> pictures) {
        requestDto.setPictures(pictures);
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_BAGGAGE_BROKEN_REPORT, requestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String data) {
                getPresenter().getView().reportBrokenSuccess(data);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().reportBrokenError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().reportBrokenError(errorMsg);
            }
        });
    }

    private void reportLocalBroken(BaggageBrokenReportRequestDto requestDto, List<String> pictures) {
        Map<String, String> params = new HashMap<>();
        // Each field is turned into text with String.valueOf, so a null field is sent as the text
        // null instead of being left out.
        params.put("damageTypeId", String.valueOf(requestDto.getDamageTypeId()));
        params.put("objectTypeCode", String.valueOf(requestDto.getObjectTypeCode()));
        params.put("personBar", String.valueOf(requestDto.getPersonBar()));
        params.put("personName", String.valueOf(requestDto.getPersonName()));
        params.put("dispatchTaskId", String.valueOf(requestDto.getDispatchTaskId()));
        params.put("flightId", String.valueOf(requestDto.getFlightId()));
        List<File> files = new ArrayList<>();
        // Each compressed file path becomes a File sent under the photoList part key.
        for (String picture : pictures) {
            files.add(new File(picture));
        }
        // The response text goes to the same view success callback that the JSON PUT path uses.
        QDCHttp.upLoadMulitpartFilesByKey(TaskHttpConfig.TASK_URL_POST_BAGGAGE_BROKEN_REPORT, null, params,
                "photoList", files, new QDCStringCallBack() {
                    @Override
                    public void onQDCSuccess(String data) {
                        getPresenter().getView().reportBrokenSuccess(data);
                    }

                    @Override
                    public void onQDCError(int errorCode, String errorMsg) {
                        getPresenter().getView().reportBrokenError(errorMsg);
                    }

                    @Override
                    public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                        getPresenter().getView().reportBrokenError(errorMsg);
                    }
                });
    }

}
