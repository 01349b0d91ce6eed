package com.galvera.mobile.task.ui.custom;

import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * 卡片右边缘：距顶部 position 处向内切出半径 radius 的半圆缺口
 */
public class RoundedRightEdgeTreatment extends EdgeTreatment {

    private final float radius;
    private final float position;

    public RoundedRightEdgeTreatment(float radius, float position) {
        this.radius = radius;
        this.position = position;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // The right edge is drawn from the top corner down.
        float r = radius * interpolation;
        shapePath.lineTo(position - r, 0);
        shapePath.addArc(position - r, -r, position + r, r, 180, -180);
        shapePath.lineTo(length, 0);
    }
}
