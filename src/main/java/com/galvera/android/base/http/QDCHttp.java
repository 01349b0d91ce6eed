package com.galvera.android.base.http;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.galvera.android.base.http.intercept.DataBindInterceptor;
import com.galvera.android.base.http.sign.HttpSignUtils;
import com.galvera.android.base.http.sign.QDCKeyUtil;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 对OKGo的简单二次封装
 */
public class QDCHttp {
    /**
     * Used as the log tag for the before and after encryption dumps in this class.
     */
    private static final String TAG = QDCHttp.class.getSimpleName();

    /**
     * get 请求，请求参数自动拼接在url后面
     *
     * @param url       请求地址
     * @param params    请求参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doGet(String url, Map<String, String> params, Callback<T> callback) {
        // Passes null headers, which getHttpHeaders turns into an empty header set.
        doGet(url, null, params, callback);
    }

    /**
     * get AES 请求，请求参数自动拼接在url后面
     *
     * @param url       请求地址
     * @param params    请求参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doGet$AES(String url, Map<String, Object> params, Callback<T> callback) {
        // An empty or null url never reaches OkGo; the callback gets an error at once on the
        // calling thread.
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        // get 与 post不同的是此处加密在 url后面
        Map<String, String> post$AESParams = doGetAESParams(url, params, HttpMethod.GET);
        GetRequest<T> request = OkGo.get(url);
        request = request.params(post$AESParams);
        request.execute(callback);
    }

    /**
     * Builds the single MobileParams entry sent for AES GET and form requests. A non-null params
     * map is written to directly, so the caller's map keeps the added sign entry afterwards.
     */
    private static Map<String, String> doGetAESParams(String url, Map<String, Object> params, HttpMethod method) {
        if (params == null) {
            params = new HashMap<>();
        }

        // The sign takes the current time in milliseconds, so two calls with the same url and
        // method give different signs.
        String sign = HttpSignUtils.getEncryptSign(url, method.toString(), QDCKeyUtil.getInstance().getKey(), System
                .currentTimeMillis() + "");
        params.put("sign", sign);

        StringBuffer sb = new StringBuffer("");
        // Produces "key=value&" for every entry, including sign, with a trailing '&'. For {a=1}
        // the text is "a=1&sign=<sign>&", in whatever order the map iterates. A null value is
        // written as the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        LogUtil.logError(TAG, "AES加密前" + sb.toString());
        // 把所有参数拼成一个字符串整体加密

        Map<String, String> paramsTemp = new HashMap<>();
        // The whole joined string is encrypted as one value. The server sees only MobileParams,
        // never the individual keys.
        paramsTemp.put("MobileParams", HttpSignUtils.encryptMessage(sb.toString()));
        LogUtil.logError(TAG, "AES加密后" + paramsTemp.toString());

        return paramsTemp;
    }

    /**
     * Same sign step as doGetAESParams, but the params, sign included, are encrypted as Gson JSON
     * instead of "key=value&" text. A non-null map passed in also gains the sign entry.
     */
    public static Map<String, String> doPostAESParams(String url, Map<String, String> params, HttpMethod method) {
        if (params == null) {
            params = new HashMap<>();
        }

        String sign = HttpSignUtils.getEncryptSign(url, method.toString(), QDCKeyUtil.getInstance().getKey(), System
                .currentTimeMillis() + "");
        params.put("sign", sign);


        Map<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("MobileParams", HttpSignUtils.encryptMessage(GsonUtils.buildGson().toJson(params)));
        LogUtil.logError(TAG, "AES加密后" + paramsTemp.toString());

        return paramsTemp;
    }

