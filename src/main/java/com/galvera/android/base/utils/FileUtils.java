package com.galvera.android.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.C;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        File dir = BaseQDCApplication.getContext().getExternalCacheDir();
        String path = (dir != null ? dir : BaseQDCApplication.getContext().getCacheDir()).getAbsolutePath() + File.separator;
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

    /**
     * 路径是该目录本身或位于其内（按规范路径判断），目录为空时为 false
     */
    public static boolean isInside(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return !folder.isEmpty() && (target.equals(base) || target.startsWith(base + File.separator));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 应用私有目录下的文件，缓存目录与下载目录（files/download）除外
     */
    public static boolean isAppPrivateFile(String path) {
        Context context = BaseQDCApplication.getContext();
        return isInside(context.getApplicationInfo().dataDir, path) && !isInside(context.getCacheDir().getPath(), path)
                && !isInside(new File(context.getFilesDir(), "download").getPath(), path);
    }

    /**
     * 缓存目录下的图片路径
     */
    public static String getDiskCacheImg(String fileName) {
        return getGalveraCachePath() + fileName;
    }

    /**
     * 打开文件的 Intent：经应用的 FileProvider 授权读取，类型按扩展名
     */
    public static Intent getViewIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".qdcfileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 选择结果的 Uri 转为文件路径：file 直接取路径，content 取媒体库路径，取不到时复制到缓存目录
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).exists()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.logError("FileUtils", "getFilePath " + e.getMessage());
        }
        return copyToCache(context, uri);
    }

    /**
     * 把 Uri 的内容复制到缓存目录（沿用其文件名），返回复制后的路径，失败为 null
     */
    public static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0) != null ? new File(cursor.getString(0)).getName() : null;
            }
        } catch (Exception e) {
            LogUtil.logError("FileUtils", "copyToCache " + e.getMessage());
        }
        boolean usable = name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name);
        File file = new File(getGalveraCachePath(), usable ? name : String.valueOf(System.currentTimeMillis()));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            LogUtil.logError("FileUtils", "copyToCache " + e.getMessage());
            return null;
        }
    }

    /**
     * base64 内容（可带 "data:...;base64," 前缀）解码后的大小，单位 M
     */
    public static double calcBase64ToFileSize(String base64) {
        String content = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        int padding = content.endsWith("==") ? 2 : content.endsWith("=") ? 1 : 0;
        return (content.length() * 3 / 4 - padding) / 1024.0 / 1024.0;
    }

    public static boolean base64ToFile(byte[] bytes, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            createFile(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            LogUtil.logError("FileUtils", "base64ToFile " + e.getMessage());
            return false;
        }
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            createFile(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            LogUtil.logError("FileUtils", "saveBitmap " + e.getMessage());
            return false;
        }
    }
}
