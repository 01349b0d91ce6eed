/*
 * Fluent builder that collects image-browser options into one ImageBrowserConfig and opens
 * QDCImageBrowserActivity. Each setter writes one option and returns the builder so calls can be
 * chained. show() checks FastClickUtils and requires a non-empty image or entity list. It then
 * defaults the indicator and hands the config over through a static field of the activity. Finally
 * it starts the activity with either a custom enter animation or a scale-up from the tapped view.
 * The static methods read or change the state of the open browser through the activity's static
 * members.
 */
package com.galvera.mobile.base.widget.qdcimagebrowser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;
import com.galvera.mobile.base.widget.qdcimagebrowser.config.ImageBrowserConfig;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnLongClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnPageChangeListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnVideoClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.IndicatorType;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.ScreenOrientationType;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.TransformType;
import com.galvera.mobile.base.widget.util.FastClickUtils;

import java.util.ArrayList;

public class QDCImageBrowser {

    /**
     * Cast to Activity when a transition is overridden, so callers should pass an Activity.
     */
    private Context context;
    private ImageBrowserConfig imageBrowserConfig;

    public QDCImageBrowser(Context context) {
        this.context = context;
        this.imageBrowserConfig = new ImageBrowserConfig();
    }

    /**
     * 获取上下文
     */
    public static QDCImageBrowser with(Context context) {
        // Each call builds a new config, so options never carry over between browsers.
        return new QDCImageBrowser(context);
    }

    /**
     * 获取图片地址
     */
    public QDCImageBrowser setImageUrl(String imageUrl) {
        // Wraps the single URL in a one-element list, replacing any list set earlier.
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        imageBrowserConfig.setImageList(imageList);
        return this;
    }

    /**
     * 获取图片集合
     */
    public QDCImageBrowser setImageList(ArrayList<String> imageList) {
        // Copies the list, so later changes to the caller's list do not affect what the browser
        // shows.
        ArrayList<String> imagesCopy = new ArrayList<>(imageList);
        imageBrowserConfig.setImageList(imagesCopy);
        return this;
    }

    /**
     * 获取图片视频地址
     */
    public QDCImageBrowser setImageDtoList(ArrayList<ImageBrowserEntity> imageList) {
        // Same copying as setImageList, for entries that can hold images or videos.
        ArrayList<ImageBrowserEntity> imagesCopy = new ArrayList<>(imageList);
        imageBrowserConfig.setImageDtoList(imagesCopy);
        return this;
    }

    /**
     * 获取当前点击位置
     */
    public QDCImageBrowser setCurrentPosition(int imgIndex) {
        // The index is stored as given and is not checked against the list size here.
        imageBrowserConfig.setPosition(imgIndex);
        return this;
    }

    /**
     * PageTransformer
     */
    public QDCImageBrowser setTransformType(TransformType transformType) {
        imageBrowserConfig.setTransformType(transformType);
        return this;
    }

    /**
     * 指示器类型
     */
    public QDCImageBrowser setIndicatorType(IndicatorType indicatorType) {
        imageBrowserConfig.setIndicatorType(indicatorType);
        return this;
    }

    /**
     * 设置是否隐藏指示器
     */
    public QDCImageBrowser setIndicatorHide(boolean isHide) {
        imageBrowserConfig.setIndicatorHide(isHide);
        return this;
    }

    /**
     * 自定义蒙层视图
     */
    public QDCImageBrowser setCustomShadeView(View customShadeView) {
        imageBrowserConfig.setCustomShadeView(customShadeView);
        return this;
    }

    /**
     * 自定义progressView布局ID
     */
    public QDCImageBrowser setCustomProgressViewLayoutID(int customProgressViewLayoutID) {
        imageBrowserConfig.setCustomProgressViewLayoutID(customProgressViewLayoutID);
        return this;
    }

    /**
     * 页面的旋转角度
     */
    public QDCImageBrowser setScreenOrientationType(ScreenOrientationType screenOrientationType) {
        imageBrowserConfig.setScreenOrientationType(screenOrientationType);
        return this;
    }

    /**
     * 是否开启下拉关闭手势效果
     */
    public QDCImageBrowser setOpenPullDownGestureEffect(boolean openPullDownGestureEffect) {
        imageBrowserConfig.setOpenPullDownGestureEffect(openPullDownGestureEffect);
        return this;
    }

    /**
     * 自定义浏览器进入动画
     */
    public QDCImageBrowser setActivityOpenAnime(int activityOpenAnime) {
        imageBrowserConfig.setActivityOpenAnime(activityOpenAnime);
        return this;
    }

    /**
     * 自定义浏览器退出动画
     */
    public QDCImageBrowser setActivityExitAnime(int activityExitAnime) {
        imageBrowserConfig.setActivityExitAnime(activityExitAnime);
        return this;
    }

