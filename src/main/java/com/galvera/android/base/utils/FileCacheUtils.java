package com.galvera.android.base.utils;

import java.io.File;
import java.util.Locale;

/**
 * 缓存目录大小与清理
 */
public class FileCacheUtils {

    /**
     * 文件或目录（含子目录）的字节数，null 或不存在为 0
     */
    public static long getCacheSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getCacheSize(child);
        }
        return size;
    }

    /**
     * 字节数转为 B、KB、MB、GB，保留两位小数，如 1536 为 "1.50KB"
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    public static void clean(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            FileUtils.deleteDirectory(file);
        }
    }
}
