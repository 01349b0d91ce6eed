package com.galvera.android.component.web.js;

/**
 * 语音识别结果：code 0 成功、2 录音失败、3 录音文件不存在，content 为识别出的文字
 */
public class NlpResponse {
    private int code;
    private String content;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
