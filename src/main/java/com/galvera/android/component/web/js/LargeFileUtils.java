/*
 * Static file helpers used by the JS upload API: storage directory paths, file size and type, name
 * and extension parsing, MD5 hashing and splitting a file into part files. Each method works on
 * its own arguments and no state is shared between calls. getFileType builds on getFileExtension
 * and the image and video extension lists. Missing files are reported as -1 for sizes and null for
 * hashes, not as exceptions.
 */
package com.galvera.android.component.web.js;

import android.content.Context;
import android.os.Environment;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * file.getPath(): 返回文件的完整路径名，包括文件名。
 * file.getParent(): 返回文件的父目录路径。
 * file.getName(): 返回文件名，不包括路径。
 * file.getAbsolutePath(): 返回文件的绝对路径名。
 */
public class LargeFileUtils {

    /**
     * Returns a path ending in a separator under the app's external Downloads directory and
     * creates it if needed; without an SD card the result is an empty string.
     */
    public static String getWebDownloadPath() {
        if (FileUtils.existSDcard()) {
            String path = BaseQDCApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/webFile/download" + File.separator;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return path;
        } else {
            return "";
        }
    }

    public static String getPulbicWebDownloadPath() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs();
            return externalStoragePublicDirectory.getPath();
        } else {
            return "";
        }
    }

    // 获取应用私有文件的根目录路径
    public static String getPrivateRootPath(Context context) {
        File privateRootDir = context.getDataDir();
        return privateRootDir.getAbsolutePath();
    }


    // 获取应用私有文件的子目录路径（files 目录）
    public static String getFilesDirPath(Context context) {
        File filesDir = context.getFilesDir();
        return filesDir.getAbsolutePath();
    }

    // 获取应用私有文件的缓存目录路径
    public static String getCacheDirPath(Context context) {
        File cacheDir = context.getCacheDir();
        return cacheDir.getAbsolutePath();
    }

    // 获取应用私有文件的自定义子目录路径
    public static String getCustomDirPath(Context context, String customDirName) {
        File filesDir = context.getFilesDir();
        File customDir = new File(filesDir, customDirName);
        if (!customDir.exists()) {
            customDir.mkdirs();
        }
        return customDir.getAbsolutePath();
    }


    /**
     * Uses binary megabytes: 5,242,880 bytes divided by 1024 * 1024 gives 5.0; a missing path
     * gives -1.
     */
    public static double getFileSizeMB(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return -1; // 文件不存在
        }
        return (double) file.length() / (1024 * 1024); // 转换为 MB
    }

    /**
     * Sorts a path into image, video or file by its lowercased extension, so "clip.MP4" is video;
     * null, empty and unknown extensions all give "file".
     */
    public static String getFileType(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "file";
        }

        String extension = getFileExtension(filePath);

        // 判断是否为图片
        if (isImageExtension(extension)) {
            return "image";
        }
        // 判断是否为视频
        else if (isVideoExtension(extension)) {
            return "video";
        } else {
            return "file";
        }
    }

    public static String getFileExtension(String filePath) {
        // Searches the whole path, so a dot in a folder name counts: "dir.v2/readme" gives
        // "v2/readme", which matches no list and ends up as "file".
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex == -1 || dotIndex == filePath.length() - 1) {
            return ""; // 文件路径中没有扩展名
        }
        return filePath.substring(dotIndex + 1).toLowerCase();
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
        // Directories and missing paths both give -1, unlike getFileSizeMB, which reports a
        // directory's length.
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            return -1; // 文件不存在或者不是一个常规文件
        }
    }

    private static boolean isImageExtension(String extension) {
        String[] imageExtensions = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

        for (String imageExtension : imageExtensions) {
            if (imageExtension.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideoExtension(String extension) {
        String[] videoExtensions = {"mp4", "avi", "mov", "mkv", "flv", "wmv", "rmvb", "3gp"};

        for (String videoExtension : videoExtensions) {
            if (videoExtension.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the file in 1 KB blocks into the digest, so memory use stays flat for large files.
     */
    public static String getFileMD5(File file) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (md5 == null) {
            return null;
        }

        try {
            InputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fis.read(buffer, 0, buffer.length)) > 0) {
                md5.update(buffer, 0, bytesRead);
            }
            fis.close();
            // Signum 1 keeps the digest positive, and %032x pads with zeros, because BigInteger
            // drops leading zero bytes and a short hash would otherwise print fewer than 32 hex
            // digits.
            BigInteger bigInt = new BigInteger(1, md5.digest());
            return String.format("%032x", bigInt);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes consecutive reads into outputDir/part_0.dat, part_1.dat and so on; each part holds
     * whatever one read returned, up to blockSize bytes, so the last part is usually shorter.
     */
    public static void splitFile(String filePath, int blockSize, String outputDir) throws IOException {
        FileInputStream fis = new FileInputStream(filePath);
        byte[] buffer = new byte[blockSize];
        int bytesRead;
        int blockNumber = 0;
        while ((bytesRead = fis.read(buffer)) != -1) {
            FileOutputStream fos = new FileOutputStream(outputDir + "/part_" + blockNumber + ".dat");
            fos.write(buffer, 0, bytesRead);
            fos.close();
            blockNumber++;
        }
        fis.close();
    }

    /**
     * Cuts the file into numChunks parts named part_1.dat onward; numChunks must be positive, as
     * zero divides by zero below.
     */
    public static void splitFile(File largeFile, int numChunks, File outputDir) throws IOException {
        // 确保输出目录存在
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // 获取文件总大小
        long fileSize = largeFile.length();

        // 计算每个分块的大小
        long chunkSize = fileSize / numChunks;
        // The remainder goes to the last part: 10 bytes in 3 chunks gives chunkSize 3 and
        // remainder 1, so parts of 3, 3 and 4 bytes.
        long remainingBytes = fileSize % numChunks;

        // 创建文件输入流和输出流，用于分块复制
        try (FileInputStream fis = new FileInputStream(largeFile)) {
            byte[] buffer = new byte[1024];
            for (int i = 0; i < numChunks; i++) {
                long startOffset = i * chunkSize;
                long endOffset = (i == numChunks - 1) ? startOffset + chunkSize + remainingBytes : startOffset + chunkSize;
                File chunkFile = new File(outputDir, "part_" + (i + 1) + ".dat");
                try (FileOutputStream fos = new FileOutputStream(chunkFile)) {
                    // 定位到开始偏移量
                    fis.getChannel().position(startOffset);
                    long bytesRead = 0;
                    int read;
                    while (bytesRead < (endOffset - startOffset)
                            && (read = fis.read(buffer, 0, (int) Math.min(buffer.length, endOffset - startOffset - bytesRead))) != -1) {
                        fos.write(buffer, 0, read);
                        bytesRead += read;
                    }
                }
            }
        }
    }

    /**
     * When external storage is mounted, returns subDir under its root without creating it;
     * otherwise returns the internal files directory and ignores subDir.
     */
    public static File getAppSpecificStorageDir(Context context, String subDir) {
        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 外部存储可用
            file = new File(Environment.getExternalStorageDirectory(), subDir);
        } else {
            // 外部存储不可用，使用内部存储
            file = context.getFilesDir();
        }
        return file;
    }


}
