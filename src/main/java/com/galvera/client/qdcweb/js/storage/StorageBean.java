package com.galvera.client.qdcweb.js.storage;

/**
 * 存储接口参数：{"key": 键, "data": 值}
 */
public class StorageBean {
    private String key;
    private String data;

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
