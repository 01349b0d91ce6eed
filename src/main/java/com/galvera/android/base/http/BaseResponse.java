package com.galvera.android.base.http;

/**
 * 接口通用返回体：code 为 0 表示成功，message 为提示，data 为数据
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
