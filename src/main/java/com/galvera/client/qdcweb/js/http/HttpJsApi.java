/*
 * Exposes HTTP, upload, download and WebSocket calls to page script through methods marked
 * @JavascriptInterface, each taking a JSON-like object and answering through a CompletionHandler.
 * Request data is parsed into beans, sent through OkGo directly or through the QDCHttp and
 * QDCHttpCustom wrappers, and results are written back as JSON strings built by HttpResponseBean
 * or JsReturnBean. The shared interceptor can claim a request before it is sent, and many
 * completion paths also hand it the result string, or an empty string on success. Plain requests
 * run on QDCPoolExecutor, while uploads and downloads are started through runOnMainThread. Socket
 * calls go to the WebSocketManager singleton, and its events are pushed back into the page via
 * qdcWeb's jsBridge2.
 */
package com.galvera.client.qdcweb.js.http;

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

public class HttpJsApi extends BaseJSApi {
    private static final String TAG = HttpJsApi.class.getSimpleName();
    private static final String TAG_TIME = "HttpJsApi耗时：";

    /**
     * Only one of fragment and activity is set, depending on which constructor ran; getContext
     * prefers activity and otherwise resolves through the fragment.
     */
    private Fragment fragment;
    private Activity activity;
    /**
     * Used to reach jsBridge2 when pushing upload progress and socket events into the page; those
     * events are only pushed while it and its bridge are reachable.
     */
    private QDCWeb qdcWeb;
    /**
     * Consulted before requests, uploads and downloads are sent, and given most result strings
     * afterwards; its type arguments fix the bean types it sees for requests, downloads and
     * uploads.
     */
    private JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor;

    /**
     * Activity-hosted variant; fragment stays null, so getContext returns this activity.
     */
    public HttpJsApi(Activity activity, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * Fragment-hosted variant; activity stays null, so getContext returns fragment.getActivity(),
     * which is null while the fragment is not attached.
     */
    public HttpJsApi(Fragment fragment, QDCWeb qdcWeb, JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> interceptor) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
        this.interceptor = interceptor;
    }

