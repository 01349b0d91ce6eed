package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端通讯录接口
 */
public class ContactControllerApi {

    private ApiClient apiClient;

    public ContactControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
