package com.galvera.android.base.library.third.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 居中裁剪后切圆角，圆角半径按 dp 给出
 */
public class GlideConnerTransform extends BitmapTransformation {

    private static final String ID = "com.galvera.android.base.library.third.glide.GlideConnerTransform";
    private final int radius;

    public GlideConnerTransform(Context context, int dp) {
        this.radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideConnerTransform && ((GlideConnerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
