/*
 * Sends a raw byte array as a JSON-typed POST through OkGo, with headers copied from a plain map.
 * Both upload helpers send their gzip payloads through it.
 */
package com.galvera.android.sms.apm;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class QDCHttpPro {
    public static <T> void doPostJson$byte(String url, Map<String, String> headerMap, byte[] bytes, Callback<T> callback){
        // A null or empty URL sends no request. Instead the callback gets `onError` with a
        // response wrapping a `NullPointerException`.
        if (TextUtils.isEmpty(url)) {
            urlNullError(callback);
            return;
        }
        HttpHeaders httpHeaders = getHttpHeaders(headerMap);
        PostRequest<T> request = OkGo.<T>post(url);
        // The request is tagged with its own URL, so requests can be grouped by URL through OkGo's
        // tag.
        request
                .tag(url)
                .upBytes(bytes, HttpParams.MEDIA_TYPE_JSON)
                .headers(httpHeaders)
                .execute(callback);
    }

    private static <T> void urlNullError(Callback<T> callback) {
        Response<T> response = new Response<>();
        response.setException(new NullPointerException());
        callback.onError(response);
    }

    private static HttpHeaders getHttpHeaders(Map<String, String> headerMap) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // A null header map gives an empty header set; otherwise each entry is copied in map
        // order.
        if(headerMap!=null){
            for(Map.Entry<String, String> entry : headerMap.entrySet()) {
                httpHeaders.put(entry.getKey(),entry.getValue());
            }
        }
        return httpHeaders;
    }
}
