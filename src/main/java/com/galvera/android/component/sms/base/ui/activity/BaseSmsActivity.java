/*
 * Base activity for SMS screens that adds status-bar helpers on top of BaseActivity. On create, it
 * tints the status bar with the color_home_title_white resource and requests dark icons.
 * setStatusBarColor tints the bar through StatusBarCompat, then makes the first child of the
 * content frame fit system windows so it is laid out below the bar, and then sets the icon style.
 * hideStatusBar instead makes the bar transparent and lets content draw beneath it.
 * setContentViewPadding is the manual alternative: it pads a given view by the status bar height.
 */
package com.galvera.android.component.sms.base.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.utils.StatusBarCompat;

public class BaseSmsActivity<T extends IPresenter> extends BaseActivity<T> implements IView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false ends in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status-bar
        // icons.
        setStatusBarColor(R.color.color_home_title_white, false);
    }

    protected void setStatusBarColor(int colorId, boolean isDark) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        StatusBarCompat.compat(this, ContextCompat.getColor(this, colorId));
        ViewGroup contentView = decorView.findViewById(Window.ID_ANDROID_CONTENT);
        // Only the first child of the content frame gets fitsSystemWindows; if that child is not a
        // ViewGroup, nothing is adjusted.
        View rootView = contentView.getChildAt(0);
        if (rootView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) rootView;
            root.setFitsSystemWindows(true);
            root.setClipToPadding(true);
        }
        setStatusBarColor(isDark);
    }

    protected void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LIGHT_STATUS_BAR keeps the icons dark on the transparent bar, and LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets content draw under the bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void setStatusBarColor(boolean statusBarIsDarkMode) {
        View decorView = getWindow().getDecorView();
        if (statusBarIsDarkMode) {
            // Dark mode clears only the light-status-bar bit and keeps every other visibility
            // flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            // Light mode replaces the whole visibility value with this single flag, so layout
            // flags set earlier, such as those from hideStatusBar, are dropped.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setContentViewPadding(View rootView) {
        // Only the top padding is set; left, right and bottom are reset to 0.
        rootView.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        rootView.requestLayout();
    }
}
