/*
 * Wraps a click listener so that a click too soon after the last accepted click is dropped and a
 * toast is shown instead of forwarding it. The constructor fixes the interval and the target
 * listener. wrapClickListener then installs the wrapper on a view, replacing that view's current
 * listener.
 */
package com.galvera.android.component.sms.base.utils;

import android.view.View;

import com.galvera.android.base.utils.ToastUtils;

public class AntiShakeUtils {

    private final long interval;

    /**
     * Epoch milliseconds of the last forwarded click. Starting at zero lets the first click
     * through. One instance shares this value across every view it wraps.
     */
    private long lastClickTime = 0L;

    private final View.OnClickListener originalListener;

    public AntiShakeUtils(long interval, View.OnClickListener originalListener){
        this.interval = interval;
        this.originalListener = originalListener;
    }

    public void wrapClickListener(View view){
        view.setOnClickListener(v -> {

            long now = System.currentTimeMillis();

            // The test is strict, so with a 1000 ms interval a click exactly 1000 ms later is
            // still rejected.
            if(now - lastClickTime > interval){
                lastClickTime = now;
                originalListener.onClick(v);
            }else{
                try{
                    // Waits of two seconds or more are shown in whole seconds by integer division,
                    // for example 2500 ms shows "2".
                    if(interval >= 2000){
                        ToastUtils.showToast("请等待 " + (interval / 1000) + " 秒后再试");
                    }else{
                        ToastUtils.showToast("操作太频繁啦，请稍后再试~");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        });
    }

}
