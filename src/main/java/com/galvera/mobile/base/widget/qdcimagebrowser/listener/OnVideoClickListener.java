package com.galvera.mobile.base.widget.qdcimagebrowser.listener;

import androidx.fragment.app.FragmentActivity;

import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;

/**
 * 点击视频项
 */
public interface OnVideoClickListener {
    void onVideoClick(FragmentActivity activity, int position, ImageBrowserEntity entity);
}
