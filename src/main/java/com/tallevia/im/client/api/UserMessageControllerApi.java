package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端用户消息接口
 */
public class UserMessageControllerApi {

    private ApiClient apiClient;

    public UserMessageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
