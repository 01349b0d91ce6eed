package com.galvera.client.qdcweb.js.http;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.GsonUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Upload helper layered on QDCHttp; every failure, including a missing url, is reported through
 * the callback.
 */
public class QDCHttpCustom extends QDCHttp {

    /**
     * 上传多文件（统一key）
     *
     * @param url      url地址
     * @param header   可以为空
     * @param bodyJson json传参，其字段作为表单字段随文件上传
     * @param key      key
     * @param files    上传文件列表
     * @param callback 回调
     * @param <T>      泛型
     */
    public static <T> void upLoadMulitpartFilesByKey(String url, Map<String, String> header, String bodyJson, String key, List<File> files, Callback<T> callback) {
        // TextUtils.isEmpty covers both null and "", so either one sends nothing and reports
        // NullPointerException through onError.
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders headers = getHttpHeaders(header);
        PostRequest<T> request = OkGo.<T>post(url);
        // Tagging with the url lets OkGo cancel this request by that same tag.
        // A request body would take the place of the multipart form, so the json's fields go as
        // form fields beside the files.
        request.tag(url)
                .params(GsonUtils.buildGson().<Map<String, String>>fromJson(bodyJson, new TypeToken<Map<String, String>>() {
                }.getType()))
                .headers(headers)
                .addFileParams(key, files)
                .execute(callback);
    }


    /**
     * 转换请求头参数
     *
     * @param header header参数
     * @return 请求头
     */
    private static HttpHeaders getHttpHeaders(Map<String, String> header) {
        // A null map gives empty headers, so callers may pass null.
        HttpHeaders headers = new HttpHeaders();
        if (header != null) {
            Iterator<Map.Entry<String, String>> iterator = header.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        return headers;
    }

    /**
     * The callback is used unchecked, so it must not be null.
     */
    private static <T> void urlNullError(Callback<T> callback) {
        Response<T> error = new Response<>();
        error.setException(new NullPointerException());
        callback.onError(error);
    }
}
