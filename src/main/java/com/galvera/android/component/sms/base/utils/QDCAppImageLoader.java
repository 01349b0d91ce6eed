/*
 * Loads an image from any source Glide accepts into an ImageView, caches both the original and the
 * transformed data on disk, and shows a default wide drawable if loading fails.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvera.android.component.sms.base.R;

public class QDCAppImageLoader {

    /**
     * 加载图片
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 图片容器
     */
    public static void loadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(R.drawable.default_img_wide)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
