/*
 * Holds the list of keys that removeStorages reads from JSON with Gson and deletes one at a time.
 */
package com.galvera.client.qdcweb.js.storage;

import java.io.Serializable;
import java.util.List;

public class StoragesBean implements Serializable {
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    @Override
    public String toString() {
        return "StoragesBean{" +
                "keys=" + keys +
                '}';
    }
}
