package com.tallevia.im.client.internal.util;

/**
 * 服务端URI工具
 */
public class UriUtils {

    private UriUtils() {
    }

    /**
     * MQTT地址是否使用SSL连接（ssl://、wss://）
     *
     * @param serverURI 服务端URI，包含协议
     * @return true/false
     */
    public static boolean isSsl(String serverURI) {
        String uri = serverURI == null ? "" : serverURI.toLowerCase();
        return uri.startsWith("ssl://") || uri.startsWith("wss://");
    }
}
