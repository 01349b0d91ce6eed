/*
 * Replacement of OkGo's request headers (OkGo is not served): names and values in the order put.
 */
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {
    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    @Override
    public String toString() {
        return "HttpHeaders{" + "headersMap=" + headersMap + '}';
    }
}
