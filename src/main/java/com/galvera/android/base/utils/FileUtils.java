package com.galvera.android.base.utils;

import android.os.Environment;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.C;

import java.io.File;

/**
 * 应用文件目录。目录在应用专属的外部存储下，返回的路径以分隔符结尾，不存在时先创建
 */
public class FileUtils {

    public static boolean existSDcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getGalveraDownloadPath() {
        return getDir(C.GALVERA_DOWNLOAD_PATH);
    }

    public static String getMediaCachePath() {
        return getDir(C.GALVERA_MEDIA_CACHE);
    }

    public static String getWebDownPath() {
        return getDir(C.GALVERA_WEB_CACHE);
    }

    /**
     * 外部缓存目录，可被系统或缓存清理删除
     */
    public static String getGalveraCachePath() {
        String path = BaseQDCApplication.getContext().getExternalCacheDir().getAbsolutePath() + File.separator;
        createFile(path);
        return path;
    }

    private static String getDir(String name) {
        File root = BaseQDCApplication.getContext().getExternalFilesDir(null);
        String path = root.getAbsolutePath() + name + File.separator;
        createFile(path);
        return path;
    }

    /**
     * 创建目录，已存在时返回 true
     */
    public static boolean createFile(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    /**
     * 目录下（含子目录）的文件数，目录不存在为 0
     */
    public static int getFileCount(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File file : files) {
            count += file.isDirectory() ? getFileCount(file.getAbsolutePath()) : 1;
        }
        return count;
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteDirectory(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteDirectory(child);
            }
        }
        return file.delete();
    }
}
