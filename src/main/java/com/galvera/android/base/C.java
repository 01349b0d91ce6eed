package com.galvera.android.base;

/**
 * Loading this class evaluates every path field, so the application context must be available
 * first; Android's getExternalCacheDir can return null when shared storage is unavailable.
 */
public class C {
    public static final String TAG = "galvera-base-platform";
    public static final String TAG_GSON = "QDC_GSON";

    // 异常缩略图在本地的缓存路径
    public static final String GALVERA_ABNORMAL_CACHE =
            BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/abnormal";
    // Baggage在本地的缓存路径
    public static final String GALVERA_BAGGAGE_CACHE =
            BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/baggage";
    // 图片上报在本地的缓存路径
    public static final String GALVERA_PICTURE_REPORT_CACHE =
            BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/picturereport";
    // 签名在本地的缓存路径
    public static final String GALVERA_SIGN_CACHE =
            BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/sign";
    // 反馈中心
    public static final String GALVERA_FEEDBACK_CACHE=
            BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/feedback";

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
