/*
 * Adds the same gap below every RecyclerView item.
 */
package com.galvera.android.component.sms.report.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CustomDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so a space of 16 leaves 16 pixels under each item, the
        // last one included, and none above or at the sides.
        outRect.bottom = space;
    }
}
