/*
 * Turns OkGo network callbacks into JSON envelopes for a JavaScript bridge CompletionHandler. For
 * a received response, convertResponse does all the work. It reads the body and keeps it as text
 * or converts it to Base64, depending on Content-Type. It then optionally decrypts the result and
 * offers it to the interceptor, then wraps status, headers and body with HttpResponseBean and
 * completes the handler. It returns null, so onSuccess has nothing left to do. onError goes
 * through doError, which builds an envelope from the raw response if one exists, or from a fixed
 * network-error message otherwise.
 */
package com.galvera.client.qdcweb.js.http.callback;

import android.text.TextUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.http.sign.HttpSignUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.qdcweb.js.JSInterceptor;
import com.galvera.client.qdcweb.js.bean.HttpResponseBean;
import com.galvera.client.qdcweb.js.http.HttpCodeMsg;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import java.util.HashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpJSCallback<T> extends AbsCallback {
    private static final String TAG = "HttpJSCallback";
    private static final String TAG_TIME = "HttpJsApi耗时：";
    /**
     * Read only through toString() in log lines; its contents never shape the envelope.
     */
    private T bean;
    private CompletionHandler handler;
    /**
     * When true, the body string is passed through HttpSignUtils.decryptMessage before anything
     * else sees it.
     */
    private boolean isEncryption;
    /**
     * May be null; each use is guarded by a null check.
     */
    private JSInterceptor interceptor;

    public HttpJSCallback(JSInterceptor interceptor, T bean, CompletionHandler handler, boolean isEncryption) {
        this.bean = bean;
        this.handler = handler;
        this.isEncryption = isEncryption;
        this.interceptor = interceptor;
    }

    @Override
    public Object convertResponse(Response response) throws Throwable {
        try {
            // These timestamped logs mark start, content-type check, header copy and end, so the
            // gaps between them give the time spent in each stage.
            LogUtil.logWrite(TAG, TAG_TIME + "start" + System.currentTimeMillis());
            ResponseBody responseBody = response.body();
            // A missing body completes the handler with no argument, so the JS side gets no
            // envelope at all.
            if (responseBody == null) {
                handler.complete();
                response.close();
                //========拦截==========
                interceptorCallResult("");
                return null;
            }
            byte[] bytes = responseBody.bytes();
            if (bytes == null) {
                handler.complete();
                response.close();
                //========拦截==========
                interceptorCallResult("");
                return null;
            }
            // A missing Content-Type header yields null, which isTextContentType treats as text.
            String contentType = response.headers().get("Content-Type");
            LogUtil.logWrite(TAG, TAG_TIME + "isTextContentType-start" + System.currentTimeMillis());
            String resData;
            // For example, "image/png" fails the text check and is sent as Base64, while
            // "application/json; charset=utf-8" passes through contains and is decoded as a
            // string.
            if(!HttpJsApiUtils.isTextContentType(contentType)){
                resData = HttpJsApiUtils.byte2Base64(bytes);
                LogUtil.longLog(TAG, "-->js数据返回成功 base64->" + resData);
            }else {
                // Uses the platform default charset to turn the bytes into text.
                resData = new String(bytes);
            }

            //解密
            if(isEncryption){
                // Decryption runs after conversion, so a binary body is decrypted in its Base64
                // form.
                resData = HttpSignUtils.decryptMessage(resData);
            }
            //打印
            LogUtil.longLog(TAG, "-->js数据返回成功 res->" + resData);
            //统一拦截结果
            if(interceptor != null && interceptor.interceptResult(resData,handler))
                return null;
            //遍历头
            int code = response.code();
            // Reached only when there is no interceptor or it returned false; when interceptResult
            // returns true, the method returns before this point and never completes the handler
            // itself.
            HashMap<String, Object> heads = HttpJsApiUtils.getReponseHeaders(response);
            LogUtil.logWrite(TAG, TAG_TIME + "MimeType-end" + System.currentTimeMillis());
            // Any status other than exactly 200, including other 2xx codes, takes the error
            // branch.
            if (code != 200) {
                //获取error message
                HttpResponseBean<String> httpResponseBean = new HttpResponseBean<String>();
                // The error text falls back to "" when OkHttp gives no status message, and the
                // body goes into both data and content so the page can still read it.
                httpResponseBean.setStatusCode(code)
                        .setHeaders(heads)
                        .setErrorSocket(HttpResponseBean.ERROR_CODE_ERROR_1, !TextUtils.isEmpty(response.message()) ? response.message() : "")
                        .setData(resData)
                        .setContent(resData);
                String httpResponseBeanData = httpResponseBean.build();
                handler.complete(httpResponseBeanData);
                //========拦截==========
                interceptorCallResult(httpResponseBeanData);
            } else {
                // An empty 200 body is reported with Content-Type application/json and without
                // X-Content-Type-Options in the header map sent to JS.
                if (StringUtils.isEmpty(resData)) {
                    heads.remove("X-Content-Type-Options");
                    heads.put("Content-Type", "application/json");
                }

                //获取data message
                HttpResponseBean<String> httpResponseBean = new HttpResponseBean<String>();
                String httpResponseBeanData = httpResponseBean.setStatusCode(response.code())
                        .setHeaders(heads)
                        .setContent(resData)
                        .successSocket()
                        .setData(resData)
                        .build();
                // The interceptor is then notified with an empty string rather than this envelope.
                LogUtil.longLog(TAG,"-->js数据返回成功->" + httpResponseBeanData);
                handler.complete(httpResponseBeanData);
                //========拦截==========
                interceptorCallResult("");
            }
            // The response is closed only after the envelope has been delivered.
            response.close();
            LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + resData);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception above, including from decryption or header copying, yields an
            // unknown-error envelope whose message is the NSURLErrorUnknown text followed by the
            // exception message.
            String httpResponseBeanData = new HttpResponseBean<String>()
                    .setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown
                            .getMsg() + e.getMessage())
                    .setErrorSocket(HttpResponseBean.ERROR_CODE_ERROR_1, HttpCodeMsg.NSURLErrorUnknown
                            .getMsg() + e.getMessage())
                    .build();
            handler.complete(httpResponseBeanData);
            //========拦截==========
            interceptorCallResult(httpResponseBeanData);

            LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + httpResponseBeanData);
            response.close();
        }
        LogUtil.logWrite(TAG, TAG_TIME + "end" + System.currentTimeMillis());
        // The handler has already been completed, so no converted value is passed to onSuccess.
        return null;
    }

    /***
     * 被拦截的返回结果
     * @param result
     */
    private void interceptorCallResult(String result) {
        // Without an interceptor this does nothing.
        if(interceptor != null){
            interceptor.interceptResultError(result);
        }

    }

    /**
     * Left empty on purpose, because the handler has already been completed in convertResponse.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response response) {
        // 结果已在 convertResponse 中回调
    }

    @Override
    public void onError(com.lzy.okgo.model.Response response) {
        super.onError(response);
        // The superclass's error handling runs first, then the error envelope is sent to the page.
        this.doError(bean, handler, response);
    }

    private void doError(T post, CompletionHandler webViewCallBack, com.lzy.okgo.model.Response response) {
        HashMap<String, Object> headers;
        // With no response object, the envelope carries an empty header map.
        if (response == null) {
            headers = new HashMap<String, Object>();
        } else {
            headers = HttpJsApiUtils.getReponseHeaders(response.getRawResponse());
        }
        try {
            if (response != null && response.getRawResponse() != null) {
                // Reading the body as a string consumes it, so it can be read only once here.
                String res = response.getRawResponse().body().string();
                ResponseBean responseBean = GsonUtils.buildGson().fromJson(res, ResponseBean.class);
                HttpResponseBean<String> httpResponseBean = new HttpResponseBean<String>();
                // A parsed code of 0 becomes ERROR_CODE_1; any other code, such as 401, is used as
                // the status unchanged. The body is still marked as a success socket with the raw
                // text as content.
                String httpResponseBeanData = httpResponseBean.setHeaders(headers)
                        .setStatusCode(responseBean.getCode() == 0 ? HttpResponseBean.ERROR_CODE_1 : responseBean.getCode())
                        .successSocket()
                        .setContent(res)
                        .build();
                webViewCallBack.complete(httpResponseBeanData);
                //========拦截==========
                interceptorCallResult("");
                LogUtil.longLog(TAG, post.toString() + "1-->js数据返回成功->" + httpResponseBeanData);
            } else {
                // No raw response means the request never got an HTTP reply, so a fixed
                // network-error message is sent.
                String httpResponseBeanData = new HttpResponseBean<String>()
                        .setHeaders(headers)
                        .setError(HttpResponseBean.ERROR_CODE_1, "网络异常,请稍后重试~")
                        .setErrorSocket(HttpResponseBean.ERROR_CODE_ERROR_1, "网络异常,请稍后重试~")
                        .build();
                webViewCallBack.complete(httpResponseBeanData);
                //========拦截==========
                interceptorCallResult(httpResponseBeanData);
                LogUtil.longLog(TAG, post.toString() + "-->js数据返回成功->" + httpResponseBeanData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failing to read or parse the body falls back to the raw HTTP code and message. If
            // even that throws, the fixed network-error envelope below is used.
            try {
                String httpResponseBeanData = new HttpResponseBean<String>()
                        .setHeaders(headers)
                        .setStatusCode(response.getRawResponse().code())
                        .setError(response.getRawResponse().code(), response.getRawResponse().message())
                        .setErrorSocket(HttpResponseBean.ERROR_CODE_ERROR_1, response.getRawResponse().message())
                        .build();
                webViewCallBack.complete(httpResponseBeanData);
                //========拦截==========
                interceptorCallResult(httpResponseBeanData);
                LogUtil.longLog(TAG, post.toString() + "-->js数据返回成功->" + httpResponseBeanData);
            } catch (Exception ex) {
                ex.printStackTrace();
                String httpResponseBeanData = new HttpResponseBean<String>()
                        .setHeaders(headers)
                        .setError(HttpResponseBean.ERROR_CODE_1, "网络异常,请稍后重试~")
                        .setErrorSocket(HttpResponseBean.ERROR_CODE_ERROR_1, "网络异常,请稍后重试~")
                        .build();
                webViewCallBack.complete(httpResponseBeanData);
                LogUtil.longLog(TAG, post.toString() + "-->js数据返回成功->" + httpResponseBeanData);
            }
        }
    }

}
