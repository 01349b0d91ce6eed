package com.galvera.android.component.sms.base.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * SectorMenuButton 中一个圆形按钮的图标与背景色
 */
public class ButtonData {
    private Drawable icon;
    private float iconPaddingDp;
    private int backgroundColor;

    /**
     * 图标按钮
     */
    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData buttonData = new ButtonData();
        buttonData.icon = ContextCompat.getDrawable(context, iconResId);
        buttonData.iconPaddingDp = iconPaddingDp;
        return buttonData;
    }

    public void setBackgroundColorId(Context context, int colorId) {
        backgroundColor = ContextCompat.getColor(context, colorId);
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getIconPaddingDp() {
        return iconPaddingDp;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
