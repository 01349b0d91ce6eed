/*
 * Describes a file download request: HTTP method, url, headers, body data and where the file
 * should be saved.
 */
package com.galvera.client.qdcweb.js.http;

import java.util.Map;

public class DownloadFileBean {
    // 发送get请求，发送post请求
    public String method;
    public String url;
    public Map<String, String> headers;
    public Map<String, Object> data;
    // 下载路径
    public String localPath;
    public String filePath;
}
