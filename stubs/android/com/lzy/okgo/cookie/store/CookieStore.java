/*
 * Replacement of OkGo's cookie store interface (OkGo is not served): cookies kept per host.
 */
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that the url matches. */
    List<Cookie> loadCookie(HttpUrl url);

    /** Drops every cookie kept for the url's host. */
    boolean removeCookie(HttpUrl url);

    boolean removeAllCookie();
}
