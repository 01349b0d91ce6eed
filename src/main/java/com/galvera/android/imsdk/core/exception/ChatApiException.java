/*
 * Unchecked exception that carries only a message. The int constructor turns a known code into a
 * fixed message, but the code itself is not kept on the exception.
 */
package com.galvera.android.imsdk.core.exception;

public class ChatApiException extends RuntimeException {
    public static final int ERROR = 2001;
    public static final int WRONG_PASSWORD = 101;//密码错误
    public static final int LOGIN_ERROR = 5000; //登录错误


    public ChatApiException(int code) {
        this(getApiExceptionMessage(code));
    }

    public ChatApiException(String detailMessage) {
        super(detailMessage);
    }

    //异常信息汇总
    private static String getApiExceptionMessage(int code) {
        String message = "";
        // Only WRONG_PASSWORD (101) and LOGIN_ERROR (5000) have their own text. ERROR (2001) and
        // every other code fall to the default "unknown error" message.
        switch (code) {
            case WRONG_PASSWORD:
                message = "密码错误";
                break;
            case LOGIN_ERROR:
                message = "登录出错，获取用户信息失败";
                break;
            default:
                message = "未知错误";
        }
        return message;
    }
}
