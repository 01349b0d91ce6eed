package com.galvera.android.base.library.third.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形裁剪，即 Glide 的 CircleCrop
 */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
        super();
    }
}
