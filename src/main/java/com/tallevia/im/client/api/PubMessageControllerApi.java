package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端广播消息接口
 */
public class PubMessageControllerApi {

    private ApiClient apiClient;

    public PubMessageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
