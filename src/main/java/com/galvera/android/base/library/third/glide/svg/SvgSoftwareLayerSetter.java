package com.galvera.android.base.library.third.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * PictureDrawable 只能在软件层绘制：加载成功时把 ImageView 切到软件层，失败时恢复
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_NONE);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_SOFTWARE);
        return false;
    }

    private static void setLayerType(Target<PictureDrawable> target, int layerType) {
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(layerType, null);
        }
    }
}
