/*
 * Encrypts and decrypts byte arrays with a javax.crypto Cipher whose key getKey derives from a
 * text password; both directions use the same derivation and algorithm name.
 */
package com.miravex.commons.util;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    public static Key getKey(String text, String algorithm) {
        // The MD5 hex digest is 32 ASCII chars, and copyOf keeps the first 16 bytes, giving a
        // 128-bit key.
        byte[] data = DigestUtils.md5(text).getBytes(StandardCharsets.US_ASCII);
        byte[] key = Arrays.copyOf(data, 16);
        return new SecretKeySpec(key, algorithm);
    }

    public static byte[] encrypt(byte[] buffer, String password, String algorithm) {
        // Any failure, such as an unknown algorithm, an unsuitable key or bad padding, is rethrown
        // as an unchecked RuntimeException with the cause attached.
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            Key key = getKey(password, algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(buffer);
        } catch (Exception e) {
            throw new RuntimeException("加密操作异常", e);
        }

    }

    public static byte[] decrypt(byte[] buffer, String password, String algorithm) {
        // Fails the same way as encrypt, with its own message.
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            Key key = getKey(password, algorithm);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(buffer);
        } catch (Exception e) {
            throw new RuntimeException("解密操作异常", e);
        }

    }
}
