package com.tallevia.im.client.internal.util;

import java.util.UUID;

/**
 * UUID工具
 */
public class UUIDUtil {

    private UUIDUtil() {
    }

    /**
     * @return 随机UUID字符串
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
