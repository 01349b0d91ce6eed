package com.galvera.drag.listener;

import com.galvera.drag.holder.BaseViewHolder;

/**
 * 列表项长按
 */
public abstract class OnItemLongClickListener {

    protected abstract void onItemLongClick(BaseViewHolder holder);

    /**
     * 由 BaseItemAdapter 调用
     */
    public boolean onLongClick(BaseViewHolder holder) {
        onItemLongClick(holder);
        return true;
    }
}
