/*
 * Turns a Base64 string into an RSA public key. It decodes with Android's Base64 when that class
 * is present and with java.util.Base64 otherwise, then reads the bytes as an X.509 key spec.
 */
package com.tallevia.im.client.common.security;

import lombok.SneakyThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * @see KeyFactory
 */
public class RsaPublicKeyFactory implements KeyFactory<PublicKey> {

    private final java.security.KeyFactory keyFactory;
    private final Method androidDecodeMethod;

    /**
     * Lombok rethrows the checked exception from getInstance unchecked if no RSA provider exists.
     */
    @SneakyThrows
    public RsaPublicKeyFactory() {
        this.keyFactory = java.security.KeyFactory.getInstance("RSA");
        this.androidDecodeMethod = getAndroidDecodeMethod();
    }

    public Method getAndroidDecodeMethod() {
        try {
            // Looked up once by reflection; any failure, such as the class being absent off
            // Android, yields null and selects the JDK decoder.
            return Class.forName("android.util.Base64").getMethod("decode", String.class, int.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public PublicKey getKey(String encodedKey) throws InvalidKeySpecException, InvocationTargetException, IllegalAccessException {
        byte[] keyBytes;
        if (androidDecodeMethod != null) {
            keyBytes = (byte[]) androidDecodeMethod.invoke(null, encodedKey, 0);
        } else {
            Base64.Decoder decoder = Base64.getDecoder();
            keyBytes = decoder.decode(encodedKey);
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return this.keyFactory.generatePublic(keySpec);
    }
}
