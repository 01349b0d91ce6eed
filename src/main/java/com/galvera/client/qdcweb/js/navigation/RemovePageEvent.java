package com.galvera.client.qdcweb.js.navigation;

/**
 * 关闭页面：index 为 0 时关闭当前页，否则通知其他页面按 path、url 判断是否关闭
 */
public class RemovePageEvent {
    private int index;
    private String path;
    private String url;

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
