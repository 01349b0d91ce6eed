package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;
import com.tallevia.im.client.invoker.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * IM服务端独占锁接口
 */
public class ExclusiveLockControllerApi {

    private ApiClient apiClient;

    public ExclusiveLockControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * 释放客户端持有的业务独占锁
     */
    public void unlock(String clientId, String bizType, String org) throws ApiException {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("clientId", clientId);
        query.put("org", org);
        apiClient.invoke("DELETE", "/exclusive-lock/" + bizType, query, null, null);
    }
}
