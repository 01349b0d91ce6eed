/*
 * Holds image-picking options as public fields: source, media type, count, original-or-compressed
 * size and maximum size.
 */
package com.galvera.client.qdcweb.js.media;

public class ChooseImgBean {
    /**
     * 选择图片来源类型
     */
    public String sourceType;
    /**
     * 图片类型
     */
    public String mediaType;
    /**
     * 选择图片数量
     */
    public int count;
    /**
     * 原图还是压缩图
     */
    public String sizeType;

    /**
     * 图片大小上限
     */
    public double maxSize;
}