    /**
     * post AES Json 请求，加密后的json放在RequestBody里面，sign拼接在url后面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param data     自定义实体类 bean
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost$Json$AES(String url, Map<String, String> headers, Object data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        // A null data object serializes to the text "null", which is still encrypted and sent.
        String json = GsonUtils.buildGson().toJson(data);
        LogUtil.logError(TAG, "加密前:" + json);
        String s = HttpSignUtils.encryptMessage(json);
        LogUtil.logError(TAG, "加密后:" + s);
        String s2 = HttpSignUtils.decryptMessage(s);
        LogUtil.logError(TAG, "解密后:" + s2);

        String encryptSign = HttpSignUtils.getEncryptSign(url, HttpMethod.POST
                .toString(), QDCKeyUtil.getInstance().getKey(), System.currentTimeMillis() + "");
        LogUtil.logError(TAG, "sign 加密后:" + encryptSign);

        String decryptSign = HttpSignUtils.getDecryptSign(encryptSign);
        LogUtil.logError(TAG, "sign 解密后:" + decryptSign);


        HttpHeaders httpHeaders = getHttpHeaders(headers);

        // The encrypted JSON is the body. isSpliceUrl(true) puts MobileParams on the query string
        // next to a custom body. Here MobileParams carries the encrypted sign, not the payload.
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .isSpliceUrl(true)
                .params("MobileParams", encryptSign)
                .upRequestBody(getJsonBody(s))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post AES 表单请求，请求参数自动拼接在url后面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param params  请求参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost$Form$AES(String url, Map<String, String> headers, Map<String, Object> params, Callback<T>
            callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }

        HttpHeaders httpHeaders = getHttpHeaders(headers);

        // The form variant reuses the "key=value&" encoding from the GET path with method POST,
        // not the JSON encoding of doPostAESParams. The result is spliced into the url, not sent
        // as a form body.
        Map<String, String> post$AESParams = doGetAESParams(url, params, HttpMethod.POST);

        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .isSpliceUrl(true)
                .params(post$AESParams)
                .headers(httpHeaders);
        request.execute(callback);
    }


    /**
     * The type parameter T plays no part; the callback is always typed to Bitmap.
     */
    public static <T> void doGetImageBitmap(String url, Map<String, String> headers, Callback<Bitmap> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);

        GetRequest<Bitmap> request = OkGo.<Bitmap>get(url).tag(url).headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post splice Url请求，请求参数自动拼接在url后面
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param headers  请求头参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost$SpliceUrl(String url, Map<String, String> headers, Map<String, String> params, Callback<T>
                                                    callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // isSpliceUrl(true) makes OkGo put params on the query string even though this is a POST.
        PostRequest<T> request = OkGo.<T>post(url).tag(url).isSpliceUrl(true)
                .params(params).headers(httpHeaders);
        request.execute(callback);
    }


    public static <T> void doGet(String url, Callback<T> callback) {
        // Passes an empty map rather than null for params.
        doGet(url, null, new HashMap(), callback);
    }

    /**
     * get 请求，请求参数自动拼接在url后面
     *
     * @param url       请求地址
     * @param headers   请求头参数
     * @param params    请求参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doGet(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // tag(url) is what lets cancelRequest(url) cancel this call later. Every tagged request
        // uses its url string as its tag.
        GetRequest<T> request = OkGo.<T>get(url).tag(url).params(params).headers(httpHeaders);
        request.execute(callback);
    }

    public static <T> void doPost(String url, Map<String, String> params, Callback<T> callback) {
        doPost(url, null, params, callback);
    }

    /**
     * post 请求，普通表单请求
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param headers  请求头参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PostRequest<T> request = OkGo.<T>post(url).tag(url)
                .params(params)
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post 请求，传Json字符串
     *
     * @param url       请求地址
     * @param headers   请求头参数
     * @param json      json字符串
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doPost$JsonString(String url, Map<String, String> headers, String json, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PostRequest<T> request = OkGo.<T>post(url).tag(url).upRequestBody(getJsonBody(json))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * put 请求
     *
     * @param url       请求地址
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doPut(String url, Callback<T> callback) {
        // Passes null headers and an empty params map to the form PUT.
        doPut(url, null, new HashMap(), callback);
    }

    public static <T> void doPut$Json(String url, Map<String, String> headers, Object data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        String json = GsonUtils.buildGson().toJson(data);
        PutRequest<T> request = OkGo.<T>put(url).tag(url)
                .upRequestBody(getJsonBody(json))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * put 请求，请求参数以文本放在RequestBody里面
     *
     * @param url       请求地址
     * @param headers   请求头
     * @param data      接口所需参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static synchronized <T> void doPut$TextBody(String url, Map<String, String> headers, String data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PutRequest<T> request = OkGo.<T>put(url).tag(url)
                .upRequestBody(getTextBody(data))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post 请求，请求参数以文本放在RequestBody里面
     *
     * @param url       请求地址
     * @param headers   请求头
     * @param data      接口所需参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static synchronized <T> void doPost$TextBody(String url, Map<String, String> headers, String data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PostRequest<T> request = OkGo.<T>post(url).tag(url)
                .upRequestBody(getTextBody(data))
                .headers(httpHeaders);
        request.execute(callback);
    }


    /**
     * put 请求，普通表单请求
     *
     * @param url       请求地址
     * @param headers   请求头参数
     * @param params    请求参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doPut(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PutRequest<T> request = OkGo.<T>put(url).tag(url)
                .params(params)
                .headers(httpHeaders);
        request.execute(callback);
    }


    public static <T> void doPost$Json(String url, Object data, Callback<T> callback) {
        doPost$Json(url, null, data, callback);
    }

    /**
     * post Json 请求，请求参数放在RequestBody里面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param jsonByte json 的 byte[]
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPostJson$byte(String url, Map<String, String> headers, byte[] jsonByte, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // The bytes are sent unchanged with a JSON media type; no Gson step runs.
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .upBytes(jsonByte, HttpParams.MEDIA_TYPE_JSON)
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post Json 请求，请求参数放在RequestBody里面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param data     接口所需参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost$Json(String url, Map<String, String> headers, Object data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        String json = GsonUtils.buildGson().toJson(data);
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .upRequestBody(getJsonBody(json))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * post Json 请求，请求参数放在RequestBody里面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param json     json
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPost$JsonString1(String url, Map<String, String> headers, String json, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .upRequestBody(getJsonBody(json))
                .headers(httpHeaders);
        request.execute(callback);
    }

    /**
     * put Json 请求，请求参数放在RequestBody里面
     *
     * @param url      请求地址
     * @param data     请求参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doPUT$Json(String url, Object data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        String json = GsonUtils.buildGson().toJson(data);
        // No headers argument is taken and no headers are set on this request.
        PutRequest<T> request = OkGo.<T>put(url)
                .tag(url)
                .upRequestBody(getJsonBody(json));
        request.execute(callback);
    }

    /**
     * delete Json 请求，请求参数填充在RequestBody里面
     *
     * @param url      请求地址
     * @param headers  请求头
     * @param data     请求参数
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void doDELETE$Json(String url, Map<String, String> headers, Object data, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        String json = GsonUtils.buildGson().toJson(data);
        // DELETE carries a JSON body here; params are not used.
        DeleteRequest<T> request = OkGo.<T>delete(url)
                .tag(url)
                .headers(httpHeaders)
                .upRequestBody(getJsonBody(json));
        request.execute(callback);
    }

    /**
     * delete 请求
     *
     * @param url       请求地址
     * @param headers   请求头参数
     * @param params    请求参数
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void doDELETE(String url, Map<String, String> headers, Map<String, String> params, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        DeleteRequest<T> request = OkGo.<T>delete(url)
                .tag(url)
                .headers(httpHeaders)
                .params(params);
        request.execute(callback);
    }

    /**
     * 创建 json 请求体
     *
     * @param content 参数json
     */
    private static RequestBody getJsonBody(String content) {
        // The content is sent exactly as given, with the JSON media type from HttpParams.
        return RequestBody.create(HttpParams.MEDIA_TYPE_JSON, content);
    }

