package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端信令接口
 */
public class SignalControllerApi {

    private ApiClient apiClient;

    public SignalControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