    /**
     * method可以是GET、POST、PUT、DELETE
     *
     * @param jsonObject HttpRequestBean
     */
    @JavascriptInterface
    public synchronized void request(Object jsonObject, final CompletionHandler handler) {
        // The synchronized lock covers only parsing and queuing. doPost, doPut and doGet take the
        // same monitor again on the pool thread, so those sends run one at a time per instance,
        // while doDelete does not take the lock.
        LogUtil.logError(TAG, "request->" + jsonObject.toString());
        final HttpRequestBean bean;
        try {
            //设置请求参数
            bean = JSON.parseObject(jsonObject.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure answers at once with the NSURLErrorContentData code, its message and
            // the raw input appended, and nothing is queued.
            String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorContentData.getCode(), HttpCodeMsg.NSURLErrorContentData.getMsg() + jsonObject.toString()).build();
            interceptor.interceptResultError(result);
            handler.complete(result);
            return;
        }

        // Dispatch moves to the shared pool so the bridge call returns at once. Any exception
        // thrown while choosing or starting the request becomes an NSURLErrorUnknown reply
        // carrying the exception message.
        QDCPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A true return means the interceptor has taken over both the request and the
                    // handler, so nothing is sent from here.
                    if (interceptor != null && interceptor.interceptRequest(bean, handler)) {
                        return;
                    }
                    // Method names match case-insensitively, and anything unmatched goes to GET:
                    // "put" reaches doPut, while "PATCH" or a null method reaches doGet.
                    if (HTTP_POST.equalsIgnoreCase(bean.getMethod())) {//POST
                        doPost(bean, handler);
                    } else if (HTTP_PUT.equalsIgnoreCase(bean.getMethod())) {//PUT
                        doPut(bean, handler);
                    } else if (HTTP_DELETE.equalsIgnoreCase(bean.getMethod())) {//DELETE
                        doDelete(bean, handler);
                    } else {//默认GET
                        doGet(bean, handler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    interceptor.interceptResultError(result);
                    handler.complete(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });
    }

    private final static String HTTP_POST = "POST";
    private final static String HTTP_PUT = "PUT";
    private final static String HTTP_GET = "GET";
    private final static String HTTP_DELETE = "DELETE";

    /**
     * Data that is null or not a Map becomes an empty parameter map. The callback is built with
     * the encryption flag false.
     */
    private void doDelete(HttpRequestBean request, CompletionHandler handler) {
        Map<String, String> params = objMapToStringMap(request.getData());
        doDELETE(request.getUrl(), request.getHeaders(), params, new HttpJSCallback(interceptor, request, handler, false));
    }

    /**
     * A null or empty url is reported through callback.onError rather than thrown. The request is
     * tagged with its own url string, so cacelRequest can cancel it by passing that same url.
     * isSpliceUrl(true) tells OkGo to append the params to the URL as a query string instead of
     * sending them in a body.
     */
    public static <T> void doDELETE(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        OkGo.<T>delete(url)//
                .tag(url)//
                .isSpliceUrl(true)//
                .headers(httpHeaders)//
                .params(params)//
                .execute(callback);
    }

    /**
     * Builds an error Response carrying a NullPointerException and calls onError directly on the
     * caller's thread, before any network work starts.
     */
    private static <T> void urlNullError(Callback<T> callback) {
        Response<T> result = new Response<T>();
        result.setException(new NullPointerException());
        callback.onError(result);
    }

    /**
     * Copies each header entry into OkGo's HttpHeaders; a null map yields empty headers rather
     * than an error.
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

    private synchronized void doPut(HttpRequestBean httpRequestBean, final CompletionHandler handler) {
        Map<String, String> headers = httpRequestBean.getHeaders();
        // Three branches, tested in order. If the mobileUploadFile header is exactly "true", the
        // "files" entry of the data is sent as a raw text body. If Content-Type is exactly the
        // form type, the data is sent as a form. Anything else goes as JSON. Both tests are exact
        // and case-sensitive, so "True", or "application/x-www-form-urlencoded; charset=UTF-8",
        // falls through to the JSON branch.
        if (headers != null && headers.get("mobileUploadFile") != null && headers.get("mobileUploadFile").equals("true")) {//走图片上传
            Map<String, String> params = objMapToStringMap(httpRequestBean.getData());
            // If the data has no "files" key, get returns null and that null is passed on as the
            // body.
            uploadFileByBase64(params.get("files"), httpRequestBean, handler);
        } else if (headers != null && headers.get("Content-Type") != null && Objects.equals(headers.get("Content-Type"), "application/x-www-form-urlencoded")) {
            Map<String, String> params = objMapToStringMap(httpRequestBean.getData());
            QDCHttp.doPut(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), params, new HttpJSCallback(interceptor, httpRequestBean, handler, false));
        } else {
            QDCHttp.doPut$Json(httpRequestBean.getUrl(), httpRequestBean.getHeaders(), httpRequestBean.getData(), new HttpJSCallback(interceptor, httpRequestBean, handler, false));
        }
    }

    /**
     * Sends the given string as a raw text body using the bean's method. Only POST and PUT are
     * handled; when called from doPut the method is PUT, so the PUT branch is the one taken.
     */
    public void uploadFileByBase64(String base64, HttpRequestBean bean, final CompletionHandler handler) {
        LogUtil.logError(TAG, "uploadFileByBase64->" + base64);
        if (HTTP_POST.equalsIgnoreCase(bean.getMethod())) {
            QDCHttp.doPost$TextBody(bean.getUrl(), bean.getHeaders(), base64, new HttpJSCallback(interceptor, bean, handler, false));
        } else if (HTTP_PUT.equalsIgnoreCase(bean.getMethod())) {//PUT
            QDCHttp.doPut$TextBody(bean.getUrl(), bean.getHeaders(), base64, new HttpJSCallback(interceptor, bean, handler, false));
        }
    }

    /***************************************************** Post ************************************************************/

    private synchronized void doPost(HttpRequestBean request, final CompletionHandler handler) {
        // Four paths are chosen by two things: whether Content-Type is exactly the form type, and
        // the bean's isEncryption flag. Only the two AES paths pass true as the callback's last
        // argument.
        LogUtil.logError(TAG, "doPost jsHttpRequestBean->" + request.toString());
        if (request.getHeaders() != null && request.getHeaders().get("Content-Type") != null && Objects.equals(request.getHeaders().get("Content-Type"), "application/x-www-form-urlencoded")) {
            if (request.isEncryption()) {
                //表单数据 AES 加密请求
                if (checkDataToMap(request.getData()) == null) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + request.toString());
                    // Replies with ERROR_CODE_1 and the NSURLErrorContentData message, then
                    // notifies the interceptor.
                    reqOrResNull(handler, HttpCodeMsg.NSURLErrorContentData);
                    return;
                }
                QDCHttp.doPost$Form$AES(request.getUrl(), request.getHeaders(), checkDataToMap(request.getData()), new HttpJSCallback(interceptor, request, handler, true));
            } else {
                //并非内容加密，只是header的Content-Type变了，参数值转为字符串后以表单提交
                Map<String, String> params = new HashMap<>();
                Map<String, Object> checkDataToMap = checkDataToMap(request.getData());
                if (checkDataToMap == null) {
                    LogUtil.logError(TAG, "doPost jsHttpRequestBean->checkDataToMap 参数异常" + request.toString());
                    String result = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, HttpCodeMsg.NSURLErrorContentData.getMsg()).build();
                    handler.complete(result);
                    interceptor.interceptResultError(result);
                    return;
                }
                // Each value is turned into a string with String.valueOf, so null values are kept
                // as the text "null". For example, {"a":1,"b":null} becomes a="1", b="null". This
                // differs from objMapToStringMap, which drops null values.
                for (Map.Entry<String, Object> map : checkDataToMap.entrySet()) {
                    String key = map.getKey();
                    Object value = map.getValue();
                    params.put(key, String.valueOf(value));
                }
                QDCHttp.doPost(request.getUrl(), request.getHeaders(), params, new HttpJSCallback(interceptor, request, handler, false));
            }
        } else {
            // The JSON paths pass data through unchanged, whatever its type.
            if (request.isEncryption()) {
                //JSON 数据 AES 加密请求
                QDCHttp.doPost$Json$AES(request.getUrl(), request.getHeaders(), request.getData(), new HttpJSCallback(interceptor, request, handler, true));
            } else {
                //JSON 数据请求，原数据不做修改
                QDCHttp.doPost$Json(request.getUrl(), request.getHeaders(), request.getData(), new HttpJSCallback(interceptor, request, handler, false));
            }
        }
    }

    /**
     * Page-facing overload that parses with Gson rather than fastjson and answers its own errors
     * in JsReturnBean form. Gson returns null for empty input, and that case is answered with the
     * NSURLErrorCannotParseResponse message.
     */
    @JavascriptInterface
    public void uploadFileByBase64(Object json, final CompletionHandler handler) {
        LogUtil.logError(TAG, "uploadFileByBase64->" + json);
        HttpRequestBean request;
        try {
            request = GsonUtils.buildGson().fromJson(json.toString(), HttpRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            String content = new JsReturnBean().error("" + HttpResponseBean.ERROR_CODE_ERROR_1, HttpCodeMsg.NSURLErrorContentData.getMsg() + json.toString()).build();
            handler.complete(content);
            return;
        }
        if (request == null) {
            String result = new JsReturnBean().error("" + HttpResponseBean.ERROR_CODE_ERROR_1, HttpCodeMsg.NSURLErrorCannotParseResponse.getMsg()).build();
            handler.complete(result);
            return;
        }
        // The interceptor gets the request before header validation, so it can claim requests that
        // lack Content-Disposition.
        if (interceptor != null && interceptor.interceptRequest(request, handler)) {
            return;
        }
        // Content-Disposition must be present and non-empty, otherwise the page gets an error and
        // nothing is sent.
        if (request.getHeaders() == null || StringUtils.isEmpty(request.getHeaders().get("Content-Disposition"))) {
            String content = new JsReturnBean().error("" + HttpResponseBean.ERROR_CODE_ERROR_1, "需在headers添加，Content-Disposition为必传参数!").build();
            handler.complete(content);
            return;
        }
        // Unlike the other overload, the body comes from the bean's body field, not from its data;
        // only POST and PUT send anything.
        if (HTTP_POST.equalsIgnoreCase(request.getMethod())) {
            QDCHttp.doPost$TextBody(request.getUrl(), request.getHeaders(), request.getBody(), new HttpJSCallback(interceptor, request, handler, false));
        } else if (HTTP_PUT.equalsIgnoreCase(request.getMethod())) {//PUT
            QDCHttp.doPut$TextBody(request.getUrl(), request.getHeaders(), request.getBody(), new HttpJSCallback(interceptor, request, handler, false));
        }
    }

    @JavascriptInterface
    public void cacelRequest(Object json, final CompletionHandler handler) {
        // The interceptor is notified with an empty string before any cancellation happens.
        LogUtil.logError(TAG, "cacelRequest->" + json);
        interceptor.interceptResultError("");
        CacelRequestBean cacelRequestBean = GsonUtils.buildGson().fromJson(json.toString(), CacelRequestBean.class);
        if (cacelRequestBean != null && cacelRequestBean.getUrls() != null) {
            // Each url cancels the OkGo requests tagged with that exact string, matching the
            // tag(url) set in doDELETE. A null bean or a null list cancels nothing.
            for (String url : cacelRequestBean.getUrls()) {
                OkGo.getInstance().cancelTag(url);
            }
        }
    }

    @JavascriptInterface
    public void cacelAllRequest(Object json, final CompletionHandler handler) {
        LogUtil.logError(TAG, "cacelAllRequest->" + json);
        // Cancels every request OkGo is tracking, not only those started by this instance.
        OkGo.getInstance().cancelAll();
        interceptor.interceptResultError("");
    }

    @JavascriptInterface
    public void uploadFile(Object jsonObject, final CompletionHandler handler) {
        LogUtil.logError(TAG, "uploadFile->" + jsonObject);
        final UploadFileBean bean = GsonUtils.getObject(jsonObject.toString(), UploadFileBean.class);
        // Validation runs on the calling thread before anything is queued. A null filePaths list
        // is rejected with an error reply.
        if(bean.filePaths==null){
            String resultError = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, "请上传图片~").build();
            handler.complete(resultError);
            interceptor.interceptResultError(resultError);
            return;
        }
        // Paths are checked in order, and the first one FileUtils.isAppPrivateFile accepts rejects
        // the whole upload, so no file is sent.
        for (String path : bean.filePaths) {
            if (FileUtils.isAppPrivateFile(path)) {
                String resultError = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, "文件路径不可上传: " + path).build();
                handler.complete(resultError);
                interceptor.interceptResultError(resultError);
                return;
            }
        }

        // Any exception from building or starting the upload, including a bad params cast in
        // doUpLoadFile, becomes an NSURLErrorUnknown reply.
        runOnMainThread(new Runnable() {
            @Override public void run() {
                try {
                    doUpLoadFile(bean, handler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });
    }

    /**
     * 下载
     *
     * @param jsonObject DownloadFileBean
     * @param handler
     */
    @JavascriptInterface
    public void downloadFile(Object jsonObject, final CompletionHandler handler) {
        LogUtil.logError(TAG, "downloadFile->" + jsonObject);
        final DownloadFileBean bean = GsonUtils.buildGson().fromJson(jsonObject.toString(), DownloadFileBean.class);
        // A null bean, which Gson gives for empty input, is answered with an error and stops the
        // download.
        if(bean==null){
            String resultError = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, "请检查网络连接~").build();
            handler.complete(resultError);
            interceptor.interceptResultError(resultError);
            return;
        }
        if (!StringUtils.isEmpty(bean.url) && bean.url.startsWith("file://")) {
            bean.url = bean.url.replace("file://", "");
        }

        runOnMainThread(new Runnable() {
            @Override public void run() {
                try {
                    doDownloadFile(bean, handler);
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    handler.complete(result);
                    interceptor.interceptResultError(result);
                    LogUtil.logError(TAG, "js数据返回成功->" + result);
                }
            }
        });

    }

    private void doUpLoadFile(final UploadFileBean bean, final CompletionHandler handler) {
        // Each path becomes a File in the same order as filePaths; nothing here checks that the
        // files exist.
        List<File> xdata = new ArrayList<>();
        for (int i = 0; i < bean.filePaths.size(); i++) {
            String file = bean.filePaths.get(i);
            File file1 = new File(file);
            xdata.add(file1);
        }
        String paramsJsonStr = null;
        if(bean.params!=null){
            // params is cast to Gson's LinkedTreeMap, the map type Gson builds for a JSON object
            // read into an Object field, and then written back out as a JSON string. A params
            // value of another type throws ClassCastException, which the runnable in uploadFile
            // catches.
            LinkedTreeMap<String, Object> linkedTreeMap = (LinkedTreeMap<String, Object>) bean.params;
            if(linkedTreeMap!=null){
                paramsJsonStr = GsonUtils.formateMapToJson(linkedTreeMap);
            }
        }

        // The interceptor sees the bean only after the file list and params string have been
        // built, so a failed cast stops the upload before the interceptor is asked.
        if (interceptor != null && interceptor.interceptUploadRequest(bean, handler)) {
            return;
        }
        // With a non-empty params JSON string, the overload that also sends those params is used;
        // otherwise only the files are sent under bean.name.
        if(!StringUtils.isEmpty(paramsJsonStr)){
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, paramsJsonStr, bean.name, xdata, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // On success the raw response body is handed to the page unwrapped, not in
                        // HttpResponseBean form, and the interceptor then gets an empty string.
                        handler.complete(response.body());
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        handler.complete(result);
                        interceptor.interceptResultError(result);
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                    }
                }

                @Override public void onError(Response<String> response) {
                    super.onError(response);
                    // The error reply uses the error response's body as its message, so the
                    // message text may be null.
                    String resultError = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, response.body()).build();
                    handler.complete(resultError);
                    interceptor.interceptResultError(resultError);
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + resultError);
                }

                @Override public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    // Each progress tick is forwarded to the page; it does nothing when the bean
                    // has no uploadIdentifier.
                    uploadFileProgress(progress, bean, handler);
                }
            });
        }else{
            // Same callback handling as the branch above, differing only in that no params string
            // is sent.
            QDCHttpCustom.upLoadMulitpartFilesByKey(bean.url, bean.headers, bean.name, xdata, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        handler.complete(response.body());
                        interceptor.interceptResultError("");
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                        String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                        handler.complete(result);
                        interceptor.interceptResultError(result);
                        LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + result);
                    }
                }

                @Override public void onError(Response<String> response) {
                    super.onError(response);
                    String resultError = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, response.body()).build();
                    handler.complete(resultError);
                    interceptor.interceptResultError(resultError);
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + resultError);
                }

                @Override public void uploadProgress(Progress progress) {
                    super.uploadProgress(progress);
                    uploadFileProgress(progress, bean, handler);
                }
            });
        }

    }

    /**
     * 上传图片的进度
     *
     * @param progress
     * @param bean
     * @param handler
     */
    private void uploadFileProgress(Progress progress, UploadFileBean bean, CompletionHandler handler) {
        try {
            // Progress is pushed only for uploads that carry a non-empty uploadIdentifier, so the
            // page can tell concurrent uploads apart by that value.
            if (progress == null || StringUtils.isEmpty(bean.uploadIdentifier)) {
                return;
            }
            UploadFileProgressBean uploadFileProgressBean = new UploadFileProgressBean();
            // Copies OkGo's byte totals and its fraction complete, with fraction running from 0 to
            // 1, into the bean that becomes the event payload.
            uploadFileProgressBean.totalUnitCount = progress.totalSize;
            uploadFileProgressBean.completedUnitCount = progress.currentSize;
            uploadFileProgressBean.fractionCompleted = progress.fraction;
            uploadFileProgressBean.uploadIdentifier = bean.uploadIdentifier;

            String progressJson = GsonUtils.formateMapToJson(uploadFileProgressBean);
            if (qdcWeb != null && qdcWeb.getJsBridge2() != null) {
                // Pushed as the onUploadProgress event with a single JSON string argument. Any
                // exception here is swallowed, so a failed progress push never fails the upload.
                qdcWeb.getJsBridge2().callHandler("onUploadProgress", new Object[]{progressJson});
                LogUtil.logError(TAG, "mQDCWeb.callHandler onPageShow:onResume");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doDownloadFile(final DownloadFileBean bean, final CompletionHandler handler) {
        // The callback is built before the interceptor check, so the same instance serves both the
        // GET and the POST paths.
        FileCallback callback = new FileCallback() {
            @Override public void onSuccess(Response<File> response) {
                try {
                    // The page receives JSON holding the HTTP status code and the path of the
                    // downloaded file. A null body throws inside this try and becomes an
                    // NSURLErrorUnknown reply.
                    DownloadResultFileBean result = new DownloadResultFileBean();
                    result.statusCode = response.code();
                    result.tempFilePath = response.body().getPath();
                    handler.complete(GsonUtils.buildGson().toJson(result));
                    interceptor.interceptResultError("");
                    LogUtil.longLog(TAG, bean.toString() + "-->js数据返回成功->" + response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    String result = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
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


        // The interceptor is given null instead of the handler, so an implementation that claims
        // the download cannot reply through it.
        if (interceptor != null && interceptor.interceptDownDownloadRequest(bean, null)) {
            return;
        }
        // Only a case-insensitive "POST" uses the POST path; any other method, including null,
        // downloads with GET. No extra parameters are sent either way.
        if (HTTP_POST.equalsIgnoreCase(bean.method)) {
            QDCHttp.download$Post(bean.url, bean.headers, null, callback);
        } else {//默认GET
            QDCHttp.download$Get(bean.url, bean.headers, null, callback);
        }
    }

    /**
     * Each null check, on the response, its body, or the body's toString, answers with
     * NSURLErrorCannotParseResponse. Otherwise the reply message is the File body's toString,
     * which for a File is its path.
     */
    private void handlerError(Response<File> response, CompletionHandler handler) {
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
        String result = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, response.body().toString()).build();
        handler.complete(result);
        interceptor.interceptResultError(result);
    }

    /**
     * Always uses ERROR_CODE_1 with the given message; the handler is completed before the
     * interceptor is notified.
     */
    private void reqOrResNull(CompletionHandler handler, HttpCodeMsg codeMsg) {
        String result = new HttpResponseBean<>().setError(HttpResponseBean.ERROR_CODE_1, codeMsg.getMsg()).build();
        handler.complete(result);
        interceptor.interceptResultError(result);
    }

    /**
     * Returns null when neither host is set, or when the fragment is not attached to an activity.
     */
    private Context getContext() {
        Context context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        return context;
    }

    /**
     * GET 请求，isEncryption 为 true 时走 AES 加密请求
     */
    private synchronized void doGet(HttpRequestBean request, final CompletionHandler completionHandler) {
        // Both paths read data, but the AES path takes neither the headers nor the
        // string-converted params. It passes the raw map, which is null when data is not a Map.
        LogUtil.logError(TAG, "jsHttpRequestBean doGet ->" + request.toString());

        Map<String, String> params = objMapToStringMap(request.getData());
        if (request.isEncryption()) {//AES 加密请求
            QDCHttp.doGet$AES(request.getUrl(), checkDataToMap(request.getData()), new HttpJSCallback(interceptor, request, completionHandler, true));
        } else {
            QDCHttp.doGet(request.getUrl(), request.getHeaders(), params, new HttpJSCallback(interceptor, request, completionHandler, false));
        }
    }


    /**
     * Casts without copying or checking key and value types, so the caller gets the bean's own
     * map. Null or non-Map input gives null, and a wrong key or value type only shows up when
     * entries are later read as String or Object.
     */
    public static Map<String, Object> checkDataToMap(Object params) {
        try {
            if (params instanceof Map<?, ?>) {
                return (Map<String, Object>) params;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns a new, non-null HashMap. Entries with null values are dropped, and other
     * values are stringified with toString: {"page":2,"q":null} becomes {"page":"2"}. Input that
     * is null or not a Map gives an empty map.
     */
    private static Map<String, String> objMapToStringMap(Object params) {
        Map<String, String> paramsStringMap = new HashMap<>();
        try {
            Map<String, Object> paramsMap = checkDataToMap(params);
            if (paramsMap != null) {
                for (Map.Entry<String, Object> e : paramsMap.entrySet()) {
                    if (e.getValue() != null) {
                        paramsStringMap.put(e.getKey(), e.getValue().toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramsStringMap;
    }

    /**
     * 链接socket
     */
    @JavascriptInterface
    public synchronized void connectSocket(Object jsonObject, final CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "connectSocket->" + jsonObject);
        // A null bean from empty input makes getUrl throw inside the try below, which becomes an
        // NSURLErrorUnknown socket reply.
        WSRequestBean wsRequestBean = GsonUtils.buildGson().fromJson(jsonObject.toString(), WSRequestBean.class);
        try {
            // The success reply only means init returned; whether the connection opens or fails is
            // reported later through the page events below.
            WebSocketManager.getInstance().init(wsRequestBean.getUrl(), new IReceiveMessage() {
                public void onConnectSuccess() {//链接成功
                    // Each connection state change is pushed to the page as an event named after
                    // that state, with the event name itself as the only argument.
                    qdcWeb.getJsBridge2().callHandler("onSocketOpen", new Object[]{"onSocketOpen"});
                    output("连接成功！");
                }

                public void onConnectFailed() {//连接失败
                    output("failure:");
                    qdcWeb.getJsBridge2().callHandler("onSocketFailure", new Object[]{"onSocketFailure"});
                }

                public void onClose() {//连接关闭
                    output("closed:");
                    qdcWeb.getJsBridge2().callHandler("onSocketClose", new Object[]{"onSocketClose"});
                }

                public void onMessage(String message) {//接收消息
                    // Incoming socket text is forwarded to the page unchanged as the single
                    // argument.
                    qdcWeb.getJsBridge2().callHandler("onSocketMessage", new Object[]{message});
                }
            });
            // successSocket and setErrorSocket build the socket-specific reply format, as opposed
            // to the HTTP format used elsewhere.
            String result = new HttpResponseBean<>().setContent(new HashMap<>()).successSocket().build();
            completionHandler.complete(result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean<>().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }
    }

    /**
     * Logging only; nothing is sent to the page.
     */
    private void output(final String txt) {
        LogUtil.logError(TAG, "WebSocketListener-->" + txt);
    }

    @JavascriptInterface
    public synchronized void reconnect(Object jsonObject, final CompletionHandler completionHandler) {
        // Delegates to the manager singleton; the handler is not completed here.
        WebSocketManager.getInstance().reconnect();
    }

    @JavascriptInterface
    public synchronized void closeSocket(Object jsonObject, final CompletionHandler completionHandler) {
        try {
            // Closes the shared singleton connection, then confirms with a socket success reply.
            WebSocketManager.getInstance().close();
            String result = new HttpResponseBean<>().setContent(new HashMap<String, Object>()).successSocket().build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean<>().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }
    }

    @JavascriptInterface
    public synchronized void sendSocketMessage(Object jsonObject, final CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "sendSocketMessage->" + jsonObject);
        try {
            // The argument must already be a String; any other type throws ClassCastException and
            // is answered as NSURLErrorUnknown.
            String wsRequestBean = (String) jsonObject;
            String result = null;
            // A false result from sendMessage is reported as ERROR_CODE_1 with a disconnected
            // message instead of being thrown.
            if (WebSocketManager.getInstance().sendMessage(wsRequestBean)) {
                result = new HttpResponseBean<>().setContent(new HashMap<String, Object>()).successSocket().build();
            } else {
                result = new HttpResponseBean<>().setErrorSocket(HttpResponseBean.ERROR_CODE_1, "socket已断开链接").build();
            }
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            String result = new HttpResponseBean<>().setErrorSocket(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
            completionHandler.complete(result);
            LogUtil.logError(TAG, "js数据返回成功->" + result);
        }
    }

    @Override public void destory() {
        // Closes the WebSocketManager singleton, which affects any other user of that shared
        // connection, not only this instance.
        WebSocketManager.getInstance().close();
        if (mSocket != null) {
            mSocket.cancel();
            // 1000 is the WebSocket normal-closure status code; the field is cleared afterwards so
            // a second destory call skips this block.
            mSocket.close(1000, null);
            mSocket = null;
        }
    }

    private WebSocket mSocket;

}
