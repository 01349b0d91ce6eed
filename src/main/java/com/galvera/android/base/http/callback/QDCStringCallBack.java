/*
 * Hands the body of a 200 response to onQDCSuccess as an unparsed string and reports everything
 * else through onQDCError, using the code and message of a ResponseBean parsed from the body. On
 * the error path it uses onQDCHttpError with the HTTP status when that parse fails. Outside debug
 * builds, exceptions from either path become onQDCError(-1, message).
 */
package com.galvera.android.base.http.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.utils.GsonUtils;

import okhttp3.ResponseBody;

public abstract class QDCStringCallBack extends StringCallback {

    public QDCStringCallBack() {
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (BaseP.DEBUG){
            doSuccess(response);
        }else {
            try {
                doSuccess(response);
            }catch (Exception e){
                e.printStackTrace();
                onQDCError(-1, e.getMessage());
            }
        }
    }
    private void doSuccess(Response<String> response){
        if (response == null || response.getRawResponse() == null) {
            onQDCError(-1, "网络异常,请稍后重试~");
        } else {
            int code = response.getRawResponse().code();
            // Any status other than 200 is read as a ResponseBean; an empty or non-JSON body
            // throws here and is handled by onSuccess, not by the status fallback in doError.
            if (code != 200) {
                Gson gson = GsonUtils.buildGson();
                ResponseBean bean = gson.fromJson(response.body(), ResponseBean.class);
                onQDCError(bean.getCode(), bean.getMessage());
            } else {
                onQDCSuccess(response.body());
            }
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (BaseP.DEBUG){
            doError(response);
        }else {
            try {
                doError(response);
            }catch (Exception e){
                e.printStackTrace();
                onQDCError(-1, e.getMessage());
            }
        }
    }

    private void doError(Response<String> response){
        try {
            if (response == null || response.getRawResponse() == null) {
                onQDCError(-1, "网络异常,请稍后重试~");
            } else {
                Gson gson = GsonUtils.buildGson();
                ResponseBody body = response.getRawResponse().body();
                // Reads the raw OkHttp body rather than response.body(), then takes code and
                // message from it.
                ResponseBean bean = gson.fromJson(body.string(), ResponseBean.class);
                onQDCError(bean.getCode(), bean.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
            // Falls back to the status line when the error body is missing or is not a
            // ResponseBean; if that also throws, the failure is only printed and no hook is
            // called.
            try {
                int code = response.getRawResponse().code();
                String message = response.getRawResponse().message();
                onQDCHttpError(code, message, response.getException());
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    public abstract void onQDCError(int code, String message);

    public abstract void onQDCHttpError(int errCode, String errMsg, Throwable throwable);

    public abstract void onQDCSuccess(String t);
}
