/*
 * Hashes a string with MD5 and returns 32 lower-case hex characters, or an empty string for null
 * or empty input.
 */
package com.galvera.performance.util.device;

import android.text.TextUtils;

import java.security.MessageDigest;

public class MD5Utils {

    /**
     * MD5编码
     */
    public static final String MD5(String paramString) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        try {
            // getBytes uses the platform default charset.
            byte[] strTemp = paramString.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // For byte 0xA7 (-89), >>> 4 runs on the sign-extended int, and & 0xF keeps 10,
                // giving 'A'; the low nibble 7 gives '7'.
                str[(k++)] = hexDigits[(byte0 >>> 4 & 0xF)];
                str[(k++)] = hexDigits[(byte0 & 0xF)];
            }
            return new String(str).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
