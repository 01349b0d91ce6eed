package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;
import com.tallevia.im.client.invoker.ApiException;
import com.tallevia.im.client.model.TokenResponse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * IM服务端令牌接口
 */
public class TokenControllerApi {

    private ApiClient apiClient;

    public TokenControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * 用账号获取访问令牌、刷新令牌与验签公钥
     */
    public TokenResponse getToken(String username, String password, String org) throws ApiException {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("username", username);
        body.put("password", password);
        body.put("org", org);
        return apiClient.invoke("POST", "/token", Collections.<String, String>emptyMap(), body, TokenResponse.class);
    }

    /**
     * 用刷新令牌换取新的访问令牌
     */
    public String refreshAccessToken(String refreshToken) throws ApiException {
        return apiClient.invoke("POST", "/token/refresh",
                Collections.singletonMap("refreshToken", refreshToken), null, String.class);
    }
}
