package com.galvera.android.base.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null、空串和只含空白的字符串都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
