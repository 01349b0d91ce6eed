package com.galvera.mobile.task.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：1 像素、colorRes 颜色，竖直列表左侧空出 marginLeft 像素，最后一项之后不画
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int orientation;
    private final int marginLeft;
    private final int dividerSize = 1;

    public CustomDecoration(Context context, int orientation, int colorRes, int marginLeft) {
        this.orientation = orientation;
        this.marginLeft = marginLeft;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + marginLeft, top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
