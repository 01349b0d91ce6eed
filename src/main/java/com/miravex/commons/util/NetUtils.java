/*
 * Returns InetAddress.getLocalHost() as text and caches the first successful result in a static
 * field; a failed lookup returns UnknownHost and is tried again on the next call.
 */
package com.miravex.commons.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetUtils {
    private static String cachedLocalHost;

    private NetUtils() {

    }

    public static String getLocalHost() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        final String localhost = cachedLocalHost;
        if (localhost != null) {
            return localhost;
        }
        try {
            synchronized (NetUtils.class) {
                return cachedLocalHost = InetAddress.getLocalHost().toString();
            }
        } catch (UnknownHostException e) {
            return "UnknownHost";
        }
    }
}
