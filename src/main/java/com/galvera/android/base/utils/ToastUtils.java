package com.galvera.android.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.galvera.android.base.BaseQDCApplication;

/**
 * Toast 工具类，无 Context 的方法用 BaseQDCApplication 的提示
 */
public class ToastUtils {

    public static void showToast(String msg) {
        BaseQDCApplication.showShortToast(msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        BaseQDCApplication.showLongToast(msg);
    }
}
