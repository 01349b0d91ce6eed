package com.galvera.android.live.network.rtmp;

/**
 * RTMP推流过程中的异常，连接、建流等失败的子类异常都由它统一捕获
 */
public class RTMPException extends Exception {

    public RTMPException() {
    }

    public RTMPException(String detailMessage) {
        super(detailMessage);
    }

    public RTMPException(String message, Throwable cause) {
        super(message, cause);
    }

    public RTMPException(Throwable cause) {
        super(cause);
    }
}
