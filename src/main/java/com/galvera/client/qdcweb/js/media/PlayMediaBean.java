package com.galvera.client.qdcweb.js.media;

/**
 * 播放媒体的参数：网络地址或本地路径
 */
public class PlayMediaBean {
    private String url;
    private String filePath;

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
