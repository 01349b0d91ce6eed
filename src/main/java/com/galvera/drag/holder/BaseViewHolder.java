package com.galvera.drag.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可拖拽列表的 ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
