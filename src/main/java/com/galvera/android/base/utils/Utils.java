package com.galvera.android.base.utils;

import android.app.Application;

import com.galvera.android.base.BaseQDCApplication;

/**
 * 全局 Application
 */
public final class Utils {

    public static Application getApp() {
        return BaseQDCApplication.getInstance();
    }
}
