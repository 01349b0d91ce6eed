/*
 * Holds the text labels for event types; HTTPREQUEST is the only one whose value is mixed case.
 */
package com.galvera.mobile.library.crash;

public class EventTypeConstant {
    /**
     * 跳转
     */
    public static final String NAVIGATION = "navigation";

    /**
     * 点击
     */
    public static final String CLICK = "click";

    /**
     * 输入
     */
    public static final String INPUT = "input";

    /**
     * HTTP请求
     */
    public static final String HTTPREQUEST = "HttpRequest";

}
