package com.galvera.mobile.base.widget.qdcimagebrowser.config;

import android.view.View;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnLongClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnPageChangeListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnVideoClickListener;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.IndicatorType;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.ScreenOrientationType;
import com.galvera.mobile.base.widget.qdcimagebrowser.type.TransformType;

import java.util.ArrayList;

/**
 * QDCImageBrowser 交给 QDCImageBrowserActivity 的全部设置
 */
public class ImageBrowserConfig {

    private ArrayList<String> imageList;
    private ArrayList<ImageBrowserEntity> imageDtoList;
    private int position;
    private TransformType transformType;
    private IndicatorType indicatorType;
    private boolean indicatorHide;
    private View customShadeView;
    private int customProgressViewLayoutID;
    private ScreenOrientationType screenOrientationType;
    private boolean openPullDownGestureEffect;
    private int activityOpenAnime = R.anim.image_browser_enter_anim;
    private int activityExitAnime;
    private OnClickListener onClickListener;
    private OnVideoClickListener onVideoClickListener;
    private OnLongClickListener onLongClickListener;
    private OnPageChangeListener onPageChangeListener;
    private String org;

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<ImageBrowserEntity> getImageDtoList() {
        return imageDtoList;
    }

    public void setImageDtoList(ArrayList<ImageBrowserEntity> imageDtoList) {
        this.imageDtoList = imageDtoList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTransformType(TransformType transformType) {
        this.transformType = transformType;
    }

    public IndicatorType getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }

    public boolean isIndicatorHide() {
        return indicatorHide;
    }

    public void setIndicatorHide(boolean indicatorHide) {
        this.indicatorHide = indicatorHide;
    }

    public View getCustomShadeView() {
        return customShadeView;
    }

    public void setCustomShadeView(View customShadeView) {
        this.customShadeView = customShadeView;
    }

    public void setCustomProgressViewLayoutID(int customProgressViewLayoutID) {
        this.customProgressViewLayoutID = customProgressViewLayoutID;
    }

    public void setScreenOrientationType(ScreenOrientationType screenOrientationType) {
        this.screenOrientationType = screenOrientationType;
    }

    public void setOpenPullDownGestureEffect(boolean openPullDownGestureEffect) {
        this.openPullDownGestureEffect = openPullDownGestureEffect;
    }

    public int getActivityOpenAnime() {
        return activityOpenAnime;
    }

    public void setActivityOpenAnime(int activityOpenAnime) {
        this.activityOpenAnime = activityOpenAnime;
    }

    public int getActivityExitAnime() {
        return activityExitAnime;
    }

    public void setActivityExitAnime(int activityExitAnime) {
        this.activityExitAnime = activityExitAnime;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnVideoClickListener getOnVideoClickListener() {
        return onVideoClickListener;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOrg(String org) {
        this.org = org;
    }
}
