package com.galvera.android.base.constant;

import com.galvera.android.base.BaseQDCApplication;

/**
 * 本地文件路径常量定义
 */
public class FileConstant {

    /**
     * 本地文件路径基础前缀
     */
    public static final String FILE_PATH_FILE_BASE = BaseQDCApplication.getContext().getExternalFilesDir("").getAbsolutePath();

    /**
     * 本地缓存文件夹，此文件夹下的内容可能会被删除
     */
    private static final String FILE_PATH_CACHE_BASE = BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath();

    /**
     * 异常缩略图本地存储地址
     */
    public static final String FILE_PATH_ABNORMAL_THUMBNAIL = FILE_PATH_CACHE_BASE + "/abnormal";
}
