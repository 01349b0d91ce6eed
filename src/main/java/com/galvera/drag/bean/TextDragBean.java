package com.galvera.drag.bean;

import com.galvera.drag.item.BaseItemData;

/**
 * 只有文字的拖拽项
 */
public class TextDragBean extends BaseItemData {

    private String text;

    public TextDragBean(String text) {
        this.text = text;
    }
}
