package com.galvera.android.base.utils;

/**
 * 版本号比较
 */
public class QDCStringUtils {

    /**
     * 按"."分段逐段比较数字，缺少的段按 0 计："1.2" 与 "1.2.0" 相等，"1.10" 大于 "1.9"。
     * 返回负数、0、正数分别表示 version1 小于、等于、大于 version2
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            int n1 = i < v1.length ? Integer.parseInt(v1[i].trim()) : 0;
            int n2 = i < v2.length ? Integer.parseInt(v2[i].trim()) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }
}
