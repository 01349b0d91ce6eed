package com.galvera.mobile.base.widget.qdcimagebrowser.listener;

/**
 * 翻到某一页
 */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
