package com.galvera.android.component.sms.home.utils;

/**
 * 首页与宿主页面的交互（宿主 Activity 实现）
 */
public interface HomeItemClickInterface {
    /**
     * 点击头像：切换到我的
     */
    void toItemUserListener();

    /**
     * 点击“更多”：切换到应用
     */
    void toItemDetailListener();
}
