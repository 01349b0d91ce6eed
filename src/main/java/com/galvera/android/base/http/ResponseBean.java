package com.galvera.android.base.http;

/**
 * 接口出错时返回体中的错误码与提示
 */
public class ResponseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
