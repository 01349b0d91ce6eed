/*
 * Shows one app-wide banner at the top of the screen through WindowManager, with a message and an
 * action button. All state is static, so only one banner exists at a time. showNotice removes any
 * current banner, inflates a new one, adds it, slides it in and schedules a slide-out after three
 * seconds. dismissNotice removes the view and clears the reference. It runs from the action
 * button, from a tap on the banner, at the end of the exit animation, or when called from outside.
 */
package com.galvera.android.component.sms.base.ui.custom;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.galvera.android.component.sms.base.R;

public class GlobalNoticeManager {
    private static WindowManager windowManager;
    private static View noticeView;
    /**
     * Created when the class loads and bound to that thread's Looper, so the delayed dismissals
     * run on the thread that first used this class.
     */
    private static Handler autoDismissHandler = new Handler();

    public static void showNotice(Context context, String message,
                                  String buttonText, View.OnClickListener clickListener) {
        // 移除可能存在的旧通知
        removeExistingNotice();

        // 初始化 WindowManager
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // 加载 View
        noticeView = LayoutInflater
                .from(context.getApplicationContext())
                .inflate(R.layout.global_notice, null);

        // 设置内容
        TextView tvMessage = noticeView.findViewById(R.id.tv_message);
        Button btnAction = noticeView.findViewById(R.id.btn_action);
        tvMessage.setText(message);
        btnAction.setText(buttonText);

        // 创建 WindowManager.LayoutParams
        WindowManager.LayoutParams params;
        // From Android 8.0 (API 26), app overlays must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE. Both need the draw-over-other-apps permission, and without it
        // addView throws and the error is only logged. FLAG_NOT_FOCUSABLE keeps key input with the
        // window underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }

        // 设置位置（顶部，避开状态栏）
        params.gravity = Gravity.TOP;
        // Offsetting by the status bar height places the banner just below it. If the system
        // dimension is not found, the offset is 0.
        params.y = getStatusBarHeight(context);

        // 按钮点击事件
        btnAction.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismissNotice();
        });

        // 点击整个通知也可关闭
        noticeView.setOnClickListener(v -> dismissNotice());

        // 添加到 WindowManager
        try {
            // The animation and the auto-dismiss timer start only after the view is attached.
            windowManager.addView(noticeView, params);
            startEnterAnimation();
            autoDismiss();
        } catch (Exception e) {
            Log.e("GlobalNotice", "显示通知失败", e);
        }
    }

    private static void startEnterAnimation() {
        // Starts one full view height above its final place (-1.0 relative to itself) and slides
        // down to 0 over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        noticeView.startAnimation(animation);
    }


    private static void autoDismiss() {
        // 取消上一条通知的自动关闭，避免提前关闭新通知
        autoDismissHandler.removeCallbacksAndMessages(null);
        autoDismissHandler.postDelayed(() -> {
            // Skips the exit when the banner was already dismissed by a tap during the three
            // seconds.
            if (noticeView != null) {
                startExitAnimation();
            }
        }, 3000);
    }

    private static void startExitAnimation() {
        // Mirrors the enter slide, moving from 0 up to one view height above. When it ends,
        // dismissNotice removes the view.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissNotice();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        noticeView.startAnimation(animation);
    }

    public static void dismissNotice() {
        // Once the reference is cleared, further calls do nothing. If removeView throws, the
        // reference is kept and the error is only logged.
        if (noticeView != null && windowManager != null) {
            try {
                windowManager.removeView(noticeView);
                noticeView = null;
            } catch (Exception e) {
                Log.e("GlobalNotice", "移除通知失败", e);
            }
        }
    }

    private static void removeExistingNotice() {
        if (noticeView != null) {
            dismissNotice();
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is absent, which leaves the result at 0 px.
     */
    private static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
