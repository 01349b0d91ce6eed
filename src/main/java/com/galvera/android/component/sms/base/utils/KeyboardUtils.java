/*
 * Shows or hides the soft keyboard through InputMethodManager and decides whether a touch landed
 * outside the focused EditText.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 *  @description: 键入工具类
 **/
public class KeyboardUtils {
    /**
     * 显示软键盘
     * @param context
     */
    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }
    /**
     * 当前的软键盘隐藏
     * @param context
     * @param mView  所在窗口的控件
     */
    public static void hideKeyboard(Context context, View mView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 根据点击的位置是否在EditText边框来判断是否需要隐藏键盘
     *
     * @param v     焦点控件
     * @param event 点击事件
     * @return 是否需要隐藏键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds come from the view's window position plus its size, and the comparisons
            // are strict, so a touch exactly on an edge counts as outside. For example, left 100
            // and width 200 give right 300, and a touch at x 300 makes this return true. Views
            // other than EditText always return false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
