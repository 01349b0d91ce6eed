package com.galvera.client.qdcweb.js.file;

/**
 * 文件接口参数：文件地址或路径
 */
public class FileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
