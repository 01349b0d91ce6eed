/*
 * Result of a download: the HTTP status code and the temporary file path.
 */
package com.galvera.client.qdcweb.js.http;

public class DownloadResultFileBean {
    public int statusCode;
    public String tempFilePath;
}