    /**
     * 创建文本请求体
     *
     * @param content 文本内容
     */
    private static RequestBody getTextBody(String content) {
        return RequestBody.create(HttpParams.MEDIA_TYPE_PLAIN, content);
    }

    /**
     * post 方式，文件下载
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 回调
     */
    public static void download$Post(String url, Map<String, String> params, FileCallback callback) {
        download$Post(url, null, params, callback);
    }

    /**
     * post 方式，文件下载
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param headers  请求头参数
     * @param callback 回调
     */
    public static void download$Post(String url, Map<String, String> headers, Map<String, String> params, FileCallback callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullFileError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // Raw request types are used here; the callback decides how the response is saved as a
        // File.
        PostRequest request = OkGo.<File>post(url).tag(url)
                .headers(httpHeaders)
                .params(params);
        request.execute(callback);
    }

    /**
     * get 方式，文件下载，请求参数自动拼接在url后面
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param headers  请求头参数
     * @param callback 回调
     */
    public static void download$Get(String url, Map<String, String> headers, Map<String, String> params, FileCallback callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullFileError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        GetRequest request = OkGo.<File>get(url).tag(url)
                .headers(httpHeaders)
                .params(params);
        request.execute(callback);
    }

    /**
     * post 请求，上传文件
     *
     * @param url      请求地址
     * @param headers  请求头参数
     * @param fileKey  上传文件key
     * @param file     文件
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void upLoadByPost(String url, Map<String, String> headers, String fileKey, File file,
                                        Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // The file goes in as a multipart part named fileKey.
        PostRequest request = OkGo.<T>post(url).tag(url).headers(httpHeaders).params(fileKey, file);
        request.execute(callback);
    }

    /**
     * post 请求，多文件上传
     *
     * @param url      请求地址
     * @param headers  请求头参数
     * @param fileKey  上传文件key 一对一
     * @param fileList 文件集合
     * @param callback 回调
     * @param <T>      自定义bean
     */
    public static <T> void upLoadMulitpartFilesByKey(String url, Map<String, String> headers, String fileKey, List<File> fileList,
                                                     Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // All files in fileList are sent under the same fileKey.
        PostRequest request = OkGo.<T>post(url).tag(url).headers(httpHeaders).addFileParams(fileKey, fileList);
        request.execute(callback);
    }

