package com.galvera.client.qdcweb.js.navigation;

/**
 * 打开或关闭侧边菜单的事件
 */
public class LeftMenuBean {
    private boolean open;

    public LeftMenuBean(boolean open) {
        this.open = open;
    }
}
