package com.galvera.client.qdcweb.js.http;

import java.util.Map;

/**
 * 页面 http 请求参数：method 为 GET、POST、PUT、DELETE，data 为参数（对象时按表单或 JSON 发送），
 * body 为文本请求体，encryption 为 true 时走 AES 加密请求
 */
public class HttpRequestBean {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object data;
    private String body;
    private boolean encryption;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    @Override
    public String toString() {
        return "HttpRequestBean{method='" + method + "', url='" + url + "', headers=" + headers
                + ", data=" + data + ", encryption=" + encryption + '}';
    }
}