    /**
     * post 表单请求，带请求参数的多文件上传
     *
     * @param url       请求地址
     * @param headers   请求头参数
     * @param params    请求参数
     * @param fileKey   上传文件key
     * @param fileList  文件集合
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void upLoadMulitpartFilesByKey(String url, Map<String, String> headers, Map<String, String> params,
                                                     String fileKey, List<File> fileList, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        PostRequest request = OkGo.<T>post(url).tag(url).params(params).headers(httpHeaders).addFileParams(fileKey, fileList);
        request.execute(callback);
    }

    /**
     * POST Form请求，一般请求参数是以流的形是写入
     *
     * @param url       请求路径
     * @param headers   请求头
     * @param mediaType 媒体类型（文件类型）
     * @param file      上传的文件
     * @param callback  回调
     * @param <T>       自定义bean
     */
    public static <T> void upLoad$PostForm(String url, Map<String, String> headers, String mediaType, File file, Callback<T> callback) {
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headers);
        // MediaType.parse returns null for a malformed string. In that case the file is sent with
        // no content type.
        PostRequest request = OkGo.<T>post(url).tag(url).headers(httpHeaders).upFile(file, MediaType.parse(mediaType));
        request.execute(callback);
    }

    /**
     * 取消网络请求
     */
    public static void cancelRequest(String tag) {
        // Cancels every request whose tag equals this string. Requests built here use their url as
        // tag.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 取消所有请求
     */
    public static void cancelAllRequest() {
        // Cancels all requests in the shared OkGo instance, not only those sent through this
        // class.
        OkGo.getInstance().cancelAll();
    }

    /**
     * 获取请求头
     */
    private static HttpHeaders getHttpHeaders(Map<String, String> headers) {
        // A null headers map gives an empty HttpHeaders, so callers may always pass null.
        HttpHeaders httpHeaders = new HttpHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        return httpHeaders;
    }

    /**
     * 获取请求参数
     */
    private static Map<String, String> getMapParams(Map<String, String> params) {
        // Returns a new map, so changes to the result do not touch the caller's map. Null input
        // gives an empty map.
        Map<String, String> httpParams = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpParams.put(entry.getKey(), entry.getValue());
            }
        }
        return httpParams;
    }

    /**
     * The request always goes out as a String, and the body is parsed into T afterwards. No
     * empty-url check runs before sending.
     */
    public static <T> void doPost(String url, Object params, Callback<T> callback, DataBindInterceptor interceptor) {
        String json = GsonUtils.buildGson().toJson(params);
        PostRequest<String> request = OkGo.<String>post(url).tag(url).upRequestBody(getJsonBody(json));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                // A null interceptor, or a null InterceptResult, leaves the raw response body as
                // the result.
                if (interceptor != null) {
                    DataBindInterceptor.InterceptResult mInterceptResult = interceptor.intercept(url, params, response.body());
                    // An intercepted response ends here, and callback.onSuccess is never called.
                    if (mInterceptResult != null && mInterceptResult.isIntercept()) {
                        return;
                    }
                    if (mInterceptResult != null) {
                        result = mInterceptResult.getResult();
                    }
                }
                // 按回调的泛型类型解析返回的json
                Type actualType = ((ParameterizedType) callback.getClass().getGenericSuperclass())
                        .getActualTypeArguments()[0];
                // false marks the response as not from cache. The raw call and response are
                // carried over from the String request.
                Response<T> resultResponse = Response.success(false, GsonUtils.buildGson().<T>fromJson(result, actualType),
                        response.getRawCall(), response.getRawResponse());
                callback.onSuccess(resultResponse);
            }

            @Override
            public void onError(Response<String> response) {
                // The StringCallback default runs, then the error is passed on to the caller's
                // callback.onError.
                super.onError(response);
                Response<T> errorResponse = Response.error(false, response.getRawCall(),
                        response.getRawResponse(), response.getException());
                callback.onError(errorResponse);
            }
        });

    }

    /**
     * Builds a synthetic failed response with a NullPointerException and no HTTP data. callback
     * itself must not be null.
     */
    private static  <T> void urlNullError(Callback<T> callback) {
        Response<T> response = new Response<T>();
        response.setException(new NullPointerException());
        callback.onError(response);
    }

    /**
     * Same as urlNullError, for download callbacks typed to File.
     */
    private static void urlNullFileError(FileCallback callback) {
        Response<File> response = new Response<>();
        response.setException(new NullPointerException());
        callback.onError(response);
    }




}
