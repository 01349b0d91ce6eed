/*
 * Resizes the first child of an activity's content frame whenever the visible window area changes,
 * so a web layout fits above the soft keyboard and returns to full height afterwards.
 * assistActivity registers one global layout listener. On each layout pass the listener compares
 * the visible frame height with the last seen value and, when it differs, sets the child's layout
 * height.
 */
package com.galvera.client.qdcweb.js;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 *
 * 解决Android 中软键盘弹出后js布局发生变化问题
 */

public class AndroidBug5497Workaround {

    /**
     * Call this only after the content view is set, because the constructor reads child 0 of the
     * content frame. The instance stays reachable through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int initHeight = 0;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds only when the child sits directly in the FrameLayout, so its params are
        // FrameLayout.LayoutParams.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int _initHeight = mChildOfContent.getHeight();//取出H5布局中的高度

        // Keeps the largest height seen, which is later used to restore the layout once the
        // keyboard closes.
        if(initHeight < _initHeight){ //如果已经计算出来，则缓存下来
            initHeight = _initHeight ;
        }

        int usableHeightNow = computeUsableHeight();//当前可见区域的高度
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//根布局的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // For example, with a root height of 2000 and a visible height of 1200, the difference
            // of 800 exceeds 500, so the height becomes 1200. With a visible height of 1950 the
            // difference is 50, so the height falls back to initHeight.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = initHeight;
            }
            mChildOfContent.requestLayout();
            // Recording the height means later passes act only when the visible area changes
            // again, which stops the requested layout from resizing in a loop.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the height of the window area not covered by system UI or the keyboard.
        return (r.bottom - r.top);
    }
}
