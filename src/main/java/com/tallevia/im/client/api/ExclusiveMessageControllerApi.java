package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端独占消息接口
 */
public class ExclusiveMessageControllerApi {

    private ApiClient apiClient;

    public ExclusiveMessageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
