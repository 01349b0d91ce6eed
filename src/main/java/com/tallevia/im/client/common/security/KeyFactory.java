package com.tallevia.im.client.common.security;

import java.lang.reflect.InvocationTargetException;
import java.security.Key;
import java.security.spec.InvalidKeySpecException;

/**
 * Turns an encoded key string into a key. Decoding and format errors surface as checked
 * exceptions.
 */
public interface KeyFactory<T extends Key> {
    /**
     * Return safety key
     *
     * @param encodedKey public key
     * @return key
     */
    T getKey(String encodedKey) throws InvalidKeySpecException, InvocationTargetException, IllegalAccessException;
}
