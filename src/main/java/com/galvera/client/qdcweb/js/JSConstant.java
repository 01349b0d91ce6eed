/*
 * Gathers the fixed strings shared with the JavaScript layer. These are API group prefixes for
 * method names, a bridge version string, page and navigation event names, WebSocket callback
 * names, a location event name and the file URL prefix.
 */
package com.galvera.client.qdcweb.js;

/**
 * 用于方法名的前标记
 */

public class JSConstant {

    //    API
    public static final String NAVIGATION = "navigation";

    public static final String VIEW = "view";

    public static final String DEVICE = "device";

    public static final String MEDIA = "media";

    public static final String STORAGE = "storage";

    public static final String HTTP = "http";

    public static final String FILE = "file";

    public static final String CUSTOM = "custom";

    public static final String WEB_JS_VERSION="1.0.0";


    //    WEB Event
    public static final String EVENT_ON_RESUME = "onPageShow";

    public static final String EVENT_ON_PAUSE = "onPageHide";

    public static final String EVENT_ON_NAVIGATE_BACK = "onNavigateBack";

    public static final String EVENT_ON_NAVIGATE_AUTO_BACK = "onNavigateAutoBack";

    public static final String EVENT_ON_MSG = "onMessageEvent";

    public static final String EVENT_ON_NAVIGATION_MENU = "onNavigationMenuClick";

    public static final String EVENT_ONUPLOADPROGRESS = "onUploadProgress";

    public static final String EVENT_ON_REQUEST_BACK = "onRequestBack";


    //    WEBSOCKET
    public static final String onSocketOpen = "onSocketOpen";

    public static final String onSocketMessage = "onSocketMessage";

    public static final String onSocketClose = "onSocketClose";

    public static final String onSocketFailure = "onSocketFailure";


//    定位
    public static final String onLocationOpen = "onLocationOpen";

    public static final String PREFIX_FILE = "file://";

}
