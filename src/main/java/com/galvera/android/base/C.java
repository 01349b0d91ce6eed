package com.galvera.android.base;

import java.io.File;

/**
 * Loading this class evaluates every path field, so the application context must be available
 * first; when shared storage is unavailable the paths lie in the internal cache directory.
 */
public class C {
    public static final String TAG = "galvera-base-platform";
    public static final String TAG_GSON = "QDC_GSON";

    private static String cacheRoot() {
        File dir = BaseQDCApplication.getContext().getExternalCacheDir();
        if (dir == null) dir = BaseQDCApplication.getContext().getCacheDir();
        return dir.getAbsolutePath();
    }

    // 异常缩略图在本地的缓存路径
    public static final String GALVERA_ABNORMAL_CACHE =
            cacheRoot() + "/abnormal";
    // Baggage在本地的缓存路径
    public static final String GALVERA_BAGGAGE_CACHE =
            cacheRoot() + "/baggage";
    // 图片上报在本地的缓存路径
    public static final String GALVERA_PICTURE_REPORT_CACHE =
            cacheRoot() + "/picturereport";
    // 签名在本地的缓存路径
    public static final String GALVERA_SIGN_CACHE =
            cacheRoot() + "/sign";
    // 反馈中心
    public static final String GALVERA_FEEDBACK_CACHE=
            cacheRoot() + "/feedback";

    public static final String GALVERA_DOWNLOAD_PATH = "/GALVERA/download";
    public static final String GALVERA_LOG_PATH = "/log";
    public static final String GALVERA_IAMGE_CACHE = "/GALVERA/img";
    public static final String GALVERA_MEDIA_CACHE = "/GALVERA/media";
    public static final String GALVERA_HTTP_CACHE = "/GALVERA/http";
    public static final String GALVERA_WEB_CACHE = "/GALVERA/web";
    public static final String GALVERA_WEB_STATIC_CACHE = "/GALVERA/web/static";
    /**
     * Milliseconds: 30 * 1000L gives 30000, which is 30 seconds.
     */
    public static final long SOCKET_TIMEOUT = 30 * 1000L;//网络连接超时时间
    /**
     * Package name plus a suffix, e.g. com.example.app yields com.example.app.qdcfileprovider.
     */
    public static final String AUTHORITY = BaseQDCApplication.getInstance().getPackageName()+".qdcfileprovider";
}
