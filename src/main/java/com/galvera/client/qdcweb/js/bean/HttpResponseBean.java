/*
 * Holds an HTTP-style reply (headers, status code, body content) plus a result code and message,
 * and turns it into one JSON string with build(). Callers fill it through chained setters that
 * each return the same instance, and call build() last. Two ways of reporting the result exist
 * side by side. success() and setError() write code/msg entries into maps, either the content map
 * or a separate error map. successSocket() and setErrorSocket() write the plain code and msg
 * fields instead.
 */
package com.galvera.client.qdcweb.js.bean;

import com.google.gson.Gson;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HttpResponseBean<T> {

    /**
     * Keys written into the content and error maps; they are public and non-final, so reassigning
     * one changes the keys that every later call writes.
     */
    public static String CODE = "code";
    public static String MSG = "msg";
    public static String DATA = "data";
    private static final String TAG = "HttpResponseBean";
    public static int ERROR_CODE_1=-1;
    public static int ERROR_CODE_ERROR_1=1;

    private HashMap<String, Object> headers;
    private HashMap<String, Object> error;
    //开放直接设置
    private int code;
    private String msg;
    private T data;

    private T content;//返回的正文
    private int statusCode;

    public HttpResponseBean() {
    }

    public HttpResponseBean(HashMap<String, Object> header, T content) {
        this.headers = header;
        this.content = content;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public HttpResponseBean setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
        return this;
    }

    public HttpResponseBean setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * The error map is created on first use and then reused, so a second call overwrites the first
     * call's code and msg; the code is stored as an Integer.
     */
    public HttpResponseBean setError(int code, String msg) {
        if (error == null) {
            error = new HashMap<>();
        }
        error.put(CODE, code);
        error.put(MSG, msg);
        return this;
    }

    public T getContent() {
        return content;
    }

    public HttpResponseBean setContent(T content) {
        this.content = content;
        return this;
    }

    /**
     * Requires content to be a HashMap<String, Object>: any other type makes the cast throw
     * ClassCastException, and a null content throws NullPointerException. The code goes in as the
     * string "0", unlike the Integer that setError stores.
     */
    public HttpResponseBean success() {
        HashMap<String, Object> result = (HashMap<String, Object>) content;

        result.put(CODE, "0");
        result.put(MSG, "success");

        return this;
    }

    public HttpResponseBean setErrorSocket(int code, String msg) {
        this.code = code;
        this.msg = msg;
        return this;
    }

    public HttpResponseBean successSocket() {
        this.code = 0;
        this.msg = "success";

        return this;
    }

    public HttpResponseBean setData(T data) {
        this.data = data;
        return this;
    }

    /**
     * Serializes this whole bean with the Gson from GsonUtils and writes the JSON to the log
     * before returning it.
     */
    public String build() {
        Gson gson = GsonUtils.buildGson();
        String result = gson.toJson(this);
        LogUtil.logWrite(TAG, result);
        return result;
    }
}
