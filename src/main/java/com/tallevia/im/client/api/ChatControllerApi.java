package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端聊天接口
 */
public class ChatControllerApi {

    private ApiClient apiClient;

    public ChatControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
