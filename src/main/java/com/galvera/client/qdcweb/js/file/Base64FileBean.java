package com.galvera.client.qdcweb.js.file;

/**
 * 保存 base64 文件的参数：文件内容（可带 data: 前缀）和文件名
 */
public class Base64FileBean {
    private String file;
    private String fileName;

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }
}
