package com.galvera.android.base.library.third.glide;

import android.content.Context;

/**
 * 4dp 圆角
 */
public class GlideRoundTransform extends GlideConnerTransform {

    public GlideRoundTransform(Context context) {
        super(context, 4);
    }
}
