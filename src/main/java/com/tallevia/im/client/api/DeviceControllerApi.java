package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;
import com.tallevia.im.client.invoker.ApiException;
import com.tallevia.im.client.model.DeviceDto;

import java.util.Collections;

/**
 * IM服务端推送设备接口
 */
public class DeviceControllerApi {

    private ApiClient apiClient;

    public DeviceControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * 绑定推送设备
     */
    public void bindDevice(DeviceDto deviceDto) throws ApiException {
        apiClient.invoke("POST", "/device", Collections.<String, String>emptyMap(), deviceDto, null);
    }
}
