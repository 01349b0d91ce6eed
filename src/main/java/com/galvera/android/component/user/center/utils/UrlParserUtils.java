package com.galvera.android.component.user.center.utils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Takes the service address (scheme, host and port) out of a full URL.
 */
public class UrlParserUtils {

    /**
     * "http://host:8080/api/x" gives "http://host:8080"; a string that is no URL is returned as it
     * is.
     */
    public static String getHostFromUrl(String url) {
        try {
            URL parsed = new URL(url);
            return parsed.getProtocol() + "://" + parsed.getAuthority();
        } catch (MalformedURLException e) {
            return url;
        }
    }
}
