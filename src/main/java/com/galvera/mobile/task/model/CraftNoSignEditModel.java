/*
 * Works on a sign record: it loads the record's details and the catalogue of all sign items,
 * creates, saves and deletes detail items, and uploads a signature picture. The signature takes
 * two steps. uploadSignPic sends the local file to the file server, and only when that succeeds
 * does saveSignPic attach the returned server URL to the record with a PUT. Every request reports
 * back to the presenter's view through a matching success and error pair. The two loaders decode
 * JSON, while the other requests use string callbacks.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.upload.UpLoadFileUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.CraftNoSignInfo;
import com.galvera.mobile.task.bean.CraftNoSignItemReportDto;
import com.galvera.mobile.task.bean.SignItemDto;
import com.galvera.mobile.task.bean.SignPicReqestDto;
import com.galvera.mobile.task.contract.CraftNoSignEditContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftNoSignEditModel extends BaseModel<CraftNoSignEditContract.Presenter> implements CraftNoSignEditContract.Model {
    @Override
    public void getSignDetail(long signId) {
        Map<String,String> map = new HashMap<>();
        map.put("signId",String.valueOf(signId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_CRAFT_NO_SIGN_DETAIL, map, new QDCJsonCallBack<CraftNoSignInfo>(new TypeToken<CraftNoSignInfo>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(CraftNoSignInfo craftNoSignInfo) {
                // A null decoded body becomes a fixed error message rather than a success carrying
                // null.
                if (craftNoSignInfo != null) {
                    getPresenter().getView().getSignDetailSuccess(craftNoSignInfo);
                } else {
                    getPresenter().getView().getSignDetailError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getSignDetailError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().getSignDetailError(errorMsg);
            }
        });
    }

    @Override
    public void saveSignDetail(List<CraftNoSignItemReportDto> list, boolean signFlag) {
        // The whole item list is posted as one JSON array body. signFlag is not sent to the
        // server. The callback captures it and hands it back to the view along with the response
        // text.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_CRAFT_NO_SIGN_SAVE_ITEM, list, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().saveSignDetailSuccess(s,signFlag);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().saveSignDetailError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().saveSignDetailError(errorMsg);
            }
        });
    }

    @Override
    public void uploadSignPic(String uploadPath,long signId) {
        // The upload goes to the file server base URL from TaskConfig. Both upload error callbacks
        // ignore the code and text they receive and report the same fixed message.
        UpLoadFileUtils.upLoadFile(TaskConfig.BASE_FTP_URL, uploadPath, new UpLoadFileUtils.UpLoadFileLintener() {
            @Override
            public void onSuccess(String serviceUrl) {
                // Starts the second step. signId was captured from the upload call, so the PUT
                // targets the same record.
                saveSignPic(serviceUrl,signId);
            }

            @Override
            public void onError(int i, String s) {
                getPresenter().getView().saveSignPicError("签名上传文件服务器失败");
            }

            @Override
            public void onHttpError(int i, String s) {
                getPresenter().getView().saveSignPicError("签名上传文件服务器失败");
            }
        });
    }

    /**
     * Can also be called directly with an address that is already on the server, which skips the
     * upload. The PUT body carries only the address and the record id.
     */
    public void saveSignPic(String serviceUrl,long signId) {
        SignPicReqestDto signPicReqestDto = new SignPicReqestDto();
        signPicReqestDto.setSignAddress(serviceUrl);
        signPicReqestDto.setId(signId);
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_SIGN_SIGN, signPicReqestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().saveSignPicSuccess(s);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().saveSignPicError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().saveSignPicError(errorMsg);
            }
        });
    }

    @Override
    public void getAllItem() {
        // Loads the full item catalogue with no parameters. As with the detail request, a null
        // list becomes a fixed error.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_CRAFT_NO_SIGN_GET_ALL_ITEM, new QDCJsonCallBack<List<SignItemDto>>(new TypeToken<List<SignItemDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<SignItemDto> signItemDtos) {
                if (signItemDtos != null) {
                    getPresenter().getView().getAllItemSuccess(signItemDtos);
                } else {
                    getPresenter().getView().getAllItemError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getAllItemError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().getAllItemError(errorMsg);
            }
        });
    }

    @Override
    public void createSigningDetailAndItem(Long signId, Long baseResBillId) {
        // Both ids go into the same parameter map, which is sent with doPost rather than the JSON
        // variant.
        Map<String,String> map = new HashMap<>();
        map.put("signId",String.valueOf(signId));
        map.put("baseResBillId",String.valueOf(baseResBillId));
        QDCHttp.doPost(TaskHttpConfig.TASK_URL_CRAFT_NO_SIGN_ADD_ITEM, map, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                // The response text is discarded, and the view is notified with a fixed argument
                // instead.
                getPresenter().getView().createSigningDetailAndItemSuccess("");
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().createSigningDetailAndItemError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().createSigningDetailAndItemError(errorMsg);
            }
        });
    }

    @Override
    public void deleteSignDetail(Long itemId) {
        // The detail id travels in the query string of the DELETE, and the two empty maps fill the
        // other request arguments. On success the view gets a fixed confirmation message, not the
        // server's reply.
        QDCHttp.doDELETE(TaskHttpConfig.TASK_URL_CRAFT_NO_SIGN_DELETE_ITEM+ "?detailId=" + itemId,new HashMap<>(), new HashMap<String, String>(), new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().deleteSignDetailSuccess("删除服务项成功");
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().deleteSignDetailError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().deleteSignDetailError(errorMsg);
            }
        });
    }
}
