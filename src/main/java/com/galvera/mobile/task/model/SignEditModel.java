/*
 * Issues the sign-sheet requests for the edit screen and reports each outcome to the presenter's
 * view through a matching success or error method. Loading fetches a SignDto by id, and saving
 * flattens that DTO's per-category detail lists into a SignReqestDto sent with PUT. Saving a
 * signature picture is a two-step chain: uploadSignPic sends the image data to the file server,
 * and only when that succeeds does saveSignPic PUT the returned address with the sign id. Each
 * callback looks up the view through getPresenter().getView() when the response arrives, not when
 * the request is made.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.upload.UpLoadFileUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.SignDetailDto;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.bean.SignPicReqestDto;
import com.galvera.mobile.task.bean.SignReqestDto;
import com.galvera.mobile.task.bean.SignTypeDto;
import com.galvera.mobile.task.contract.SignEditContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignEditModel extends BaseModel<SignEditContract.Presenter> implements SignEditContract.Model {
    @Override
    public void getSignDetail(long signId) {
        HashMap<String, String> param = new HashMap<>();
        // The id is appended straight to the URL path, so the parameter map stays empty; the
        // anonymous TypeToken subclass keeps the full generic type that the callback is built
        // with.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_DETAIL + signId, param, new QDCJsonCallBack<SignDto>(new TypeToken<SignDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(SignDto data) {
                // A successful response with no body is still reported as an error, using a fixed
                // retry message instead of server text.
                if (data != null) {
                    getPresenter().getView().getSignDetailSuccess(data);
                } else {
                    getPresenter().getView().getSignDetailError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getSignDetailError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getSignDetailError(msg);
            }
        });
    }

    @Override
    public void saveSignDetail(SignDto signDto, boolean single) {
        // The single flag is not part of the request body; it is only handed back to the view with
        // the result, so the caller can tell which kind of save finished.
        SignReqestDto signReqestDto = getSignReqestDto(signDto);
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_SIGN_SAVE, signReqestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String data) {
                getPresenter().getView().saveSignDetailSuccess(data, single);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveSignDetailError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().saveSignDetailError(msg);
            }
        });
    }

    @Override
    public void uploadSignPic(String fileBytes, long signId) {
        UpLoadFileUtils.upLoadFile(TaskConfig.BASE_FTP_URL, fileBytes, new UpLoadFileUtils.UpLoadFileLintener() {
            @Override
            public void onSuccess(String data) {
                // The string the file server returns becomes the signAddress of the second
                // request, so the sign record is updated only after the upload succeeds.
                saveSignPic(data, signId);
            }

            @Override
            public void onError(int code, String error) {
                // Both upload failure kinds drop the error text and report one fixed message
                // through saveSignPicError, the same method the second step uses with server text.
                getPresenter().getView().saveSignPicError("签名上传文件服务器失败");
            }

            @Override
            public void onHttpError(int code, String error) {
                getPresenter().getView().saveSignPicError("签名上传文件服务器失败");
            }
        });
    }

    public void saveSignPic(String txt, long signId) {
        SignPicReqestDto dto = new SignPicReqestDto();
        dto.setSignAddress(txt);
        dto.setId(signId);
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_SIGN_SIGN, dto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String data) {
                getPresenter().getView().saveSignPicSuccess(data);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveSignPicError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().saveSignPicError(msg);
            }
        });
    }

    /**
     * Builds the save body from the edited DTO: history is always false, id and memo are copied,
     * and the details of every category are concatenated in category order, e.g. categories
     * holding 3 and 2 details yield one list of 5. categoryTypeList and each signDetailList must
     * be non-null, since both are iterated without checks.
     */
    private SignReqestDto getSignReqestDto(SignDto signDto) {
        SignReqestDto signReqestDto = new SignReqestDto();
        signReqestDto.setHistory(false);
        signReqestDto.setId(signDto.getId());
        signReqestDto.setMemo(signDto.getMemo());
        List<SignDetailDto> list = new ArrayList<>();
        for (SignTypeDto dto : signDto.getCategoryTypeList()) {
            list.addAll(dto.getSignDetailList());
        }
        signReqestDto.setSigningDetailDtoList(list);
        return signReqestDto;
    }
}
