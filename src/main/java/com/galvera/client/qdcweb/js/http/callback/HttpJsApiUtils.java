/*
 * Static helpers for the JS HTTP bridge. They decide whether a response body is text,
 * Base64-encode strings and bytes on a single line, and copy OkHttp response headers into a plain
 * map.
 */
package com.galvera.client.qdcweb.js.http.callback;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

public class HttpJsApiUtils {


    /**
     * Uses substring matching, so parameters such as "; charset=utf-8" don't matter. A null type
     * counts as text, and any type not listed, such as "image/png", returns false.
     */
    public static boolean isTextContentType(String contentType) {
        if(contentType == null)
            return true;
        if(contentType.contains("text/plain")
                || contentType.contains("text/html")
                || contentType.contains("text/css")
                || contentType.contains("application/json")
                || contentType.contains("application/javascript"))
            return true;
        return false;
    }


    /**
     * NO_WRAP keeps the output on one line; any exception gives "" instead.
     */
    public static String string2Base64(String param) {
        try {
            byte[] bytes = param.getBytes("UTF_8");
            return new String(Base64.encode(bytes, Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null if the exception is caught.
     */
    public static String byte2Base64(byte[] params){
        String base64 = null;
        try {
            base64 = new String(Base64.encode(params, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * A null response or null headers gives an empty map. A header name that repeats keeps only
     * its last value, because HashMap.put overwrites earlier ones.
     */
    public static HashMap<String, Object> getReponseHeaders(Response response) {
        if (response == null)
            return new HashMap<String, Object>();
        Headers headers = response.headers();
        if (headers == null)
            return new HashMap<String, Object>();
        HashMap<String, Object> result = new HashMap<String, Object>();
        int heads = headers.size();
        for (int i = 0; i < heads; ++i) {
            result.put(headers.name(i), headers.value(i));
        }
        return result;
    }
}
