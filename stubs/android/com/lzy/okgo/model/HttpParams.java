/*
 * Replacement of OkGo's request parameters (OkGo is not served): text values and files by key, in
 * the order put, and the media types the app sends bodies with.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class HttpParams implements Serializable {
    public static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** A later value under the same key replaces the earlier one. */
    public void put(String key, String value) {
        if (key == null) return;
        List<String> values = new ArrayList<>();
        values.add(value == null ? "" : value);
        urlParamsMap.put(key, values);
    }

    public void put(Map<String, String> params) {
        if (params == null) return;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        putFileParams(key, files);
    }

    /** Files put under the same key add up. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null) return;
        List<File> kept = fileParamsMap.get(key);
        if (kept == null) {
            kept = new ArrayList<>();
            fileParamsMap.put(key, kept);
        }
        kept.addAll(files);
    }

    @Override
    public String toString() {
        return "HttpParams{" + urlParamsMap + ", files=" + fileParamsMap + '}';
    }
}
