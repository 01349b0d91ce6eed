package com.galvera.mobile.base.widget.widget.interpolator;

import android.view.animation.Interpolator;

/**
 * 按 Ease 曲线计算动画进度
 */
public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUINT_OUT:
            default:
                float t = input - 1;
                return t * t * t * t * t + 1;
        }
    }
}
