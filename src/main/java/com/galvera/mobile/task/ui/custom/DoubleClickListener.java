package com.galvera.mobile.task.ui.custom;

import android.view.View;

/**
 * A click listener that reports two clicks within DOUBLE_TIME ms as one double click.
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_TIME = 300;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_TIME) {
            lastClickTime = 0;
            onDoubleClick(v);
        } else {
            lastClickTime = currentTime;
        }
    }

    public abstract void onDoubleClick(View view);
}
