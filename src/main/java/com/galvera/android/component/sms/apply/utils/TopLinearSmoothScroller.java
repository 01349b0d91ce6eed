/*
 * Makes RecyclerView smooth scrolling vertical-snap to the start, so the target item ends with its
 * top aligned to the list's top edge instead of just becoming visible.
 */
package com.galvera.android.component.sms.apply.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {
    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
