package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;

/**
 * IM服务端推送设备接口
 */
public class DeviceControllerApi {

    private ApiClient apiClient;

    public DeviceControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
