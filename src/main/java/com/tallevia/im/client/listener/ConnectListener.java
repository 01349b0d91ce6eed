package com.tallevia.im.client.listener;

/**
 * 连接状态监听器
 */
public interface ConnectListener {

    /**
     * @param connected 连接是否已建立
     * @param serverURI 连接的服务器地址
     */
    void onSuccess(boolean connected, String serverURI);

    void onException(Throwable t);

    void onConnectLost(Throwable t);
}
