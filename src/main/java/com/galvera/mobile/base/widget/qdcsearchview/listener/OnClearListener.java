package com.galvera.mobile.base.widget.qdcsearchview.listener;

/**
 * 点击清除按钮，文字已清空
 */
public interface OnClearListener {

    void onClear();
}
