package com.galvera.mobile.task.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

//自定义FAB的行为
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Same easing is used for hiding and showing, so both directions share one curve.
     */
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Distance from the child's top to the parent's bottom, so translating by it moves the child
     * fully out of view. Zero means not measured yet.
     */
    private float viewY;
    /**
     * True while a hide or show animation runs, so a new scroll does not start another one.
     */
    private boolean isAnimate;
    /**
     * CoordinatorLayout needs this constructor to create the behavior when it is named in layout
     * XML.
     */
    public FooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Measured only once, on the first scroll while the child is visible. For example, a
        // parent 1920 high with the child at y 1780 gives viewY 140.
        if (child.getVisibility() == View.VISIBLE && viewY == 0) {
            //初始化子view位移动画所需的Y值
            viewY = coordinatorLayout.getHeight() - child.getY();
        }
        // Only vertical nested scrolls are accepted; any other axis gets no pre-scroll callbacks.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }


    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only finger drags are handled, so a fling after release does not toggle the footer.
        if (type == ViewCompat.TYPE_TOUCH) {
            // A move must exceed 20 px in one step, so small jitter does not toggle the footer.
            // Each branch also checks the current visibility, so the view is never hidden twice.
            if (dy > 20 && !isAnimate && child.getVisibility() == View.VISIBLE) {
                //上滑并且item可见则隐藏该item
                hide(child);
            } else if (dy < -20 && !isAnimate && child.getVisibility() == View.INVISIBLE) {
                //下滑并且item已隐藏则显示该item
                show(child);
            }
        }
    }

    //隐藏footer
    private void hide(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(viewY)
                .setInterpolator(INTERPOLATOR)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE is set only when the hide finishes, and the show branch waits for
                // exactly that state.
                view.setVisibility(View.INVISIBLE);
                isAnimate = false;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                //如果动画被取消，让它再度显示出来
                show(view);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    //展示底部菜单
    private void show(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(INTERPOLATOR).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Animation started, set visible
                view.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //如果动画被取消，让它再度隐藏出来
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
