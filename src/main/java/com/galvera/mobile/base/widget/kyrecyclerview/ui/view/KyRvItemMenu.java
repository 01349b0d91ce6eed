package com.galvera.mobile.base.widget.kyrecyclerview.ui.view;

/**
 * 列表项一侧（左或右）的侧滑菜单，由 KyRvMenuCreator 在创建菜单时传入。
 * 应用里没有使用侧滑菜单的列表，这里只有类型本身。
 */
public class KyRvItemMenu {
}
