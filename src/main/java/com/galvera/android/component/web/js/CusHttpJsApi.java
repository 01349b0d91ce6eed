/*
 * Bridges JavaScript calls from a web view to native networking. request parses a JSON payload
 * into an HttpRequestBean and, on a pool thread, routes it by method to POST, PUT, DELETE or GET
 * helpers, which pick form, JSON, AES or text-body variants of the QDCHttp calls. The file upload
 * and download entry points validate their input and then start the transfer from the main thread;
 * upload progress is pushed back to the page through the bridge's callHandler. Results travel back
 * as JSON strings through the CompletionHandler, and most paths also pass the error JSON, or an
 * empty string on success, to the JSInterceptor. Socket methods delegate to the WebSocketManager
 * singleton, whose listener turns connection events into page handler calls.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.google.gson.internal.LinkedTreeMap;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.threads.QDCPoolExecutor;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.qdcweb.js.JSInterceptor;
import com.galvera.client.qdcweb.js.bean.HttpResponseBean;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.http.CacelRequestBean;
import com.galvera.client.qdcweb.js.http.DownloadFileBean;
import com.galvera.client.qdcweb.js.http.DownloadResultFileBean;
import com.galvera.client.qdcweb.js.http.HttpCodeMsg;
import com.galvera.client.qdcweb.js.http.HttpJsApi;
import com.galvera.client.qdcweb.js.http.HttpRequestBean;
import com.galvera.client.qdcweb.js.http.IReceiveMessage;
import com.galvera.client.qdcweb.js.http.QDCHttpCustom;
import com.galvera.client.qdcweb.js.http.UploadFileBean;
import com.galvera.client.qdcweb.js.http.UploadFileProgressBean;
import com.galvera.client.qdcweb.js.http.WSRequestBean;
import com.galvera.client.qdcweb.js.http.WebSocketManager;
import com.galvera.client.qdcweb.js.http.callback.HttpJSCallback;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.WebSocket;

/**
 * Holds either an Activity or a Fragment as host, depending on which constructor was used;
 * getContext and getActivity resolve whichever one is set.
 */
public class  CusHttpJsApi extends BaseJSApi {
    private static final String TAG_TIME = "HttpJsApi耗时：";
    /**
     * The log tag is the simple name of HttpJsApi, not of this class.
     */
    private static final String TAG = HttpJsApi.class.getSimpleName();
    /**
     * When non-null, destory cancels it and then closes it with code 1000.
     */
    private WebSocket mSocket;
    private Activity activity;
    private Fragment fragment;
    /**
     * Created on the first download and reused after that; it is dismissed when a download
     * succeeds or fails, and in destory.
     */
    private QDCDialog progressDialog;
    private QDCWeb qdcWeb;
    /**
     * The error, cancel and upload-result paths call interceptResultError without a null check, so
     * those paths need a non-null interceptor.
     */
    private JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor;
    /**
     * Methods are compared ignoring case. Any method other than POST, PUT or DELETE, including a
     * null one, falls through to doGet.
     */
    private static final String HTTP_GET = "GET";
    private static final String HTTP_POST = "POST";
    private static final String HTTP_PUT = "PUT";
    private static final String HTTP_DELETE = "DELETE";

    /**
     * Leaves fragment null, so getContext and getActivity return this activity.
     */
    public CusHttpJsApi(Activity activity, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * Leaves activity null, so the context comes from fragment.getActivity() at call time; that is
     * null while the fragment is detached.
     */
    public CusHttpJsApi(Fragment fragment, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * Parses with fastjson on the calling bridge thread, so a malformed payload is answered at
     * once with the content-data error code and the raw payload appended. Routing and the network
     * call run on QDCPoolExecutor; synchronized covers only the parse and the task submission.
     */
    @JavascriptInterface
    public synchronized void request(Object data, final CompletionHandler handler) {
        LogUtil.logError(TAG, "request->" + data.toString());
        HttpRequestBean jsHttpRequestBean1;
        try {
            jsHttpRequestBean1 = JSON.parseObject(data.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            //json 数据异常
            String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorContentData.getCode(), HttpCodeMsg.NSURLErrorContentData.getMsg() + data.toString()).build();
            interceptor.interceptResultError(resultJson);
            handler.complete(resultJson);
            return;
        }
        QDCPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //空数据拦截
                    if (interceptor!=null &&interceptor.interceptRequest(jsHttpRequestBean1, handler)) {
                        return;
                    }
                    // Example: the method "put" matches HTTP_PUT and goes to doPut, while "PATCH"
                    // or a missing method goes to doGet.
                    if (HTTP_POST.equalsIgnoreCase(jsHttpRequestBean1.getMethod())) {
                        doPost(jsHttpRequestBean1, handler);
                    } else if (HTTP_PUT.equalsIgnoreCase(jsHttpRequestBean1.getMethod())){
                        doPut(jsHttpRequestBean1, handler);
                    } else if (HTTP_DELETE.equalsIgnoreCase(jsHttpRequestBean1.getMethod())){
                        doDelete(jsHttpRequestBean1, handler);
                    } else {
                        doGet(jsHttpRequestBean1, handler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Anything thrown while choosing or building the call is reported with the
                    // unknown-error code, followed by the exception message.
                    String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    interceptor.interceptResultError(resultJson);
                    handler.complete(resultJson);
                    LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
                }
            }
        });
    }

