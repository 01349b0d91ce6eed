/*
 * Replacement of OkGo's in-memory cookie store (OkGo is not served): per host, a cookie replaces
 * the one of the same name, domain and path; expired cookies are dropped when loaded.
 */
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            hostCookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        Iterator<Cookie> it = hostCookies.values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        return cookies.remove(url.host()) != null;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        return true;
    }
}
