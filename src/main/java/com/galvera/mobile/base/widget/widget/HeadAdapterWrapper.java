package com.galvera.mobile.base.widget.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 只带头部的适配器
 */
public class HeadAdapterWrapper extends HeadAndFootAdapterWrapper {

    public HeadAdapterWrapper(RecyclerView.Adapter internalAdapter) {
        super(internalAdapter);
    }

    public void addHeadView(View headView) {
        addHeadAndFootView(headView, null);
    }
}
