package com.galvera.mobile.base.widget.qdc_image_scan;

import java.io.Serializable;

/**
 * 预览的一项：网络地址或本地路径，type 0 图片、2 视频
 */
public class MediaEntry implements Serializable {

    private String mediaUrl;
    private String mediaLocalPath;
    private int type;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaLocalPath() {
        return mediaLocalPath;
    }

    public void setMediaLocalPath(String mediaLocalPath) {
        this.mediaLocalPath = mediaLocalPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
