package com.galvera.android.base.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.galvera.android.base.BaseQDCApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片缩放与文件转 Base64
 */
public class BitmapUtils {

    /**
     * 把 drawable 缩放到 w x h 像素
     */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        Bitmap bitmap = BitmapTool.drawableToBitmap(drawable);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        return new BitmapDrawable(BaseQDCApplication.getContext().getResources(), scaled);
    }

    /**
     * 文件内容的 Base64（不换行），读取失败返回 null
     */
    public static String fileToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.logError("BitmapUtils", e.getMessage());
            return null;
        }
    }
}
