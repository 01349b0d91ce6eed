package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端客户端接口
 */
public class ClientControllerApi {

    private ApiClient apiClient;

    public ClientControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
