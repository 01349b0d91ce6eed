package com.galvera.mobile.task.ui.custom;

import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * 卡片左边缘：距顶部 position 处向内切出半径 radius 的半圆缺口
 */
public class RoundedLeftEdgeTreatment extends EdgeTreatment {

    private final float radius;
    private final float position;

    public RoundedLeftEdgeTreatment(float radius, float position) {
        this.radius = radius;
        this.position = position;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // The left edge is drawn from the bottom corner up, so the notch sits length - position along it.
        float notch = length - position;
        float r = radius * interpolation;
        shapePath.lineTo(notch - r, 0);
        shapePath.addArc(notch - r, -r, notch + r, r, 180, -180);
        shapePath.lineTo(length, 0);
    }
}
