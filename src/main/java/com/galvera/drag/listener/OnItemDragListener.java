package com.galvera.drag.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽过程的回调。originalRecyclerPosition、originalItemPosition 为拖起时所在的列表序号和项序号
 */
public abstract class OnItemDragListener {

    public int originalRecyclerPosition;
    public int originalItemPosition;

    /**
     * 拖拽中浮动视图的缩放
     */
    public float getScale() {
        return 1f;
    }

    /**
     * 松手时调用，被拖的项此时已在 toPosition 号列表的 toIndex 处
     */
    public void onDragFinish(RecyclerView recyclerView, int toPosition, int toIndex) {

    }
}
