/*
 * Keeps one process-wide loading overlay. getInstance lazily creates the single instance,
 * showLoadingDialog builds a full-screen, non-cancelable AlertDialog with a spinning image, and
 * closeLoadingDialog stops the spin and dismisses it. The dialog, image and animation live in
 * static fields, while loadingFlag on the instance tracks whether one is showing. Show and close
 * must therefore be paired, and both act only on the main thread; calls from other threads return
 * silently.
 */
package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.utils.BaseViewShowOrNullUtils;

/**
 * Des 已废弃
 */
@Deprecated
public class BaseLoadingDialog {
    private static LinearLayout linearLayout;
    private static AlertDialog alertDialog;
    private static ImageView imageView;
    /**
     * True from a successful show until the next close; it stops a second overlay from being
     * stacked over the first.
     */
    private boolean loadingFlag;
    /**
     * Des 加载
     */
    private static Animation operatingAnim;

    private BaseLoadingDialog() {
    }

    //只用到一个实例的loading，懒加载
    public static volatile BaseLoadingDialog loadingDialog = null;

    /**
     * Double-checked locking on the volatile field: the unlocked check skips synchronization once
     * the instance exists, and the locked check stops two threads from both creating one.
     */
    public static BaseLoadingDialog getInstance() {
        if (loadingDialog == null) {
            synchronized (BaseLoadingDialog.class) {
                if (loadingDialog == null) {
                    loadingDialog = new BaseLoadingDialog();
                }
            }
        }
        return loadingDialog;
    }

    public void showLoadingDialog(Context context) {
        if (!BaseViewShowOrNullUtils.isMainThread()) {
            return;
        }
        // context must be an Activity, since it is cast to check isFinishing; a finishing activity
        // gets no dialog.
        if (context != null && !((Activity) context).isFinishing()) {
            if (loadingFlag) {
                return;
            }
            alertDialog = new AlertDialog.Builder(context, R.style.dialogStyle).create();
            View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading, null);
            imageView = view.findViewById(R.id.dialog_loading_iv);
            linearLayout = view.findViewById(R.id.dialog_loading_ll);
            // 获得dialog的window窗口
            Window window = alertDialog.getWindow();
            if (null != window) {
                // 设置window背景
                window.setBackgroundDrawable(new ColorDrawable(0));
                // 设置动画
                window.setWindowAnimations(R.style.dialogWindowAnim);
                // The content view is set after show because AlertDialog installs its own layout
                // when first shown, which would replace a view set earlier.
                alertDialog.show();
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setContentView(view);
                operatingAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_loading);
                operatingAnim.setInterpolator(new LinearInterpolator());
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); // 设置窗口宽高
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                openAnim();
                // Set only when the window exists and the dialog was shown; with a null window
                // nothing is shown and the flag stays false.
                loadingFlag = true;
                linearLayout.setFocusable(true);
                linearLayout.setFocusableInTouchMode(true);
                linearLayout.requestFocus();
            }
        }
    }

    private void openAnim() {
        if (null != operatingAnim) {
            try {
                imageView.startAnimation(operatingAnim);
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }
        }
    }

    private void closeAnim() {
        if (null != operatingAnim) {
            try {
                imageView.clearAnimation();
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }
        }
    }

    /**
     * Does nothing off the main thread or when no overlay is marked as showing. Errors from
     * dismiss are logged, and the flag is cleared either way so a later show is not blocked.
     */
    public void closeLoadingDialog() {
        if (!BaseViewShowOrNullUtils.isMainThread()) {
            return;
        }
        if (!loadingFlag) {
            return;
        }
        if (alertDialog != null) {
            closeAnim();
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
                LogUtil.logError(e.getMessage());
            }
        }
        loadingFlag = false;
    }
}
