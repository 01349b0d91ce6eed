package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端聊天消息接口
 */
public class MessageControllerApi {

    private ApiClient apiClient;

    public MessageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
