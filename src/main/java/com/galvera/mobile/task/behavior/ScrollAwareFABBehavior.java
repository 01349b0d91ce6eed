/*
 * Hides a floating action button when a vertical nested scroll consumes more than 10 pixels toward
 * the content's end, and shows it again after a scroll of more than 10 pixels the other way. The
 * layout only sends scroll deltas to onNestedScroll after onStartNestedScroll returns true. Each
 * animation cancels the one already running on the view, so a show that interrupts a hide wins.
 */
package com.galvera.mobile.task.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * CoordinatorLayout uses this (Context, AttributeSet) signature when it builds the behavior
     * from a layout attribute; both arguments are ignored.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true for an exactly vertical axis is what subscribes the button to
        // onNestedScroll for this gesture.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);

    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        //用户向上滚动
        if (dyConsumed > 10 && child.getVisibility() == View.VISIBLE) {
            // Example: dyConsumed 25 on a visible button hides it, while 5 does nothing. The
            // button stays VISIBLE during the 200 ms hide, so further scrolling restarts the hide
            // from its current scale.
            hide(child);
            //dy<0说明用户下滑列表
        } else if (dyConsumed < -10 && child.getVisibility() != View.VISIBLE) {
            // A finished hide leaves the button INVISIBLE, so dyConsumed -25 passes this check and
            // shows it.
            show(child);
        }
    }

    private void show(final View view) {
        // Cancelling fires onAnimationCancel on a running hide's listener, which keeps that hide
        // from setting the view INVISIBLE at its end.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setScaleY(0f);
        view.setScaleX(0f);
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    public void onAnimationStart(Animator animation) {
                        // A finished hide left the view INVISIBLE, so without this the grow
                        // animation would run unseen.
                        view.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationEnd(Animator animation) {
                    }
                });
    }

    private void hide(final View view) {

        view.animate().cancel();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200)
                .setInterpolator(new FastOutLinearInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    // Each hide call creates its own listener, so this flag only marks that one
                    // animation as cancelled.
                    private boolean mCancelled;

                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        mCancelled = false;
                    }

                    public void onAnimationCancel(Animator animation) {
                        mCancelled = true;
                    }

                    public void onAnimationEnd(Animator animation) {
                        if (!mCancelled) {
                            view.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }
}