    /**
     * 设置点击监听
     */
    public QDCImageBrowser setOnClickListener(OnClickListener onClickListener) {
        imageBrowserConfig.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置视频点击监听
     */
    public QDCImageBrowser setOnVideoClickListener(OnVideoClickListener onVideoitemListener) {
        imageBrowserConfig.setOnVideoClickListener(onVideoitemListener);
        return this;
    }

    /**
     * 设置长按点击监听
     */
    public QDCImageBrowser setOnLongClickListener(OnLongClickListener onLongItemClickListener) {
        imageBrowserConfig.setOnLongClickListener(onLongItemClickListener);
        return this;
    }

    /**
     * 页面切换的监听
     */
    public QDCImageBrowser setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        imageBrowserConfig.setOnPageChangeListener(onPageChangeListener);
        return this;
    }

    /**
     * 来源
     */
    public QDCImageBrowser setOrg(String org) {
        imageBrowserConfig.setOrg(org);
        return this;
    }

    /**
     * 显示拖拽大图
     */
    public void show(View imageView) {

        // show() returns without doing anything when FastClickUtils.isFastClick() is true.
        if(FastClickUtils.isFastClick()){
            return;
        }

        if (null == imageBrowserConfig) {
            imageBrowserConfig = new ImageBrowserConfig();
        }
        // Opens only if at least one of the two lists has items; with both empty or null, show()
        // does nothing and raises no error.
        if ((null != imageBrowserConfig.getImageList() && 0 < imageBrowserConfig.getImageList().size())
                || (null != imageBrowserConfig.getImageDtoList() && 0 < imageBrowserConfig.getImageDtoList().size())) {

            // Falls back to the number indicator when no indicator type was chosen.
            if(null==imageBrowserConfig.getIndicatorType()){
                imageBrowserConfig.setIndicatorType(IndicatorType.Indicator_Number);
            }
            // The config goes to the activity through a static field rather than intent extras, so
            // a later show() call replaces it.
            QDCImageBrowserActivity.imageBrowserConfig = imageBrowserConfig;

            Intent intent = new Intent(context, QDCImageBrowserActivity.class);
            startBrowserAvtivity(context, imageView, intent);
        }
    }

    /**
     * 启动一个图片浏览器Activty
     *
     * @param context   :上下文对象
     * @param imageView :启动Activty的动画目标控件
     */
    private void startBrowserAvtivity(Context context, View imageView, Intent intent) {

        //如果和默认动画不一样，则使用Android 原生的过渡动画
        if (imageBrowserConfig.getActivityOpenAnime() != R.anim.image_browser_enter_anim) {
            // Used when the open animation differs from the default: a plain start, then the
            // custom enter animation with no exit animation for the calling screen.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(imageBrowserConfig.getActivityOpenAnime(), 0);
        } else {
            try {
                // Without an anchor view the activity starts with no scale-up options.
                if (null != imageView) {
                    //启动Activity 以 View的中心为中心点做缩放动画。
                    ActivityCompat.startActivity(context,
                            intent,
                            ActivityOptionsCompat.makeScaleUpAnimation(
                                    imageView,
                                    imageView.getWidth() / 2,
                                    imageView.getHeight() / 2,
                                    0,
                                    0)
                                    .toBundle()
                    );
                } else {
                    ActivityCompat.startActivity(context,
                            intent, null);
                }
            } catch (IllegalArgumentException e) {
                // Falls back to a plain start with the default enter animation when the options
                // launch throws IllegalArgumentException.
                e.printStackTrace();
                //当使用Android 默认动画系统会调用这个 会出现 java.lang.IllegalArgumentException: Bad animationResId : 0
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.image_browser_enter_anim, 0);
            }
        }
    }

    /**
     * 返回当前的Activty
     */
    public static FragmentActivity getCurrentActivity() {
        // These static helpers delegate to QDCImageBrowserActivity's static state, so their
        // results depend on the browser that is currently open.
        return QDCImageBrowserActivity.getCurrentActivity();
    }

    /**
     * 关闭浏览器的Activity
     */
    public static void finishImageBrowser() {
        QDCImageBrowserActivity.finishActivity();
    }

    /**
     * 获取当前图片的View，可以对该View进行自定义的修饰。
     */
    public static ImageView getCurrentImageView() {
        return QDCImageBrowserActivity.getCurrentImageView();
    }

    /**
     * 返回当前位置
     */
    public static int getCurrentPosition() {
        return QDCImageBrowserActivity.getCurrentPosition();
    }

    /**
     * 获取这个ViewPager
     */
    public static ViewPager getViewPager() {
        return QDCImageBrowserActivity.getViewPager();
    }

    /**
     * 删除指定的图片
     */
    public static void removeImage(int position) {
        // The removal is carried out by the activity on its own image list, not on this builder's
        // config.
        QDCImageBrowserActivity.removeImage(position);
    }

    /**
     * 删除当前图片
     */
    public static void removeCurrentImage() {
        QDCImageBrowserActivity.removeCurrentImage();
    }

    /**
     * Reads the list held by QDCImageBrowserActivity, not the builder's copy.
     */
    public static ArrayList<String> getImageList() {
        return QDCImageBrowserActivity.getImageList();
    }

    public static ArrayList<ImageBrowserEntity> getImageDtoList() {
        return QDCImageBrowserActivity.getImageDtoList();
    }
}
