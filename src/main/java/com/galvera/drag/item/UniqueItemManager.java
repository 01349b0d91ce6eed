package com.galvera.drag.item;

import com.galvera.drag.holder.BaseViewHolderManager;

/**
 * 自带 ViewHolderManager 的数据项：每一项独占一种布局类型，不必按类注册
 */
public class UniqueItemManager {

    private final BaseViewHolderManager itemManager;

    public UniqueItemManager(BaseViewHolderManager itemManager) {
        this.itemManager = itemManager;
    }

    public BaseViewHolderManager getItemManager() {
        return itemManager;
    }
}
