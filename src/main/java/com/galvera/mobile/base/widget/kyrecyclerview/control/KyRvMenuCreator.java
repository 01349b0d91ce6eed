package com.galvera.mobile.base.widget.kyrecyclerview.control;

import com.galvera.mobile.base.widget.kyrecyclerview.ui.view.KyRvItemMenu;

/**
 * 菜单项
 *
 */
public interface KyRvMenuCreator {
    /**
     * 创建菜单项
     *
     * @param leftMenu  左侧菜单
     * @param rightMenu 右侧菜单
     * @param position  item位置
     */
    void onCreateMenu(KyRvItemMenu leftMenu, KyRvItemMenu rightMenu, int position);
}
