/*
 * Clears InputMethodManager's references to views of a given window. It reads several of the
 * manager's private fields by reflection and sets to null each one that holds a view from that
 * window's hierarchy. The Activity overload just passes its Window.
 */
package com.galvera.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * <pre>
 *     desc  : 修复输入法内存泄露
 * </pre>
 */
public final class KeyboardUtils {

    /**
     * Throws so the class is used only through its static methods.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 修复主屏幕中输入法内存泄漏
     *
     * @param activity
     */
    public static void fixSoftInputLeaks(Activity activity) {
        fixSoftInputLeaks(activity.getWindow());
    }

    /**
     * 修复主屏幕中输入法内存泄漏
     *
     * @param window
     */
    public static void fixSoftInputLeaks(Window window) {
        // The manager comes from the application context returned by Utils.getApp(), not from the
        // window's own context.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        // Each name is looked up on InputMethodManager. A field the running platform does not
        // declare throws, the empty catch swallows it, and the loop goes on to the next name.
        String[] arr = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = InputMethodManager.class.getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // Only views whose root is this window's decor root are cleared, so references
                    // to views of other windows are kept.
                    if (v_get.getRootView() == window.getDecorView().getRootView()) {
                        f.set(imm, null);
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

}
