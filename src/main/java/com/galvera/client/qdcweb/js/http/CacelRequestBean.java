package com.galvera.client.qdcweb.js.http;

import java.util.List;

/**
 * 取消请求的参数：要取消的请求地址
 */
public class CacelRequestBean {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
