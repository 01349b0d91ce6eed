package com.galvera.drag.item;

/**
 * 可拖拽列表中数据项的基类
 */
public class BaseItemData {
}
