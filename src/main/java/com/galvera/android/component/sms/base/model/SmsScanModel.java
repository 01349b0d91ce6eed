/*
 * Issues three GET requests whose URLs are a fixed base from BaseHttpConfig followed by the
 * caller's string, and relays each result to the presenter's view. All three share one pattern:
 * the reply is parsed as a String and forwarded on success, and both the business-error and
 * transport-error callbacks call the same failed method with only the message, dropping the code
 * and throwable. No state is kept between calls, so they can be made in any order, though each
 * callback needs the presenter and its view still attached.
 */
package com.galvera.android.component.sms.base.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.contract.SmsScanContract;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;

import java.lang.reflect.Type;

public class SmsScanModel extends BaseModel<SmsScanContract.Presenter> implements SmsScanContract.Model {

    @Override
    public void scanConfirm(String content) {
        Type type = new TypeToken<String>(){}.getType();
        // content is concatenated as-is, e.g. "abc" gives LOGIN_SCAN_CONFIRM + "abc"; a null
        // content would append the text "null".
        QDCHttp.doGet(BaseHttpConfig.LOGIN_SCAN_CONFIRM + content, new QDCJsonCallBack<String>(type) {
            @Override
            public void onQDCSuccess(String obj) {
                SmsScanModel.this.getPresenter().getView().scanConfirmSuccess(obj);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                SmsScanModel.this.getPresenter().getView().scanConfirmFailed(message);

            }

            @Override
            public void onQDCHttpError(int errorCode, String message, Throwable throwable) {
                SmsScanModel.this.getPresenter().getView().scanConfirmFailed(message);

            }
        });

    }

    @Override
    public void scanCode(String identityCode) {
        Type type = new TypeToken<String>(){}.getType();
        // identityCode is appended to SCAN_CODE the same way, with no check on its value.
        QDCHttp.doGet(BaseHttpConfig.SCAN_CODE + identityCode, new QDCJsonCallBack<String>(type) {
            @Override
            public void onQDCSuccess(String obj) {
                SmsScanModel.this.getPresenter().getView().scanCodeSuccess(obj);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                SmsScanModel.this.getPresenter().getView().scanCodeFailed(message);

            }

            @Override
            public void onQDCHttpError(int errorCode, String message, Throwable throwable) {
                SmsScanModel.this.getPresenter().getView().scanCodeFailed(message);

            }
        });

    }


    @Override
    public void scanCancel(String content) {
        Type type = new TypeToken<String>(){}.getType();
        // Mirrors scanConfirm, but against LOGIN_SCAN_CANCEL and reporting through the scanCancel
        // view methods.
        QDCHttp.doGet(BaseHttpConfig.LOGIN_SCAN_CANCEL + content, new QDCJsonCallBack<String>(type) {
            @Override
            public void onQDCSuccess(String obj) {
                SmsScanModel.this.getPresenter().getView().scanCancelSuccess(obj);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                SmsScanModel.this.getPresenter().getView().scanCancelFailed(message);
            }

            @Override
            public void onQDCHttpError(int errorCode, String message, Throwable throwable) {
                SmsScanModel.this.getPresenter().getView().scanCancelFailed(message);

            }
        });

    }
}
