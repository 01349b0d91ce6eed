/*
 * Adds spacing around RecyclerView items, laid out either as a single column or as a grid with a
 * given column count. The offsets rect is filled from each item's layout position.
 */
package com.galvera.android.component.sms.base.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SpaceItemDecoration";

    private int topSpace;
    private int bottomSpace;
    private int leftSpace;
    private int rightSpace;
    /**
     * Must be at least 1, because the grid branch takes the position modulo and divided by
     * columns.
     */
    private int columns;

    public SpaceItemDecoration(int space) {
        this(space, 1);
    }

    public SpaceItemDecoration(int space, int columns) {
        this(space, space, columns);
    }

    /**
     * The argument order differs from the four-argument form: horizontalSpace becomes both left
     * and right, and verticalSpace becomes both top and bottom.
     */
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int columns) {
        this(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace,columns);
    }

    public SpaceItemDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this(leftSpace, topSpace, rightSpace, bottomSpace, 1);
    }

    public SpaceItemDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace, int columns) {
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Log.i(TAG, "getItemOffsets: "+parent.getLayoutManager().getItemViewType(view) );
        // In one column only position 0 gets a top offset, so the gap between rows is bottomSpace
        // alone.
        if (columns == 1) {
            //当前是第一项则顶部有间距
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = topSpace;
            }
            outRect.bottom = bottomSpace;
            outRect.left = leftSpace;
            outRect.right = rightSpace;
        } else {
            outRect.bottom = bottomSpace;
            //最后一列右间距大一点
            if (parent.getChildLayoutPosition(view) % columns == columns - 1) {
                outRect.left = leftSpace / 2;
                outRect.right = rightSpace;

                // 第一列左间距大一点
            } else if (parent.getChildLayoutPosition(view) % columns == 0) {
                outRect.left = leftSpace;
                outRect.right = rightSpace / 2;

                // 中间的列左右间距均等
            } else {
                outRect.left = leftSpace / 2;
                outRect.right = rightSpace / 2;
            }
            // 第一行有顶部间距
            if (parent.getChildLayoutPosition(view) / columns < 1) {
                outRect.top = topSpace;
            }

        }
    }
}
