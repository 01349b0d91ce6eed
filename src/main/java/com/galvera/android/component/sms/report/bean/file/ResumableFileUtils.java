/*
 * Static helpers for resumable uploads. They measure a file, sort a path into "image", "video" or
 * "file" by its lowercased extension, hash a file into a 32-digit hex MD5 string, and cut a file
 * into part_N.dat chunks, either by byte size or into a fixed count. getFileType passes
 * getFileExtension's lowercased result to the two extension tables, which hold lowercase entries
 * only. No state is kept between calls.
 */
package com.galvera.android.component.sms.report.bean.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResumableFileUtils {


    /**
     * 获取文件大小（MB）
     */
    public static double getFileSizeInMB(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return -1;
        }
        // The size is bytes divided by 1,048,576, so 3,145,728 bytes gives 3.0; a missing path
        // gives -1 instead.
        return (double) file.length() / (1024 * 1024);
    }

    /**
     * 获取文件类型（现用于判断图片，视频或其他类型文件）
     */
    public static String getFileType(String filePath) {
        // Null or empty paths return "file" without extracting an extension.
        if (filePath == null || filePath.isEmpty()) {
            return "file";
        }

        String extension = getFileExtension(filePath);

        // 判断是否是图片
        if (isImageExtension(extension)) {
            return "image";
        }

        // 判断是否是视频
        if (isVideoExtension(extension)) {
            return "video";
        }

        return "file";
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileExtension(String filePath) {
        // Takes the text after the last dot, lowercased: "a/B.JPG" gives "jpg", while "notes" or
        // "notes." give "", which matches neither table.
        int lastDotIndex = filePath.lastIndexOf('.');
        if (lastDotIndex == -1 || lastDotIndex == filePath.length() - 1) {
            return "";
        }
        return filePath.substring(lastDotIndex + 1).toLowerCase();
    }

    /**
     * 是否是图片扩展名
     */
    private static boolean isImageExtension(String extension) {
        String[] imageExtensions = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
        for (String ext : imageExtensions) {
            if (ext.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是视频扩展名
     */
    public static boolean isVideoExtension(String extension) {
        // Matches lowercase text only, so "MP4" passed in directly returns false.
        String[] videoExtensions = {
                "mp4", "avi", "mov", "mkv", "flv", "wmv", "rmvb", "3gp"
        };
        for (String ext : videoExtensions) {
            if (ext.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static String getFileNameFromPath(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        File file = new File(filePath);
        return file.getName();
    }

    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        // A directory also returns -1 here, while getFileSizeInMB checks only that the path
        // exists.
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return -1;
    }

    public static String getFileMD5String(File file) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null means no digest: either MD5 was unavailable or a read failed.
        if (digest == null) {
            return null;
        }

        try (InputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer, 0, 1024)) > 0) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 reads the 16 digest bytes as a positive number and %032x pads leading zeros, so
        // the result is always 32 lowercase hex digits.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

    public static void splitFile(String filePath, int blockSize, String outputDir) throws IOException {
        FileInputStream fis = new FileInputStream(filePath);
        byte[] buffer = new byte[blockSize];
        int len;
        int i = 0;
        while ((len = fis.read(buffer)) != -1) {
            // Chunks are numbered from 0, and each holds what one read returned, at most blockSize
            // bytes.
            FileOutputStream fos = new FileOutputStream(outputDir + "/part_" + i + ".dat"); // 使用编号作为块的名称
            fos.write(buffer, 0, len);
            fos.close();
            i++;
        }
        fis.close();
    }

    public static void splitFile(File file, int blockCount, File outputDir) throws IOException {
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        long size = file.length();
        long blockSize = size / blockCount;
        long rem = size % blockCount;

        // One stream serves every chunk in ascending order; start and end only size each chunk and
        // are never used to seek.
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int i = 0; i < blockCount; i++) {
                long start = i * blockSize;
                // The last chunk takes the remainder: 10 bytes into 3 gives blockSize 3 and rem 1,
                // so chunks of 3, 3 and 4 bytes; 2 bytes into 3 gives 0, 0 and 2.
                long end = (i == blockCount - 1) ? start + blockSize + rem : start + blockSize;

                // Numbered from 1 here, unlike the other overload's 0.
                File chunk = new File(outputDir, "part_" + (i + 1) + ".dat");

                try (FileOutputStream fos = new FileOutputStream(chunk)) {
                    // 顺序读取，流已位于本块的开始位置，且每次只读到本块结束
                    int read;
                    long totalRead = 0;
                    while (totalRead < end - start
                            && (read = fis.read(buffer, 0, (int) Math.min(buffer.length, end - start - totalRead))) != -1) {
                        fos.write(buffer, 0, read);
                        totalRead += read;
                    }
                }
            }
        }
    }

    public static File getAppSpecificStorageDir(Context context, String albumName) {
        return context.getFilesDir();
    }


}
