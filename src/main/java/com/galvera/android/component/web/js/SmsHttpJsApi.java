/*
 * Bridges JavaScript calls from a web page to native HTTP requests, file upload and download, and
 * a WebSocket connection. Most @JavascriptInterface methods parse the argument's string form into
 * a request bean and may offer it to the interceptor, which can claim it. Unclaimed requests go to
 * QDCHttp, OkGo or QDCHttpCustom helpers. Results and errors go back through the CompletionHandler
 * as JSON strings built by HttpResponseBean or JsReturnBean, and most error paths also report to
 * interceptor.interceptResultError. request runs on a pool thread, uploads and downloads are
 * posted through runOnMainThread, and socket methods drive WebSocketManager.getInstance(), pushing
 * events to the page through qdcWeb's JS bridge.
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
import com.lzy.okgo.request.DeleteRequest;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.WebSocket;

import static com.galvera.client.qdcweb.js.bean.HttpResponseBean.ERROR_CODE_1;
import static com.galvera.client.qdcweb.js.bean.HttpResponseBean.ERROR_CODE_ERROR_1;
import static com.galvera.client.qdcweb.js.http.HttpCodeMsg.NSURLErrorCannotParseResponse;
import static com.galvera.client.qdcweb.js.http.HttpCodeMsg.NSURLErrorContentData;
import static com.galvera.client.qdcweb.js.http.HttpCodeMsg.NSURLErrorUnknown;

/**
 * 描述：js调用原生http请求工具类
 */
public class SmsHttpJsApi extends BaseJSApi {


    private static final String TAG_TIME = "HttpJsApi耗时：";
    /**
     * Consulted before dispatch: when interceptRequest, interceptUploadRequest or
     * interceptDownDownloadRequest returns true, the native request is skipped. It is also told of
     * results through interceptResultError, with an empty string on success paths. Several error
     * paths call it without a null check, so those paths need a non-null instance.
     */
    private        JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor;
    /**
     * Its JS bridge carries upload progress and socket events to the page through named handlers
     * such as onUploadProgress and onSocketMessage.
     */
    private        QDCWeb                                                                   qdcWeb;
    private static final String                                                             HTTP_GET       = "GET";
    private static final String                                                             HTTP_POST      = "POST";
    private static final String                                                             HTTP_PUT       = "PUT";
    private static final String                                                             HTTP_DELETE    = "DELETE";
    /**
     * Uses HttpJsApi's simple name, so log lines from this class appear under that name.
     */
    private static final String                                                             TAG            = HttpJsApi.class.getSimpleName();
    /**
     * Released in destory, which cancels and closes it when it is set.
     */
    private              WebSocket                                                          mSocket;
    /**
     * Only one of activity and fragment is set, depending on which constructor is used. getContext
     * checks activity first.
     */
    private              Activity                                                           activity;
    private              Fragment                                                           fragment;




