/*
 * Static helpers that load images into ImageViews through Glide, using placeholder and error
 * drawables taken from resource ids set by initImageUtils. Most generic loaders write their chosen
 * ids into the shared fields defaultImage and errorImage and then call baseLoadImage.
 * baseLoadImage picks a Glide RequestManager from the activity, the fragment or the view's context
 * and reads those fields at that moment, so the values carry over from one call to the next. The
 * circle, corner, GIF and avatar variants build their own RequestOptions, and the avatar loaders
 * use the separate avatar placeholder. Exceptions thrown while starting a request are printed, not
 * rethrown.
 */
package com.galvera.android.base.decorator;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvera.android.base.library.third.glide.GlideCircleTransform;
import com.galvera.android.base.library.third.glide.GlideConnerTransform;
import com.galvera.android.base.library.third.glide.GlideRoundTransform;

@Deprecated
public class QDCImageLoader {


    /**
     * Resource ids for the general, avatar and wide loading images; they stay zero until
     * initImageUtils runs.
     */
    private static int loaddingImgDefault;
    private static int loadingAvatarDefault;
    private static int loadingImgWideDefault;

    /**
     * Per-call placeholder and error ids. Public loaders write them just before baseLoadImage
     * reads them, and loadImageWithCorner reads whatever the last call left.
     */
    private static int defaultImage;
    private static int errorImage;


    public static void initImageUtils(int defaultLoadingImg,int defaultLoadingAvatar,int defaultLoadingImageWide){
        loaddingImgDefault = defaultLoadingImg;
        loadingAvatarDefault = defaultLoadingAvatar;
        loadingImgWideDefault = defaultLoadingImageWide;
        // The general loading image starts as both placeholder and error image.
        defaultImage = errorImage = loaddingImgDefault;
    }


    public static void loadImage(Activity activity, String imagePath, ImageView imageView){
        defaultImage = errorImage = loaddingImgDefault;
        baseLoadImage(activity,null,imagePath,imageView);
    }

    public static void loadImage(Fragment fragment, String imagePath, ImageView imageView){
        defaultImage = errorImage = loaddingImgDefault;
        baseLoadImage(null,fragment,imagePath,imageView);
    }

    @Deprecated
    public static void loadImage(String imagePath, ImageView imageView){
        defaultImage = errorImage = loaddingImgDefault;
        baseLoadImage(null,null,imagePath,imageView);
    }

    @Deprecated
    public static void loadImage(String imagePath, ImageView imageView, int defaultImgRes){
        // The one resource id serves as both placeholder and error image for this load.
        defaultImage = errorImage = defaultImgRes;
        baseLoadImage(null,null,imagePath,imageView);
    }

