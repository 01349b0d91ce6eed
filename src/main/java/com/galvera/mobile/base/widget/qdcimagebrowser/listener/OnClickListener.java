package com.galvera.mobile.base.widget.qdcimagebrowser.listener;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * 点击图片；未设置时点击关闭浏览器
 */
public interface OnClickListener {
    void onClick(FragmentActivity activity, ImageView view, int position, String url);
}
