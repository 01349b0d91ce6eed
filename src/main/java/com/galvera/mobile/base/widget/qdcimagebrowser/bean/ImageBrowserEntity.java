package com.galvera.mobile.base.widget.qdcimagebrowser.bean;

import java.io.Serializable;

/**
 * 浏览的一项：图片或视频（type 为 2）
 */
public class ImageBrowserEntity implements Serializable {

    public static final int TYPE_VIDEO = 2;

    /**
     * 图片地址，视频时为封面地址
     */
    private String url;
    private int type;

    public ImageBrowserEntity(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
