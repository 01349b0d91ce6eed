package com.galvera.drag.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一类数据项的布局与绑定，注册到 BaseItemAdapter
 */
public abstract class BaseViewHolderManager<T> {

    /**
     * 由 BaseItemAdapter 调用：加载布局并交给 onCreateViewHolder
     */
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(itemView);
        onCreateViewHolder(holder);
        return holder;
    }

    /**
     * ViewHolder 创建后调用一次
     */
    protected void onCreateViewHolder(BaseViewHolder holder) {

    }

    protected abstract int getItemLayoutId();

    public abstract void onBindViewHolder(BaseViewHolder holder, T item);

    protected <V extends View> V getView(BaseViewHolder holder, int id) {
        return getView(holder.itemView, id);
    }

    protected <V extends View> V getView(View itemView, int id) {
        return itemView.findViewById(id);
    }
}
