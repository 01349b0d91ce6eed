/*
 * States of a participant in a real-time call, each with a numeric code and a Chinese description;
 * fromCode maps a received code back to its state.
 */
package com.tallevia.im.core;

public enum RtcUserStatus {
    INITIALIZATION(0,"初始化,未响应"),
    BUSY(1,"对方忙"),
    ACCEPT(2, "接受"),
    REFUSE(3,"拒绝"),
    LEAVE(4,"离开，挂断");

    private final int code;

    private final String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    RtcUserStatus(final int code, final String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Scans values() in order; an unknown code such as 7 throws IllegalArgumentException rather
     * than returning null.
     */
    public static RtcUserStatus fromCode(final int code) {
        for (final RtcUserStatus rtcUserStatus : RtcUserStatus.values()) {
            if (rtcUserStatus.code == code) {
                return rtcUserStatus;
            }
        }
        throw new IllegalArgumentException("未定义的RTC用户状态：" + code);
    }

}
