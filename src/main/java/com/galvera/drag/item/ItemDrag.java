package com.galvera.drag.item;

/**
 * 数据项的拖拽限制
 */
public interface ItemDrag {

    /**
     * 位置能否被改变（被拖动的项能否挤占它的位置）
     */
    boolean isCanMove();

    /**
     * 能否被拖到另一个列表
     */
    boolean isCanChangeRecycler();

    /**
     * 能否被拖起
     */
    boolean isCanDrag();
}
