package com.galvera.mobile.base.widget.qdcsearchview.listener;

/**
 * 软键盘搜索键，参数为当前输入
 */
public interface OnActionSearchListener {

    void onActionSearch(String text);
}
