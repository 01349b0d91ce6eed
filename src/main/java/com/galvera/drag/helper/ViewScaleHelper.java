package com.galvera.drag.helper;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽页面的缩放：记录内容区、横向列表和各行。应用里不进入缩放模式，视图保持原大小
 */
public class ViewScaleHelper {

    private View contentView;
    private View horizontalView;
    private final List<View> verticalViews = new ArrayList<>();
    private boolean inScaleMode = false;
    private float scale = 1f;

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setHorizontalView(View horizontalView) {
        this.horizontalView = horizontalView;
    }

    public void addVerticalView(View verticalView) {
        verticalViews.add(verticalView);
    }

    public boolean isInScaleMode() {
        return inScaleMode;
    }

    public float getScale() {
        return scale;
    }
}
