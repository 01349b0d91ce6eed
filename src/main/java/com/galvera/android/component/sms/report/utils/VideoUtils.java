/*
 * A lazily created singleton that makes scaled thumbnails from video files and defines two
 * file-type labels.
 */
package com.galvera.android.component.sms.report.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * 视频工具类
 */
public class VideoUtils {
    public static final String FILE_TYPE_IMAGE = "image";
    public static final String FILE_TYPE_VIDEO = "video";
    /**
     * volatile makes the double-checked lock in getInstance work, so another thread never sees a
     * partly built instance.
     */
    private static volatile VideoUtils instance;

    /**
     * 获取实例
     *
     * @return 实例
     */
    @SuppressWarnings("all")
    public static VideoUtils getInstance() {
        if (null == instance) {
            synchronized (VideoUtils.class) {
                if (null == instance) {
                    instance = new VideoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取视频第一帧作为图标
     *
     * @param videoPath 视频路径
     * @param width     宽度
     * @param height    高度
     * @param kind      类型
     * @return 视频第一帧图片
     */
    public Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        // kind is a MediaStore thumbnail kind such as MINI_KIND; null is returned when no frame
        // can be read, and the method then returns null.
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (null != bitmap) {
            // Scales and center-crops to width by height, so a 1280x720 frame asked for at 200x200
            // keeps its middle square. OPTIONS_RECYCLE_INPUT recycles the source frame, leaving
            // only the returned bitmap usable.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