    /**
     * Use when the web view is hosted directly in an Activity. fragment stays null.
     */
    public SmsHttpJsApi(Activity activity, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.activity    = activity;
        this.qdcWeb      = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * Use when the web view is hosted in a Fragment. activity stays null, and getContext resolves
     * the context through fragment.getActivity().
     */
    public SmsHttpJsApi(Fragment fragment, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.fragment    = fragment;
        this.qdcWeb      = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * 描述：处理javascript异步请求
     *
     * @param data 参数
     * @param completionHandler 响应回调接口
     */
    @JavascriptInterface
    public synchronized void request(Object data, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "request->" + data.toString());
        HttpRequestBean jsHttpRequestBean;
        try {
            // Parses with fastjson, while the other entry points use Gson. If parsing fails, the
            // reply is NSURLErrorContentData with the raw input appended, and no request is sent.
            jsHttpRequestBean = JSON.parseObject(data.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean().setError(NSURLErrorContentData.getCode(), NSURLErrorContentData.getMsg() + data.toString()).build();
            interceptor.interceptResultError(result);
            completionHandler.complete(result);
            return;
        }
        // The network work runs on the pool thread, so the synchronized lock covers only the parse
        // and the submit, not the request itself.
        QDCPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //拦截器
                    if (interceptor != null && interceptor.interceptRequest(jsHttpRequestBean, completionHandler)) {
                        return;
                    }
                    // Matching ignores case. Any method other than POST, PUT or DELETE, including
                    // null, goes to doGet. For example, "patch" becomes a GET, and "delete" is
                    // handled as DELETE.
                    if (HTTP_POST.equalsIgnoreCase(jsHttpRequestBean.getMethod())) {
                        doPost(jsHttpRequestBean, completionHandler);
                    } else if (HTTP_PUT.equalsIgnoreCase(jsHttpRequestBean.getMethod())) {
                        doPut(jsHttpRequestBean, completionHandler);
                    } else if (HTTP_DELETE.equalsIgnoreCase(jsHttpRequestBean.getMethod())) {
                        doDelete(jsHttpRequestBean, completionHandler);
                    } else {
                        doGet(jsHttpRequestBean, completionHandler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers exceptions thrown while dispatching, including ones from the
                    // interceptor. The reply is NSURLErrorUnknown with the exception message
                    // appended.
                    String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    interceptor.interceptResultError(result);
                    completionHandler.complete(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });
    }

    /**
     * The data is flattened to strings by objMapToStringMap, so null values are dropped. doDELETE
     * then adds them to the URL query.
     */
    private void doDelete(HttpRequestBean jsHttpRequestBean, CompletionHandler completionHandler) {
        Map<String, String> map = objMapToStringMap(jsHttpRequestBean.getData());
        doDELETE(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), map, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
    }



    /**
     * An empty or null url never reaches OkGo: the callback's onError runs at once on the caller's
     * thread. Otherwise the request is tagged with its url, so cacelRequest can cancel it by that
     * URL. isSpliceUrl(true) makes OkGo put the params into the query string instead of a body.
     */
    public static <T> void doDELETE(String url, Map<String, String> headers, Map<String, String> param, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        OkGo.<T>delete(url).tag(url).isSpliceUrl(true).headers(httpHeaders).params(param).execute(callback);
    }

    /**
     * Builds a response holding only a NullPointerException, so the callback's error path sees no
     * HTTP code or body.
     */
    private static <T> void urlNullError(Callback<T> callback) {
        Response<T> response = new Response<>();
        response.setException(new NullPointerException());
        callback.onError(response);
    }


    /**
     * Copies each header entry into OkGo's HttpHeaders. A null map gives an empty header set
     * rather than an error.
     */
    private static HttpHeaders getHttpHeaders(Map<String, String> headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        return httpHeaders;
    }

    /**
     * Picks one of three PUT forms from the headers. A mobileUploadFile header equal to the string
     * "true" sends data.files as a text body. A Content-Type exactly equal to
     * "application/x-www-form-urlencoded" sends form fields. Anything else sends data as JSON. For
     * example, "application/x-www-form-urlencoded; charset=UTF-8" does not match exactly and falls
     * through to JSON.
     */
    private synchronized void doPut(HttpRequestBean httpRequestBean, CompletionHandler completionHandler) {
        Map<String, String> headers = httpRequestBean.getHeaders();
        if (headers != null && headers.get("mobileUploadFile") != null && headers.get("mobileUploadFile").equals("true")) {
            // files comes from data's "files" entry as a string. If that key is missing, or data
            // is not a map, the body is null.
            Map<String, String> stringMap = objMapToStringMap(httpRequestBean.getData());
            String files = stringMap.get("files");
            uploadFileByBase64(files, httpRequestBean, completionHandler);
            return;
        }

        if (headers != null && headers.get("Content-Type") != null && Objects.equals(headers.get("Content-Type"), "application/x-www-form-urlencoded")) {
            Map<String, String> map = objMapToStringMap(httpRequestBean.getData());
            QDCHttp.doPut(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), map, new HttpJSCallback(interceptor, httpRequestBean, completionHandler, false));
            return;
        }
        QDCHttp.doPut$Json(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), httpRequestBean.getData(), new HttpJSCallback(interceptor, httpRequestBean, completionHandler, false));
    }


    /**
     * Sends the given string as a raw text body using the bean's url, headers and method. A method
     * other than POST or PUT sends nothing and never completes the handler.
     */
    public void uploadFileByBase64(String files, HttpRequestBean jsHttpRequestBean, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "uploadFileByBase64->" + files);
        String url = jsHttpRequestBean.getUrl();
        String method = jsHttpRequestBean.getMethod();
        String body = files;
        if (HTTP_POST.equalsIgnoreCase(method)) {
            QDCHttp.doPost$TextBody(url, jsHttpRequestBean.getHeaders(), body, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
        } else if (HTTP_PUT.equalsIgnoreCase(method)) {
            QDCHttp.doPut$TextBody(url, jsHttpRequestBean.getHeaders(), body, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
        }
    }


    /**
     * Form encoding is chosen only by an exact Content-Type match, as in doPut. isEncryption
     * selects the AES variants, and the last HttpJSCallback argument is true only for those.
     */
    private synchronized void doPost(HttpRequestBean httpRequestBean, CompletionHandler callBack) {
        LogUtil.logError(TAG, "doPost jsHttpRequestBean->" + httpRequestBean.toString());
        if (httpRequestBean.getHeaders() != null && httpRequestBean.getHeaders().get("Content-Type") != null && Objects.equals(httpRequestBean.getHeaders().get("Content-Type"), "application/x-www-form-urlencoded")) {
            if (httpRequestBean.isEncryption()) {
                // Form posts need data to be a Map. Any other value, including null, is answered
                // with NSURLErrorContentData and no request is made.
                if (null == checkDataToMap(httpRequestBean.getData())) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + httpRequestBean.toString());
                    reqOrResNull(callBack, NSURLErrorContentData);
                    return;
                }
                QDCHttp.doPost$Form$AES(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), checkDataToMap(httpRequestBean.getData()), new HttpJSCallback(interceptor, httpRequestBean, callBack, true));
            } else {
                // Unencrypted form values are turned into text with String.valueOf, so a null
                // value becomes the text "null" instead of being dropped as objMapToStringMap
                // does. For example, {"a":null,"b":1} is sent as a=null and b=1.
                HashMap<String, String> map = new HashMap<>();
                Map<String, Object> objectMap = checkDataToMap(httpRequestBean.getData());
                if (null == objectMap) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + httpRequestBean.toString());
                    // Builds the same message as reqOrResNull, but inline.
                    String msg = new HttpResponseBean().setError(HttpResponseBean.ERROR_CODE_1, NSURLErrorContentData.getMsg()).build();
                    callBack.complete(msg);
                    interceptor.interceptResultError(msg);
                    return;
                }
                for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
                    map.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                QDCHttp.doPost(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), map, new HttpJSCallback(interceptor, httpRequestBean, callBack, false));
            }
        } else {
            // For JSON posts, data is passed on unchanged, so it can be a map, a list or a plain
            // value.
            if (httpRequestBean.isEncryption()) {
                QDCHttp.doPost$Json$AES(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), httpRequestBean.getData(), new HttpJSCallback(interceptor, httpRequestBean, callBack, true));
            } else {
                QDCHttp.doPost$Json(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), httpRequestBean.getData(), new HttpJSCallback(interceptor, httpRequestBean, callBack, false));
            }
        }
    }

    /**
     * 描述：以文本请求体提交base64文件数据
     *
     * @param obj 请求参数
     * @param completionHandler 响应回调接口
     */
    @JavascriptInterface
    public void uploadFileByBase64(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "uploadFileByBase64->" + obj);
        HttpRequestBean jsHttpRequestBean;
        try {
            // Parsed with Gson. Errors from this method use JsReturnBean with ERROR_CODE_ERROR_1
            // as text rather than HttpResponseBean, and the interceptor is not told of them.
            jsHttpRequestBean = GsonUtils.buildGson().fromJson(obj.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new JsReturnBean().error("" + ERROR_CODE_ERROR_1, NSURLErrorContentData.getMsg() + obj.toString()).build();
            completionHandler.complete(result);
            return;
        }
        // Gson returns null for empty input instead of throwing, so that case gets its own
        // NSURLErrorCannotParseResponse reply.
        if (jsHttpRequestBean == null) {
            String result = new JsReturnBean().error("" + ERROR_CODE_ERROR_1, NSURLErrorCannotParseResponse.getMsg()).build();
            completionHandler.complete(result);
            return;
        }
        //拦截器
        if (interceptor != null && interceptor.interceptRequest(jsHttpRequestBean, completionHandler)) {
            return;
        }

        // The Content-Disposition check runs after the interceptor, so an interceptor can claim
        // requests that lack the header.
        boolean empty = jsHttpRequestBean.getHeaders() == null || StringUtils.isEmpty(jsHttpRequestBean.getHeaders().get("Content-Disposition"));
        if (empty) {
            String result = new JsReturnBean().error("" + ERROR_CODE_ERROR_1, "需在headers添加，Content-Disposition为必传参数!").build();
            completionHandler.complete(result);
            return;
        }

        String url = jsHttpRequestBean.getUrl();
        String method = jsHttpRequestBean.getMethod();
        // The text body comes from the bean's body field, not from data.files as in the String
        // overload. A method other than POST or PUT leaves the handler uncompleted.
        String body = jsHttpRequestBean.getBody();
        if (HTTP_POST.equalsIgnoreCase(method)) {
            QDCHttp.doPost$TextBody(url, jsHttpRequestBean.getHeaders(), body, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
        } else if (HTTP_PUT.equalsIgnoreCase(method)) {
            QDCHttp.doPut$TextBody(url, jsHttpRequestBean.getHeaders(), body, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
        }
    }

    /**
     * Each listed URL cancels the OkGo requests tagged with it, the tag doDELETE sets. The
     * interceptor is notified before parsing, and the JS call is never completed.
     */
    @JavascriptInterface
    public void cacelRequest(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "cacelRequest->" + obj);
        interceptor.interceptResultError("");
        CacelRequestBean cacelRequestBean = GsonUtils.buildGson().fromJson(obj.toString(), CacelRequestBean.class);
        if (cacelRequestBean != null && null != cacelRequestBean.getUrls()) {
            for (String url : cacelRequestBean.getUrls()) {
                OkGo.getInstance().cancelTag(url);
            }
        }
    }

    /**
     * Cancels every request in the shared OkGo instance, not only this page's. Like cacelRequest,
     * it gives the JS caller no reply.
     */
    @JavascriptInterface
    public void cacelAllRequest(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "cacelAllRequest->" + obj);
        OkGo.getInstance().cancelAll();
        interceptor.interceptResultError("");
    }


    @JavascriptInterface
    public void uploadFile(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "uploadFile->" + obj);

        // The checks below run on the bridge thread. A null filePaths list is rejected, but an
        // empty list passes and is uploaded with no files.
        final UploadFileBean bean = GsonUtils.getObject(obj.toString(), UploadFileBean.class);
        if (bean.filePaths == null) {
            String result = new HttpResponseBean().setError(ERROR_CODE_1, "请上传图片~").build();
            completionHandler.complete(result);
            interceptor.interceptResultError(result);
            return;
        }
        // Any single path that FileUtils.isAppPrivateFile flags rejects the whole upload, and the
        // first such path is named in the error.
        for (String path : bean.filePaths) {
            if (FileUtils.isAppPrivateFile(path)) {
                String result = new HttpResponseBean().setError(ERROR_CODE_1, "文件路径不可上传: " + path).build();
                completionHandler.complete(result);
                interceptor.interceptResultError(result);
                return;
            }
        }
        // Runs doUpLoadFile through runOnMainThread. Exceptions thrown while setting up the upload
        // become NSURLErrorUnknown replies.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doUpLoadFile(bean, completionHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    completionHandler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });

    }


    @JavascriptInterface
    public void downloadFile(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "downloadFile->" + obj);
        final DownloadFileBean bean = GsonUtils.buildGson().fromJson(obj.toString(), DownloadFileBean.class);
        // Gson gives null for empty input. This method reports that case with the network message
        // shown here.
        if (bean == null) {
            String result = new HttpResponseBean().setError(ERROR_CODE_1, "请检查网络连接~").build();
            completionHandler.complete(result);
            interceptor.interceptResultError(result);
            return;
        }
        if (!StringUtils.isEmpty(bean.url) && bean.url.startsWith("file://")) {
            bean.url = bean.url.replace("file://", "");
        }

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doDownloadFile(bean, completionHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    completionHandler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });
    }

    /**
     * Paths are wrapped in File objects without checking that they exist. bean.params is cast to
     * LinkedTreeMap, the map type Gson builds for JSON objects. Any other type throws
     * ClassCastException, which uploadFile's catch turns into an NSURLErrorUnknown reply.
     */
    private void doUpLoadFile(final UploadFileBean bean, CompletionHandler completionHandler) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < bean.filePaths.size(); i++) {
            File file = new File(bean.filePaths.get(i));
            files.add(file);
        }
        LinkedTreeMap paramsMap = null;
        String json = null;
        if (bean.params != null) {
            paramsMap = (LinkedTreeMap) bean.params;
            if (paramsMap != null) {
                json = GsonUtils.formateMapToJson(paramsMap);
            }
        }

        //拦截器
        if (interceptor != null && interceptor.interceptUploadRequest(bean, completionHandler)) {
            return;
        }

        final CompletionHandler handler = completionHandler;
        // When there are params, the overload that also sends their JSON is used; otherwise only
        // the files are sent. The two callback sets behave the same.
        if (!StringUtils.isEmpty(json)) {
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, json, bean.name, files, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // On success, the server's raw body string is passed to JS unchanged, not
                        // wrapped in HttpResponseBean.
                        handler.complete(response.body());
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        completionHandler.complete(result);
                        interceptor.interceptResultError(result);
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The error message is the response body, which may be null when the failure
                    // happened before any body arrived.
                    String result = new HttpResponseBean().setError(ERROR_CODE_1, response.body()).build();
                    completionHandler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                }

                @Override
                public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    // Progress is only pushed to the page, and this upload's own CompletionHandler
                    // is left open until success or error.
                    uploadFileProgress(progress, bean, handler);

                }
            });
        } else {
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, bean.name, files, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        handler.complete(response.body());
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        completionHandler.complete(result);
                        interceptor.interceptResultError(result);
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    String result = new HttpResponseBean().setError(ERROR_CODE_1, response.body()).build();
                    completionHandler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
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
     * Pushes progress only when the bean has an uploadIdentifier. The JSON sent to
     * onUploadProgress has the total and current byte counts and the fraction. For example, 500 of
     * 2000 bytes gives totalUnitCount 2000, completedUnitCount 500 and fractionCompleted 0.25.
     * Exceptions are swallowed, so a failed push does not stop the upload.
     */
    private void uploadFileProgress(Progress progress, UploadFileBean bean, final CompletionHandler handler) {
        try {
            //回调给前端
            if (progress != null && !StringUtils.isEmpty(bean.uploadIdentifier)) {
                UploadFileProgressBean uploadFileProgressBean = new UploadFileProgressBean();
                uploadFileProgressBean.totalUnitCount = progress.totalSize;
                uploadFileProgressBean.completedUnitCount = progress.currentSize;
                uploadFileProgressBean.fractionCompleted = progress.fraction;
                uploadFileProgressBean.uploadIdentifier = bean.uploadIdentifier;
                String result = GsonUtils.formateMapToJson(uploadFileProgressBean);
                if (qdcWeb != null && qdcWeb.getJsBridge2() != null) {
                    qdcWeb.getJsBridge2().callHandler("onUploadProgress", new Object[]{result});
                    LogUtil.logError(TAG, "mQDCWeb.callHandler onPageShow:onResume");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is built before the interceptor is asked. The interceptor gets a null handler,
     * so a claimed download returns without completing the JS call.
     */
    private void doDownloadFile(final DownloadFileBean bean, CompletionHandler completionHandler) {

        final CompletionHandler handler = completionHandler;
        FileCallback cb = new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                try {
                    DownloadResultFileBean downloadResultFileBean = new DownloadResultFileBean();
                    // The reply gives the HTTP status and the local path where the downloaded file
                    // was saved.
                    downloadResultFileBean.statusCode = response.code();
                    downloadResultFileBean.tempFilePath = response.body().getPath();
                    handler.complete(GsonUtils.buildGson().toJson(downloadResultFileBean));
                    interceptor.interceptResultError("");
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean().setError(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                handlerError(response, handler);
            }

        };

        //拦截器
        if (interceptor != null && interceptor.interceptDownDownloadRequest(bean, null)) {
            return;
        }
        // Any method other than POST, including null, downloads with GET. No extra params are
        // sent.
        if (!HTTP_POST.equalsIgnoreCase(bean.method)) {
            QDCHttp.download$Get(bean.url, bean.headers, null, cb);
        } else {
            QDCHttp.download$Post(bean.url, bean.headers, null, cb);
        }
    }

    /**
     * Each of the three null checks is answered with NSURLErrorCannotParseResponse. Otherwise the
     * body's toString becomes the message; for a download's File body, that is its path.
     */
    private void handlerError(Response response, CompletionHandler handler) {
        if (null == response) {
            reqOrResNull(handler, NSURLErrorCannotParseResponse);
            return;
        }
        if (null == response.body()) {
            reqOrResNull(handler, NSURLErrorCannotParseResponse);
            return;
        }
        if (null == response.body().toString()) {
            reqOrResNull(handler, NSURLErrorCannotParseResponse);
            return;
        }
        String msg = new HttpResponseBean().setError(ERROR_CODE_1, response.body().toString()).build();
        handler.complete(msg);
        interceptor.interceptResultError(msg);
    }

    /**
     * Replies with ERROR_CODE_1 and only the HttpCodeMsg's text. It completes the JS call first
     * and then notifies the interceptor.
     */
    private void reqOrResNull(CompletionHandler callBack, HttpCodeMsg errorContentData) {
        String msg = new HttpResponseBean().setError(ERROR_CODE_1, errorContentData.getMsg()).build();
        callBack.complete(msg);
        interceptor.interceptResultError(msg);
    }

    /**
     * Returns activity when it is set, otherwise the fragment's Activity. That Activity may be
     * null while the fragment is detached, and the result is null if neither field is set.
     */
    private Context getContext() {
        if (null != activity) {
            return activity;
        }
        if (null != fragment) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * The encrypted path sends no headers and passes the raw map from checkDataToMap, which may be
     * null. The plain path sends headers and a string map from which null values are dropped.
     */
    private synchronized void doGet(HttpRequestBean jsHttpRequestBean, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "jsHttpRequestBean doGet ->" + jsHttpRequestBean.toString());
        Map<String, String> paramMap = objMapToStringMap(jsHttpRequestBean.getData());
        if (jsHttpRequestBean.isEncryption()) {
            QDCHttp.doGet$AES(jsHttpRequestBean.getUrl(), checkDataToMap(jsHttpRequestBean.getData()), new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, true));
        } else {
            QDCHttp.doGet(jsHttpRequestBean.getUrl(), jsHttpRequestBean.getHeaders(), paramMap, new HttpJSCallback(interceptor, jsHttpRequestBean, completionHandler, false));
        }
    }

    /**
     * Casts without checking key or value types. Anything that is not a Map, including null, gives
     * null. For example, string data "a=1" gives null.
     */
    public static Map<String, Object> checkDataToMap(Object dataObj) {
        try {
            if (dataObj instanceof Map) {
                return (Map<String, Object>) (dataObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Never returns null: data that is not a map gives an empty map. Null values are dropped and
     * others become text with toString. For example, {"page":2,"q":null} gives {"page":"2"}.
     */
    private static Map<String, String> objMapToStringMap(Object dataObj) {
        Map<String, String> map = new HashMap<>();
        try {
            Map<String, Object> objectMap = checkDataToMap(dataObj);
            if (objectMap != null) {
                for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
                    if (entry.getValue() != null) {
                        map.put(entry.getKey(), entry.getValue().toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }


    @JavascriptInterface
    public synchronized void connectSocket(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "connectSocket->" + obj);
        // A null bean from empty input makes getUrl throw inside the try, which produces an
        // error-socket reply.
        WSRequestBean wsRequestBean = GsonUtils.buildGson().fromJson(obj.toString(), WSRequestBean.class);
        try {
            // The listener forwards open, failure, close and message events to the page's
            // onSocket* handlers through qdcWeb's bridge.
            WebSocketManager.getInstance().init(wsRequestBean.getUrl(), new IReceiveMessage() {
                @Override
                public void onConnectSuccess() {
                    qdcWeb.getJsBridge2().callHandler("onSocketOpen", new Object[]{"onSocketOpen"});
                    output("连接成功！");
                }

                @Override
                public void onConnectFailed() {
                    output("failure:");
                    //回调给前端
                    qdcWeb.getJsBridge2().callHandler("onSocketFailure", new Object[]{"onSocketFailure"});
                }

                @Override
                public void onClose() {
                    output("closed:");
                    //回调给前端
                    qdcWeb.getJsBridge2().callHandler("onSocketClose", new Object[]{"onSocketClose"});
                }

                @Override
                public void onMessage(String text) {
                    //回调给前端
                    qdcWeb.getJsBridge2().callHandler("onSocketMessage", new Object[]{text});
                }

            });
            HashMap map = new HashMap();
            // Success is reported once init returns, before the connection opens. The page learns
            // whether it opened from onSocketOpen or onSocketFailure later.
            String result = new HttpResponseBean().setContent(map).successSocket().build();
            completionHandler.complete(result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean().setErrorSocket(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }

    }

    /**
     * Only writes to the log; nothing is sent to the page.
     */
    private void output(final String txt) {
        LogUtil.logError(TAG, "WebSocketListener-->" + txt);
    }

    /**
     * Asks WebSocketManager to reconnect and gives the JS caller no reply. Events from the new
     * connection still arrive through the handlers set in connectSocket.
     */
    @JavascriptInterface
    public synchronized void reconnect(Object obj, CompletionHandler completionHandler) {
        WebSocketManager.getInstance().reconnect();
    }

    /**
     * Closes the manager's connection and replies with a socket success. An exception from close
     * becomes an NSURLErrorUnknown socket error.
     */
    @JavascriptInterface
    public synchronized void closeSocket(Object obj, CompletionHandler completionHandler) {
        try {
            WebSocketManager.getInstance().close();
            HashMap map = new HashMap();
            String result = new HttpResponseBean().setContent(map).successSocket().build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean().setErrorSocket(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }
    }

    @JavascriptInterface
    public synchronized void sendSocketMessage(Object obj, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "sendSocketMessage->" + obj);
        try {
            // The argument must already be a String. Any other type throws ClassCastException,
            // which the catch turns into an NSURLErrorUnknown socket error.
            String message = (String) obj;
            String result;
            // A false return from sendMessage is reported as ERROR_CODE_1 with the
            // disconnected-socket message, not as an exception.
            if (WebSocketManager.getInstance().sendMessage(message)) {
                HashMap map = new HashMap();
                result = new HttpResponseBean().setContent(map).successSocket().build();
            } else {
                result = new HttpResponseBean().setErrorSocket(ERROR_CODE_1, "socket已断开链接").build();
            }
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean().setErrorSocket(NSURLErrorUnknown.getCode(), NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }
    }



    /**
     * Closes the connection held by WebSocketManager.getInstance(). It then cancels and closes
     * mSocket when set, using close code 1000, the WebSocket normal-closure code, and clears the
     * field so a repeated call skips it.
     */
    @Override
    public void destory() {
        WebSocketManager.getInstance().close();
        if (mSocket != null) {
            mSocket.cancel();
            mSocket.close(1000, null);
            mSocket = null;
        }
    }

}
