/*
 * Replacement of OkGo's transfer progress (OkGo is not served): bytes done, bytes in all (-1 when
 * the length is unknown), and the share done.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public long currentSize;
    public long totalSize;
    public float fraction;

    public Progress(String url, String filePath, long currentSize, long totalSize) {
        this.url = url;
        this.filePath = filePath;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + ", fraction=" + fraction + ", url=" + url + '}';
    }
}
