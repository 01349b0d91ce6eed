package com.galvera.mobile.base.widget.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带头部和尾部的适配器：即鱼骨图使用的 qdcfishboneview.adapter.HeadAndFootAdapterWrapper
 */
public class HeadAndFootAdapterWrapper extends com.galvera.mobile.base.widget.qdcfishboneview.adapter.HeadAndFootAdapterWrapper {

    public HeadAndFootAdapterWrapper(RecyclerView.Adapter internalAdapter) {
        super(internalAdapter);
    }
}
