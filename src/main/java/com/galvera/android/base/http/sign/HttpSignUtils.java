package com.galvera.android.base.http.sign;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加解密与签名：AES/ECB/PKCS5Padding，密文为不换行的 Base64。
 * 签名明文为 "url=..&method=..&timestamp=.."，用传入的密钥加密
 */
public class HttpSignUtils {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encryptMessage(String message) {
        return encrypt(message, QDCKeyUtil.getInstance().getKey());
    }

    public static String decryptMessage(String message) {
        return decrypt(message, QDCKeyUtil.getInstance().getKey());
    }

    public static String getEncryptSign(String url, String method, String key, String timestamp) {
        return encrypt("url=" + url + "&method=" + method + "&timestamp=" + timestamp, key);
    }

    public static String getDecryptSign(String sign) {
        return decrypt(sign, QDCKeyUtil.getInstance().getKey());
    }

    private static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES加密失败", e);
        }
    }

    private static String decrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES解密失败", e);
        }
    }
}
