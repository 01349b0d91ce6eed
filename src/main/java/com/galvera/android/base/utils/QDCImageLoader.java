/*
 * Glide wrappers for loading images into ImageViews: plain, uncached, with an organisation header,
 * SVG, circular, rounded-corner, and GIF with a loop count. The plain variants all go through
 * baseLoadImage, which picks a lifecycle owner for Glide and builds the placeholder, error and
 * cache options. The other methods build their own requests. Placeholder and error drawables come
 * from two static fields shared by every call, and setDefaultImage replaces them for the whole
 * process.
 */
package com.galvera.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvera.android.base.library.third.glide.GlideCircleTransform;
import com.galvera.android.base.library.third.glide.GlideConnerTransform;
import com.galvera.android.base.library.third.glide.svg.SvgSoftwareLayerSetter;

/**
 * 图片加载工具类
 */
public class QDCImageLoader {

    /**
     * Read when each request is built, so changes made through setDefaultImage affect only loads
     * started afterwards.
     */
    private static int defaultLoadingImage = com.galvera.android.base.R.drawable.default_img_wide;
    private static int defaultErrorImage = com.galvera.android.base.R.drawable.default_img_error;

    /**
     * 初始化加载图片
     */
    public static void setDefaultImage(int loadingImage, int errorImage) {
        QDCImageLoader.defaultLoadingImage = loadingImage;
        QDCImageLoader.defaultErrorImage = errorImage;
    }

    /**
     * Passes no activity or fragment, so Glide is bound to the ImageView's context, with caching
     * on.
     */
    public static void loadImage(@NonNull Object url, @NonNull ImageView imageView) {
        baseLoadImage(null, null, url, imageView, null);
    }

    /**
     * 解决照片变化的时候，没有全部更新一次的问题
     */
    public static void loadImageNoCache(Object url, @NonNull ImageView imageView) {
        // Passes cache as false, which turns off both disk and memory caching for this request, so
        // new content behind an unchanged URL is fetched from the source.
        baseLoadImage(null, null, url, imageView, null, false);
    }

    public static void loadImage(@NonNull Object url, @NonNull ImageView imageView, String orgName) {
        // A non-empty orgName switches baseLoadImage to the header-carrying GlideUrl path.
        baseLoadImage(null, null, url, imageView, orgName);
    }

    public static void loadSvg(@NonNull Activity activity, @NonNull Object url, @NonNull ImageView svgImageView) {
        // Decodes the source as a PictureDrawable with a cross-fade, and ties the request to the
        // activity's lifecycle.
        Glide.with(activity)
                .as(PictureDrawable.class)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new SvgSoftwareLayerSetter())
                .load(url).into(svgImageView);
    }

    /**
     * 加载用户头像（圆形）
     */
    public static void loadCircleImage(@NonNull Object url, @NonNull ImageView imageView) {
        if (imageView != null) {
            Context context = imageView.getContext();
            // Both placeholder and error use the loading image, and dontAnimate suppresses Glide's
            // default transition.
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultLoadingImage)
                    .error(defaultLoadingImage).dontAnimate()
                    .transform(new GlideCircleTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            try {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadCornerImage(@NonNull Object url, @NonNull ImageView imageView, int round) {
        if (imageView != null) {
            Context context = imageView.getContext();
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultLoadingImage)
                    .error(defaultLoadingImage).dontAnimate()
                    .transform(new GlideConnerTransform(context, round))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            try {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 加载gif图
     */
    public static void loadGif(Object gifUrl, ImageView imageView, final int time) {
        if (imageView != null) {
            Context context = imageView.getContext();
            try {
                if (time == 0) {//0次为无限循环
                    Glide.with(context)
                            .asGif()
                            .load(gifUrl)
                            .into(imageView);
                } else {
                    // With a finite count, a custom target receives the resource so the loop count
                    // can be set before playback starts. A result that is not a GifDrawable is
                    // never shown.
                    Glide.with(imageView.getContext())
                            .load(gifUrl)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (resource instanceof GifDrawable) {
                                        GifDrawable gifDrawable = (GifDrawable) resource;
                                        gifDrawable.setLoopCount(time);//指定GIF动画重复播放次数
                                        imageView.setImageDrawable(gifDrawable);
                                        gifDrawable.start();
                                    }

                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 加载图片
     */
    private static void baseLoadImage(Activity activity, Fragment fragment, Object url, ImageView imageView, String orgName) {
        baseLoadImage(activity, fragment, url, imageView, orgName, true);
    }

    /**
     * 加载图片
     */
    private static void baseLoadImage(Activity activity, Fragment fragment, Object url, ImageView imageView, String orgName, boolean cache) {
        if (imageView != null) {
            RequestManager requestManager = null;
            // Activity.isDestroyed exists only from API 17. Below that no RequestManager is
            // created and nothing is loaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Preference order is a live activity, then an added and attached fragment, then
                // the view's own context. Binding to a lifecycle owner lets Glide stop the request
                // when that owner ends.
                if (activity != null && !activity.isDestroyed()) {
                    requestManager = Glide.with(activity);
                } else if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                    requestManager = Glide.with(fragment);
                } else if (imageView.getContext() != null) {
                    requestManager = Glide.with(imageView.getContext());
                }
            }
            if (requestManager != null) {
                try {
                    //解决图片更新没有重新获取
                    RequestOptions options = null;
                    if (!cache) {
                        options = new RequestOptions()
                                .placeholder(defaultLoadingImage)
                                .error(defaultErrorImage)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用磁盘缓存
                                .skipMemoryCache(true)       //跳过内存缓存
                        ;
                    } else {
                        options = new RequestOptions()
                                .placeholder(defaultLoadingImage)
                                .error(defaultErrorImage)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 自动的作出最佳选择，这取决于正在被加载的资源或URL
                        ;
                    }

                    // With an organisation name, the model is stringified and sent with an "org"
                    // header; orgName "abc" sends "abc_server". This path caches everything on
                    // disk and does not apply the placeholder or error options built above.
                    if (!TextUtils.isEmpty(orgName)) {
                        GlideUrl glideUrl = new GlideUrl(String.valueOf(url), new LazyHeaders.Builder()
                                .addHeader("org", orgName + "_server")
                                .build());
                        requestManager.load(glideUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    } else {
                        // Without a name, the original model object is passed through, so Glide
                        // can also load resource ids, files or URIs here, not only URL strings.
                        requestManager.load(url)
                                .apply(options)
                                .into(imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
