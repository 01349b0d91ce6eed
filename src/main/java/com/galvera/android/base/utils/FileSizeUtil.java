package com.galvera.android.base.utils;

import java.io.File;

/**
 * 文件或目录大小
 */
public class FileSizeUtil {

    /**
     * sizeType 为 1、2、3、4 时分别按 B、KB、MB、GB 返回
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        double size = FileCacheUtils.getCacheSize(new File(path));
        for (int i = 1; i < sizeType; i++) {
            size /= 1024;
        }
        return size;
    }
}
