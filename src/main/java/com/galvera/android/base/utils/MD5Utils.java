/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or "" for empty input or any
 * exception.
 */
package com.galvera.android.base.utils;

import android.text.TextUtils;

import java.security.MessageDigest;

public class MD5Utils {
    /**
     * md5 32位 小写
     * @param password
     * @return
     */
    public final static String MD5(String password) {
        // The table is uppercase; the result is lowercased at the end.
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        // A null or empty password returns "" without hashing.
        if(TextUtils.isEmpty(password)){
            return "";
        }
        try {
            // getBytes() uses the platform default charset, which sets the bytes hashed for
            // non-ASCII text.
            byte[] btInput = password.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte gives two hex digits. For byte 0xAB (-85), the shift and & 0xf keep
                // the high nibble 0xA, and & 0xf alone keeps 0xB. The 16-byte digest therefore
                // fills all 32 chars.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
