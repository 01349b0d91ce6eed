package com.galvera.client.qdcweb.js.http;

/**
 * websocket 连接参数
 */
public class WSRequestBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
