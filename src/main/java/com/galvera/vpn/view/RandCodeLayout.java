package com.galvera.vpn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.galvera.vpn.utils.DpPxSpTransformUtil;
import com.garsadex.sdk.base.SFAuthType;

import java.util.ArrayList;
import java.util.List;

/**
 * The click code image: each tap marks a numbered point on it, and the fourth tap hands the
 * points ("x,y;x,y;...") to the listener and starts the check. Taps are ignored while a code is
 * being checked.
 */
public class RandCodeLayout extends FrameLayout {
    private static final int POINT_COUNT = 4;
    private static final int POINT_SIZE_DP = 24;

    private final List<ClickPoint> mPoints = new ArrayList<>();
    private boolean mCheckCodeing;
    private OnFinishClickListener mOnFinishClickListener;

    public RandCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || mCheckCodeing || mPoints.size() >= POINT_COUNT) {
            return true;
        }
        ClickPoint point = new ClickPoint(mPoints.size() + 1, (int) event.getX(), (int) event.getY());
        mPoints.add(point);
        int size = DpPxSpTransformUtil.dip2px(POINT_SIZE_DP);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = point.x - size / 2;
        params.topMargin = point.y - size / 2;
        addView(new RandCodeCircleView(getContext(), point), params);
        if (mPoints.size() == POINT_COUNT && mOnFinishClickListener != null) {
            mCheckCodeing = true;
            StringBuilder code = new StringBuilder();
            for (ClickPoint p : mPoints) {
                code.append(code.length() == 0 ? "" : ";").append(p.x).append(',').append(p.y);
            }
            mOnFinishClickListener.onFinishClick(code.toString(), SFAuthType.AUTH_TYPE_RAND);
        }
        return true;
    }

    /**
     * Removes the marked points.
     */
    public void clearView() {
        mPoints.clear();
        removeAllViews();
    }

    public boolean getCheckCodeing() {
        return mCheckCodeing;
    }

    public void setCheckCodeing(boolean checkCodeing) {
        mCheckCodeing = checkCodeing;
    }

    public void setOnFinishClickListener(OnFinishClickListener listener) {
        mOnFinishClickListener = listener;
    }

    public interface OnFinishClickListener {
        void onFinishClick(String str, SFAuthType type);
    }

    /**
     * One tap: its order and where it is on the image.
     */
    public static class ClickPoint {
        private final int num;
        final int x;
        final int y;

        ClickPoint(int num, int x, int y) {
            this.num = num;
            this.x = x;
            this.y = y;
        }

        public int getNum() {
            return num;
        }
    }
}
