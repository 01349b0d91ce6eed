package com.galvera.client.qdcweb.js.media;

/**
 * 拍照水印：文字和颜色（#RRGGBB）
 */
public class Watermark {
    private String text;
    private String textColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
