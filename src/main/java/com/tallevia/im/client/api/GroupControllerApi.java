package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端群组接口
 */
public class GroupControllerApi {

    private ApiClient apiClient;

    public GroupControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