    /**
     * delete请求转发
     * @param jsHttpRequestBean
     * @param handler
     */
    private void doDelete(HttpRequestBean jsHttpRequestBean, CompletionHandler handler) {
        // Data is flattened to string pairs with null values dropped, and then handed to doDELETE
        // as params.
        Map<String, String> map = objMapToStringMap(jsHttpRequestBean.getData());
        doDELETE(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(),map, new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,false));

    }

    /**
     * Uses the URL itself as the OkGo tag, which is the key cacelRequest cancels by.
     * isSpliceUrl(true) tells OkGo to append params to the URL instead of writing them to a body.
     */
    public static <T> void doDELETE(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        // An empty or null URL never reaches OkGo; the callback's onError receives a Response that
        // carries a NullPointerException.
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        OkGo.<T>delete(url)
                .tag(url)
                .isSpliceUrl(true)
                .headers(httpHeaders)
                .params(params)
                .execute(callback);
    }

    /**
     * Builds a bare Response whose only content is the exception, so onError sees no body and no
     * code.
     */
    private static <T> void urlNullError(Callback<T> callback) {
        Response<T> res = new Response();
        NullPointerException throwable = new NullPointerException();
        res.setException(throwable);
        callback.onError(res);
    }

    /**
     * Copies the header pairs into OkGo's HttpHeaders. A null map gives empty headers instead of
     * failing.
     */
    private static HttpHeaders getHttpHeaders(Map<String, String> headersMap) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (headersMap != null) {
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                httpHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        return httpHeaders;
    }

    /**
     * Has three routes. A mobileUploadFile header sends data.files as a raw text body; a form
     * Content-Type sends flattened string params; every other request sends data as JSON.
     */
    private synchronized void doPut(HttpRequestBean jsHttpRequestBean, CompletionHandler handler) {
        //文件处理
        Map<String, String> headers= jsHttpRequestBean.getHeaders();
         // Only the exact lowercase string true turns this on, because the value is compared with
         // equals, which is case-sensitive.
         if(headers!=null&&headers.get("mobileUploadFile")!=null&&headers.get("mobileUploadFile").equals("true")){
             Map<String, String> tempMap = objMapToStringMap(jsHttpRequestBean.getData());
             // If data has no files key, fileJson is null, and that null is passed on unchanged as
             // the body.
             String fileJson=tempMap.get("files");
             uploadFileByBase64(fileJson,jsHttpRequestBean,handler);
        }else {
             //判断如果设置了上传方式为表单，则走表单上传方法 否则走json 方式
            if (headers != null && headers.get("Content-Type") != null && Objects.equals(headers.get("Content-Type"), "application/x-www-form-urlencoded")){
                Map<String, String> map = objMapToStringMap(jsHttpRequestBean.getData());
                QDCHttp.doPut(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), map , new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,false));

            }else {
                QDCHttp.doPut$Json(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), jsHttpRequestBean.getData(), new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,false));
            }
        }
    }

    /**
     * 按请求方式以文本体上传文件数据
     * @param fileJson
     * @param tempBody
     * @param handler
     */
    public void uploadFileByBase64(String fileJson, HttpRequestBean tempBody, CompletionHandler handler) {
        LogUtil.logError(TAG, "uploadFileByBase64->" + fileJson);
        if (HTTP_POST.equalsIgnoreCase(tempBody.getMethod())) {
            QDCHttp.doPost$TextBody(tempBody.getUrl(), tempBody.getHeaders(), fileJson, new HttpJSCallback<HttpRequestBean>(interceptor, tempBody, handler,false));
        } else if (HTTP_PUT.equalsIgnoreCase(tempBody.getMethod())){
            QDCHttp.doPut$TextBody(tempBody.getUrl(), tempBody.getHeaders(), fileJson, new HttpJSCallback<HttpRequestBean>(interceptor, tempBody, handler,false));
        }
    }

    /**
     * A form Content-Type flattens data into string pairs, or passes the raw map to the AES form
     * call when isEncryption is set. Other content types send data as JSON, wrapped with AES when
     * encryption is set. Only the AES calls pass true to HttpJSCallback.
     */
    private synchronized void doPost(HttpRequestBean jsHttpRequestBean, CompletionHandler handler) {
        LogUtil.logError(TAG, "doPost jsHttpRequestBean->" + jsHttpRequestBean.toString());
        //判断是否上传表单类型 如果是则走表单类型，否则走json类型
        if (jsHttpRequestBean.getHeaders() != null && jsHttpRequestBean.getHeaders().get("Content-Type") != null && Objects.equals(jsHttpRequestBean.getHeaders().get("Content-Type"), "application/x-www-form-urlencoded")) {
            if (jsHttpRequestBean.isEncryption()) {
                Map<String, Object> tempMap = checkDataToMap(jsHttpRequestBean.getData());
                // Data that is not a Map, such as a JSON array or a string, cannot be sent as a
                // form and is reported with the content-data error.
                if (null == tempMap) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + jsHttpRequestBean.toString());
                    reqOrResNull(handler, HttpCodeMsg.NSURLErrorContentData);
                    return;
                }
                //需要加密
                QDCHttp.doPost$Form$AES(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), checkDataToMap(jsHttpRequestBean.getData())
                        , new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,true));

            } else {
                HashMap<String, String> bodyTimp = new HashMap<String, String>();
                Map<String, Object> tempMap = checkDataToMap(jsHttpRequestBean.getData());
                if (null == tempMap) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + jsHttpRequestBean.toString());

                    String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, HttpCodeMsg.NSURLErrorContentData.getMsg()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    return;
                }
                //组装参数
                for (Map.Entry<String, Object> entry : tempMap.entrySet()) {
                    // String.valueOf turns a null value into the text null, whereas
                    // objMapToStringMap drops nulls. Example: {a:1, b:null} becomes a=1 and
                    // b=null.
                    bodyTimp.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                QDCHttp.doPost(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), bodyTimp, new HttpJSCallback(interceptor, jsHttpRequestBean, handler,false));
            }
        } else {
            if (jsHttpRequestBean.isEncryption()) {
                QDCHttp.doPost$Json$AES(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), jsHttpRequestBean.getData(), new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,true));
            } else {
                QDCHttp.doPost$Json(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), jsHttpRequestBean.getData(), new HttpJSCallback(interceptor, jsHttpRequestBean, handler,false));

            }
        }
    }


    /**
     * 文件上传，这里只做参数验证处理
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void uploadFileByBase64(Object data, CompletionHandler handler) {
        // Parses with Gson instead of fastjson and stays on the bridge thread, with no pool hop.
        // It checks the interceptor and requires a Content-Disposition header before sending
        // getBody() as a text body.
        LogUtil.logError(TAG, "uploadFileByBase64->" + data);
        HttpRequestBean jsHttpRequestBean;
        try {
            jsHttpRequestBean = GsonUtils.buildGson().fromJson(data.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            //json 数据异常
            handler.complete(new JsReturnBean()
                    .error(""+HttpResponseBean.ERROR_CODE_ERROR_1, HttpCodeMsg.NSURLErrorContentData.getMsg() + data.toString())
                    .build());
            return;
        }
        // Gson returns null for empty input, so an empty payload ends up here and not in the
        // catch.
        if (null == jsHttpRequestBean) {
            handler.complete(new JsReturnBean()
                    .error(""+HttpResponseBean.ERROR_CODE_ERROR_1, HttpCodeMsg.NSURLErrorCannotParseResponse.getMsg())
                    .build());
            return;
        }
        //空数据拦截
        if (interceptor!=null && interceptor.interceptRequest(jsHttpRequestBean, handler)) {
            return;
        }
        //针对文件上传做必传参数处理
        String mContentType = jsHttpRequestBean.getHeaders() == null ? null : jsHttpRequestBean.getHeaders().get("Content-Disposition");
        if (StringUtils.isEmpty(mContentType)) {
            handler.complete(new JsReturnBean()
                    .error(""+HttpResponseBean.ERROR_CODE_ERROR_1, "需在headers添加，Content-Disposition为必传参数!")
                    .build());
            return;
        }
        // A method other than POST or PUT passes every check but sends nothing, and handler is not
        // completed.
        if (HTTP_POST.equalsIgnoreCase(jsHttpRequestBean.getMethod())) {
            QDCHttp.doPost$TextBody(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), jsHttpRequestBean.getBody(), new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,false));
        } else if (HTTP_PUT.equalsIgnoreCase(jsHttpRequestBean.getMethod())){
            QDCHttp.doPut$TextBody(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), jsHttpRequestBean.getBody(), new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,false));
        }
    }


    /**
     * 接收js取消网络请求
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void cacelRequest(Object data, final CompletionHandler handler) {
        // Each URL in the payload is passed to OkGo's cancelTag, which matches doDELETE tagging
        // its requests with their URL. handler is never completed here.
        LogUtil.logError(TAG, "cacelRequest->" + data);
        //拦截结果处理
        interceptor.interceptResultError("");
        CacelRequestBean cacelRequestBean = GsonUtils.buildGson().fromJson(data.toString(), CacelRequestBean.class);
        if (cacelRequestBean != null && cacelRequestBean.getUrls() != null) {
            for (String url : cacelRequestBean.getUrls()) {
                OkGo.getInstance().cancelTag(url);
            }
        }
    }

    /**
     * Cancels every request held by the OkGo instance, then notifies the interceptor. No reply
     * goes back to the page.
     */
    @JavascriptInterface
    public void cacelAllRequest(Object data, final CompletionHandler handler) {
        LogUtil.logError(TAG, "cacelAllRequest->" + data);
        OkGo.getInstance().cancelAll();
        interceptor.interceptResultError("");
    }

    /**
     * Checks run on the bridge thread: a missing filePaths list, or any path that FileUtils marks
     * as app-private, rejects the whole batch before any upload starts. The upload itself is
     * started from the main thread.
     */
    @JavascriptInterface
    public void uploadFile(Object data, final CompletionHandler handler) {
        LogUtil.logError(TAG, "uploadFile->" + data);
        UploadFileBean bean = GsonUtils.getObject(data.toString(), UploadFileBean.class);
        if (bean.filePaths == null) {
            String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, "请上传图片~").build();
            handler.complete(resultJson);
            interceptor.interceptResultError(resultJson);
            return;
        }
        // One private path fails the whole batch. With three paths where only the second is
        // private, the error names that path and nothing is uploaded.
        for (String path : bean.filePaths) {
            if (FileUtils.isAppPrivateFile(path)) {
                String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, "文件路径不可上传: " + path).build();
                handler.complete(resultJson);
                interceptor.interceptResultError(resultJson);
                return;
            }
        }
        // doUpLoadFile's setup errors, such as a bad params cast, are caught inside the Runnable
        // and answered with the unknown-error code.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doUpLoadFile(bean, handler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
                }
            }
        });
    }


    @JavascriptInterface
    public void downloadFile(Object data, final CompletionHandler handler) {
        // An empty payload makes Gson return null, and that null is rejected with ERROR_CODE_1
        // before any download starts.
        LogUtil.logError(TAG, "downloadFile->" + data);
        DownloadFileBean bean = GsonUtils.buildGson().fromJson(data.toString(), DownloadFileBean.class);
        if (bean == null) {
            String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, "请检查网络连接~").build();
            handler.complete(resultJson);
            interceptor.interceptResultError(resultJson);
            return;
        }
        if (!StringUtils.isEmpty(bean.url) && bean.url.startsWith("file://")) {
            bean.url = bean.url.replace("file://", "");
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doDownloadFile(bean, handler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
                }
            }
        });
    }

    //定制的参数处理
    private void doUpLoadFile(final UploadFileBean bean, final CompletionHandler handler) {
        // Turns each path into a File without checking that it exists. The cast of params assumes
        // Gson parsed it as a JSON object; any other shape throws ClassCastException, which
        // uploadFile's Runnable reports. The overload that carries paramsJson is used only when
        // that JSON is non-empty.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < bean.filePaths.size(); i++) {
            files.add(new File(bean.filePaths.get(i)));
        }
        LinkedTreeMap hashMap = null;
        String paramsJson = null;
        if (bean.params != null) {
            hashMap = (LinkedTreeMap) bean.params;
            if (hashMap != null) {
                paramsJson = GsonUtils.formateMapToJson(hashMap);
            }
        }

        //拦截器拦截设置，http结果处理
        if (interceptor!=null && interceptor.interceptUploadRequest(bean, handler)) {
            return;
        }
        if (!StringUtils.isEmpty(paramsJson)) {
            // Both branches use the same callback bodies; they differ only in whether paramsJson
            // is sent.
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, paramsJson, bean.name, files, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The server body goes to the page as it is, not wrapped in
                        // HttpResponseBean. The interceptor then receives an empty string.
                        handler.complete(response.body());
                        //拦截结果处理
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        handler.complete(resultJson);
                        interceptor.interceptResultError(resultJson);
                        LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + resultJson);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The error body, which may be null, becomes the error message that is sent to
                    // the page.
                    String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, response.body()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + resultJson);
                }

                @Override
                public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    // Each progress tick is forwarded. uploadFileProgress drops it when the bean
                    // has no uploadIdentifier.
                    uploadFileProgress(progress, bean, handler);
                }
            });
        } else {
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, bean.name, files, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        handler.complete(response.body());
                        //拦截结果处理
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        handler.complete(resultJson);
                        interceptor.interceptResultError(resultJson);
                        LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + resultJson);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, response.body()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    LogUtil.longLog(TAG, bean.toString() + "-->" + "js数据返回成功->" + resultJson);
                }

                @Override
                public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    uploadFileProgress(progress, bean, handler);
                }
            });
        }
    }

    /**
     * Copies the sizes and fraction from OkGo's Progress into UploadFileProgressBean and calls the
     * page's onUploadProgress handler with it as JSON. Example: 512 of 2048 bytes sent gives
     * fraction 0.25, tagged with the caller's uploadIdentifier. Exceptions are caught here, so a
     * progress failure does not interrupt the upload callback.
     */
    private void uploadFileProgress(Progress progress, final UploadFileBean data, final CompletionHandler handler) {
        try {
            if (progress != null && !StringUtils.isEmpty(data.uploadIdentifier)) {
                UploadFileProgressBean bean = new UploadFileProgressBean();
                bean.totalUnitCount = progress.totalSize;
                bean.completedUnitCount = progress.currentSize;
                bean.fractionCompleted = progress.fraction;
                bean.uploadIdentifier = data.uploadIdentifier;
                String progressJson = GsonUtils.formateMapToJson(bean);
                // Skipped without notice if the web view or its bridge is already gone.
                if (qdcWeb == null || qdcWeb.getJsBridge2() == null)
                    return;
                qdcWeb.getJsBridge2().callHandler("onUploadProgress", new Object[]{progressJson});
                LogUtil.logError(TAG, "mQDCWeb.callHandler onPageShow" + ":onResume");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Files always go into a download folder under the app's internal files directory. Passing
     * null as the file name leaves the name for FileCallback to choose.
     */
    private void doDownloadFile(final DownloadFileBean data, final CompletionHandler handler) {
        final String localPath = data.localPath;
        // getActivity() returns null for a detached fragment; that throws here and is reported by
        // downloadFile's catch.
        File downloadFile = new File(getActivity().getFilesDir(), "download");
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }
        final String filePath = downloadFile.getPath();
        FileCallback callback = new FileCallback(filePath, null) {
            @Override
            public void onSuccess(Response<File> response) {
                dismissProgressDialog();
                try {
                    DownloadResultFileBean resultBean = new DownloadResultFileBean();
                    // The page receives the HTTP status code and the path of the saved file,
                    // serialised with Gson.
                    resultBean.statusCode = response.code();
                    resultBean.tempFilePath = response.body().getPath();
                    handler.complete(GsonUtils.buildGson().toJson(resultBean));
                    //拦截结果处理
                    interceptor.interceptResultError("");
                    LogUtil.longLog(TAG, data.toString() + "-->" + "js数据返回成功->" + response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    String resultJson = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(resultJson);
                    interceptor.interceptResultError(resultJson);
                    LogUtil.longLog(TAG, data.toString() + "-->" + "js数据返回成功->" + resultJson);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dismissProgressDialog();
                handlerError(response, handler);
            }

        };
        //拦截http 请求拦截
        if (interceptor!=null && interceptor.interceptDownDownloadRequest(data, null)) {
            return;
        }
        // One dialog is reused across downloads, so when downloads overlap, the first one to
        // finish dismisses it for all of them.
        if (progressDialog == null) {
            progressDialog = QDCDialogUtils.buildQDCProgressDialog(getContext(), "下载中...", false);
        }
        progressDialog.show();
        // Only POST is treated separately; any other method, or none, downloads with GET.
        if (HTTP_POST.equalsIgnoreCase(data.method)) {
            QDCHttp.download$Post(data.url, data.headers, null, callback);
        } else {
            QDCHttp.download$Get(data.url, data.headers, null, callback);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each of the three null checks falls back to the cannot-parse message. Otherwise the body's
     * toString becomes the error text; for a File body, that text is the file path.
     */
    private void handlerError(Response response, CompletionHandler handler) {
        if (response == null) {
            reqOrResNull(handler, HttpCodeMsg.NSURLErrorCannotParseResponse);
            return;
        }
        if (response.body() == null) {
            reqOrResNull(handler, HttpCodeMsg.NSURLErrorCannotParseResponse);
            return;
        }
        if (response.body().toString() == null) {
            reqOrResNull(handler, HttpCodeMsg.NSURLErrorCannotParseResponse);
            return;
        }
        String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, response.body().toString()).build();
        handler.complete(resultJson);
        interceptor.interceptResultError(resultJson);
    }


    /**
     * Always sends ERROR_CODE_1 with the enum's message; the enum's own code is not sent.
     */
    private void reqOrResNull(CompletionHandler handler, HttpCodeMsg nsurLsEerror) {
        String resultJson = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, nsurLsEerror.getMsg()).build();
        handler.complete(resultJson);
        interceptor.interceptResultError(resultJson);
    }

    /**
     * When both hosts are set, activity wins, although each constructor sets only one of them.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Same lookup as getContext, but typed as Activity for getFilesDir.
     */
    private Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }


    /**
     * The plain GET sends headers and string params with nulls dropped. The AES variant gets the
     * raw map from checkDataToMap and no headers argument, so data that is not a Map reaches it as
     * null.
     */
    private synchronized void doGet(HttpRequestBean jsHttpRequestBean, CompletionHandler handler) {
        LogUtil.logError(TAG, "jsHttpRequestBean doGet ->" + jsHttpRequestBean.toString());
        Map<String, String> hashMap = objMapToStringMap(jsHttpRequestBean.getData());
        if (jsHttpRequestBean.isEncryption()) {

            QDCHttp.doGet$AES(jsHttpRequestBean.getUrl(), checkDataToMap(jsHttpRequestBean.getData())
                    , new HttpJSCallback<HttpRequestBean>(interceptor, jsHttpRequestBean, handler,true));

        } else {
            QDCHttp.doGet(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), hashMap
                    , new HttpJSCallback(interceptor, jsHttpRequestBean, handler,false));
        }

    }



    /**
     * Returns the same map instance, cast without checks, when data is a Map, and null otherwise.
     * No copy is made, so changes to the result change the bean's data.
     */
    public static Map<String, Object> checkDataToMap(Object data) {
        try {
            if (data instanceof Map) {
                Map<String, Object> tempMap = (Map<String, Object>) data;
                return tempMap;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null: data that is not a Map gives an empty map, null values are skipped and
     * all other values go through toString. Example: {page:2, q:null} becomes {page=2}.
     */
    private static Map<String, String> objMapToStringMap(Object data) {
        Map<String, String> dataMap = new HashMap<>();
        try {
            Map<String, Object> objMap = checkDataToMap(data);
            if (objMap != null) {
                Set<Map.Entry<String, Object>> entrySet = objMap.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> me = iterator.next();
                    if (me.getValue() == null) {
                        continue;
                    }
                    dataMap.put(me.getKey(), me.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataMap;
    }


    // socket

    @JavascriptInterface
    public synchronized void connectSocket(Object data, final CompletionHandler handler) {
        // Success is reported as soon as WebSocketManager.init returns, before the connection
        // opens; the real outcome reaches the page later through onSocketOpen or onSocketFailure.
        // An empty payload gives a null bean, whose getUrl call throws inside the try and is
        // reported as an unknown error.
        LogUtil.logError(TAG, "connectSocket->" + data);
        WSRequestBean bean = GsonUtils.buildGson().fromJson(data.toString(), WSRequestBean.class);
        try {
            // Each listener callback forwards its event to a fixed page handler name; message text
            // is passed through unchanged.
            WebSocketManager.getInstance().init(bean.getUrl(), new IReceiveMessage() {
                @Override
                public void onConnectSuccess() {
                    //返回通知
                    qdcWeb.getJsBridge2().callHandler("onSocketOpen", new Object[]{"onSocketOpen"});
                    output("连接成功！");

                }

                @Override
                public void onConnectFailed() {
                    output("failure:");
                    qdcWeb.getJsBridge2().callHandler("onSocketFailure", new Object[]{"onSocketFailure"});
                }

                @Override
                public void onClose() {
                    output("closed:");
                    qdcWeb.getJsBridge2().callHandler("onSocketClose", new Object[]{"onSocketClose"});
                }

                @Override
                public void onMessage(String text) {
                    qdcWeb.getJsBridge2().callHandler("onSocketMessage", new Object[]{text});
                }
            });

            String resultJson = new HttpResponseBean().setContent(new HashMap<>()).successSocket().build();
            handler.complete(resultJson);
        } catch (Exception e) {
            e.printStackTrace();
            String resultJson = new HttpResponseBean().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            handler.complete(resultJson);
            LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
        }
    }


    /**
     * Only writes to the log; nothing is sent to the page.
     */
    private void output(final String text) {
        LogUtil.logError(TAG, "WebSocketListener-->" + text);
    }


    @JavascriptInterface
    public synchronized void reconnect(Object data, final CompletionHandler handler) {
        // handler is never completed here, so the page gets no direct reply to a reconnect.
        WebSocketManager.getInstance().reconnect();
    }

    @JavascriptInterface
    public synchronized void closeSocket(Object data, final CompletionHandler handler) {
        // Replies success once close returns, without waiting for the listener's onClose.
        try {
            WebSocketManager.getInstance().close();
            String resultJson = new HttpResponseBean().setContent(new HashMap<>()).successSocket().build();
            handler.complete(resultJson);
            LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
        } catch (Exception e) {
            e.printStackTrace();
            String resultJson = new HttpResponseBean().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            handler.complete(resultJson);
            LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
        }
    }

    @JavascriptInterface
    public synchronized void sendSocketMessage(Object data, final CompletionHandler handler) {
        // The payload must already be a String; any other type throws ClassCastException and is
        // reported as an unknown error. A false from sendMessage is answered with ERROR_CODE_1.
        LogUtil.logError(TAG, "sendSocketMessage->" + data);
        try {
            String resultJson;
            String msg = (String) data;
            boolean isOK = WebSocketManager.getInstance().sendMessage(msg);
            if (isOK) {
                resultJson = new HttpResponseBean().setContent(new HashMap<>()).successSocket().build();
            } else {
                //断开链接后返回错误结果
                resultJson = new HttpResponseBean().setErrorSocket(HttpResponseBean.ERROR_CODE_1, "socket已断开链接").build();
            }
            handler.complete(resultJson);
            LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
        } catch (Exception e) {
            e.printStackTrace();
            String resultJson = new HttpResponseBean().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            handler.complete(resultJson);
            LogUtil.logError(TAG, "js数据返回成功->" + resultJson);
        }
    }

    /**
     * Dismisses the dialog and closes the WebSocketManager singleton, so the socket it holds is
     * closed for all callers. mSocket, if set, is cancelled and then closed with the
     * normal-closure code 1000.
     */
    @Override
    public void destory() {
        if (progressDialog != null)
            dismissProgressDialog();
        WebSocketManager.getInstance().close();
        if (mSocket != null) {
            mSocket.cancel();
            mSocket.close(1000, null);
            mSocket = null;
        }
    }


}
