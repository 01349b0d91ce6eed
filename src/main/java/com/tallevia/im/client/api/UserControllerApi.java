package com.tallevia.im.client.api;

import com.tallevia.im.client.invoker.ApiClient;
import com.tallevia.im.client.invoker.ApiException;
import com.tallevia.im.client.model.UserDto;

import java.util.Collections;

/**
 * IM服务端用户接口
 */
public class UserControllerApi {

    private ApiClient apiClient;

    public UserControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * 按用户名查询用户
     *
     * @param username 用户名
     * @param org      组织，可为null
     * @return 用户信息
     */
    public UserDto findUserByUsername(String username, String org) throws ApiException {
        return apiClient.invoke("GET", "/user/username/" + username,
                Collections.singletonMap("org", org), null, UserDto.class);
    }
}