    /**
     * Loads a drawable resource id rather than a path, cropped by GlideCircleTransform and using
     * the general loading image as placeholder and error image.
     */
    public static void loadLocalCircleImage(int i, ImageView view) {
        if(view == null){
            return;
        }
        Context context = view.getContext();
        // This also overwrites the shared field, so a later loadImageWithCorner call picks up this
        // value.
        defaultImage = loaddingImgDefault;
        RequestOptions options = new RequestOptions().placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate().transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(context).load(i)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLocalCircleImage(String path, ImageView view) {
        if(view == null){
            return;
        }
        Context context = view.getContext();
        defaultImage = loaddingImgDefault;
        // Uses Glide's built-in circleCrop instead of the custom circle transform used by the int
        // overload.
        RequestOptions options = new RequestOptions().placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate().circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCornerImage(String path, ImageView view) {
        // Uses a default corner size of 4, passed on as pix.
        loadCornerImage(path,view,4);
    }

    public static void loadCornerImage(String path, ImageView view,int pix) {
        if(view == null){
            return;
        }

        Context context = view.getContext();
        defaultImage = loaddingImgDefault;
        RequestOptions options = new RequestOptions().placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate().transform(new GlideConnerTransform(context,pix))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(String path, ImageView view) {
        if(view == null){
            return;
        }

        Context context = view.getContext();
        defaultImage = loaddingImgDefault;
        RequestOptions options = new RequestOptions().placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate().transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLocalGifImage(int source, ImageView view) {
        // A loop count of 1 makes the GIF play once.
        loadLocalGif(source, view, 1);
    }


    public static void loadLocalGif(int source, final ImageView imageView, final int time) {
        if (imageView == null)
            return;

        Context context = imageView.getContext();

        try {
            // When time is 0, asGif loads the GIF with Glide's default looping; any other value
            // decodes a Drawable into a custom target so the loop count can be set.
            if (time == 0) {
                Glide.with(context).asGif().load(source).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(source).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A resource that is not a GIF is dropped here, so the view is left
                        // unchanged. With time 3, the GIF gets loop count 3, is set on the view
                        // and is started.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            gifDrawable.setLoopCount(time);//设置为指定循环次数
                            imageView.setImageDrawable(resource);
                            gifDrawable.start();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImage(Activity activity, String imagePath, ImageView imageView,int defaultImgRes,int errorRes){
        if(activity == null){
            return;
        }
        defaultImage = errorImage = loaddingImgDefault;
        // A zero id means "keep the default". For example, defaultImgRes 0 with a nonzero errorRes
        // keeps the general loading image as placeholder and uses errorRes only on failure.
        if(defaultImgRes!= 0)defaultImage = defaultImgRes;
        if(errorRes!= 0)errorImage = errorRes;
        baseLoadImage(activity,null,imagePath,imageView);
    }

    public static void loadImage(Fragment fragment, String imagePath, ImageView imageView,int defaultImgRes,int errorRes){
        if(fragment == null){
            return;
        }
        defaultImage = errorImage = loaddingImgDefault;
        if(defaultImgRes!= 0)defaultImage = defaultImgRes;
        if(errorRes!= 0)errorImage = errorRes;
        baseLoadImage(null,fragment,imagePath,imageView);
    }

    /**
     * Scoping the request to the activity ties it to that activity's lifecycle; both avatar
     * overloads use the avatar image as placeholder and error image and crop it to a circle.
     */
    public static void loadAvatars(Activity mActivity, String url, ImageView image){
        if(mActivity == null ||image == null){
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(loadingAvatarDefault)
                .error(loadingAvatarDefault)
                .circleCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(mActivity).load(url)
                    .apply(options)
                    .into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAvatars(String url, ImageView image){
        if(image == null ){
            return;
        }
        Context mContext = image.getContext();
        RequestOptions options = new RequestOptions().placeholder(loadingAvatarDefault)
                .error(loadingAvatarDefault)
                .circleCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        try {
            Glide.with(mContext).load(url)
                    .apply(options)
                    .into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadWideImage(String url, ImageView image){
        // Only the placeholder changes; errorImage keeps whatever the previous call set.
        defaultImage = loadingImgWideDefault;
        baseLoadImage(null,null,url,image);
    }

    public static void loadWideImage(String url, ImageView image,int defaultImgRes){
        defaultImage = defaultImgRes;
        baseLoadImage(null,null,url,image);
    }

    public static void loadWideImage(Activity mActivity, String url, ImageView image){
        defaultImage = loadingImgWideDefault;
        baseLoadImage(mActivity,null,url,image);
    }

    public static void loadWideImage(Fragment mFragment, String url, ImageView image){
        defaultImage = loadingImgWideDefault;
        baseLoadImage(null,mFragment,url,image);
    }

    public static void loadWideImage(Activity mActivity, String url, ImageView image,int defaultImgRes){
        defaultImage = defaultImgRes;
        baseLoadImage(mActivity,null,url,image);
    }

    public static void loadWideImage(Fragment mFragment, String url, ImageView image,int defaultImgRes){
        defaultImage = defaultImgRes;
        baseLoadImage(null,mFragment,url,image);
    }



    /**
     * Reads the defaultImage and errorImage fields, so the caller must set them first.
     */
    private static void baseLoadImage(Activity mActivity, Fragment mFragment, String url, ImageView image) {
        if (image == null) {
            return;
        }
        RequestManager mRequestManager = null;
        // Activity.isDestroyed needs API 17, and this whole choice sits inside that check. Below
        // it no RequestManager is chosen and nothing is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A destroyed activity falls through to the fragment, then to the view's context. For
            // example, a destroyed activity with a null fragment loads through image.getContext().
            if (mActivity != null && !mActivity.isDestroyed()) {
                mRequestManager = Glide.with(mActivity);
            }else if(mFragment != null){
                mRequestManager = Glide.with(mFragment);
            }else if(image.getContext() != null){
                mRequestManager = Glide.with(image.getContext());
            }
        }
        if (mRequestManager != null ) {
            try {
                RequestOptions options = new RequestOptions().placeholder(defaultImage)
                        .error(errorImage)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                mRequestManager.load(url)
                        .apply(options)
                        .into(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 加载带圆角的网络图片
     */
    public static void loadImageWithCorner(Context mContext, String url, ImageView image){
        // The placeholder and error image come from whatever defaultImage the previous load left.
        // Unlike the other loaders, there is no null check or try block here.
        RequestOptions options = new RequestOptions().placeholder(defaultImage)
                .error(defaultImage)
                .dontAnimate()
                .transform(new GlideRoundTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(image);
    }

}
