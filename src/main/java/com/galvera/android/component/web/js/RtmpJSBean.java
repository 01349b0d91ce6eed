/*
 * Carries a video stream address and a bitrate, both as strings.
 */
package com.galvera.android.component.web.js;

public class RtmpJSBean {
    /**
     * 视频流地址
     */
    public String url;
    /**
     * 实时压缩比特率
     */
    public String vBitrate;
}
