package com.galvera.mobile.base.widget.qdcimagebrowser.listener;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * 长按图片
 */
public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, ImageView view, int position, String url);
}
