package com.galvera.android.component.sms.base.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 扇形展开菜单：收起时只显示底部中间的主按钮（buttonDataClose），点击主按钮展开，
 * 子按钮（buttonDatas）沿主按钮上方的扇形排开；点击子按钮或再次点击主按钮收起。
 */
public class SectorMenuButton extends View {

    /**
     * 当前是否展开（全局共用，宿主在离开页面时复位）
     */
    public static boolean isOpen = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final QuickClickChecker clickChecker = new QuickClickChecker(300);
    private final float density;
    private List<ButtonData> buttonDatas = new ArrayList<>();
    private ButtonData buttonDataClose;
    private ButtonEventListener buttonEventListener;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        this.buttonDatas = buttonDatas;
        invalidate();
    }

    public void setButtonDataClose(ButtonData buttonDataClose) {
        this.buttonDataClose = buttonDataClose;
        invalidate();
    }

    public void setButtonEventListener(ButtonEventListener buttonEventListener) {
        this.buttonEventListener = buttonEventListener;
    }

    private float mainRadius() {
        return Math.min(28 * density, Math.min(getWidth(), getHeight()) / 2f);
    }

    private float mainX() {
        return getWidth() / 2f;
    }

    private float mainY() {
        return getHeight() - mainRadius();
    }

    /**
     * 第 index 个子按钮的圆心，按 150° 到 30° 均分在主按钮上方
     */
    private float[] subCenter(int index) {
        int count = buttonDatas.size();
        double angle = count == 1 ? Math.PI / 2 : Math.toRadians(150 - 120.0 * index / (count - 1));
        float distance = mainRadius() * 2.5f;
        return new float[]{(float) (mainX() + distance * Math.cos(angle)), (float) (mainY() - distance * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isOpen) {
            for (int i = 0; i < buttonDatas.size(); i++) {
                float[] center = subCenter(i);
                drawButton(canvas, buttonDatas.get(i), center[0], center[1], mainRadius() * 0.75f);
            }
        }
        if (buttonDataClose != null) {
            drawButton(canvas, buttonDataClose, mainX(), mainY(), mainRadius());
        }
    }

    private void drawButton(Canvas canvas, ButtonData data, float x, float y, float radius) {
        paint.setColor(data.getBackgroundColor());
        canvas.drawCircle(x, y, radius, paint);
        Drawable icon = data.getIcon();
        if (icon != null) {
            int half = (int) (radius - data.getIconPaddingDp() * density);
            icon.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hit(event.getX(), event.getY(), mainX(), mainY(), mainRadius()) || (isOpen && subIndexAt(event.getX(), event.getY()) >= 0);
        }
        if (event.getAction() != MotionEvent.ACTION_UP || clickChecker.isQuick()) {
            return true;
        }
        if (hit(event.getX(), event.getY(), mainX(), mainY(), mainRadius())) {
            if (isOpen) {
                collapse();
            } else {
                isOpen = true;
                invalidate();
                if (buttonEventListener != null) {
                    buttonEventListener.onExpand();
                }
            }
            return true;
        }
        int index = isOpen ? subIndexAt(event.getX(), event.getY()) : -1;
        if (index >= 0) {
            if (buttonEventListener != null) {
                buttonEventListener.onButtonClicked(index);
            }
            collapse();
        }
        return true;
    }

    private void collapse() {
        isOpen = false;
        invalidate();
        if (buttonEventListener != null) {
            buttonEventListener.onCollapse();
        }
    }

    private int subIndexAt(float x, float y) {
        for (int i = 0; i < buttonDatas.size(); i++) {
            float[] center = subCenter(i);
            if (hit(x, y, center[0], center[1], mainRadius() * 0.75f)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean hit(float x, float y, float cx, float cy, float radius) {
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
    }
}
