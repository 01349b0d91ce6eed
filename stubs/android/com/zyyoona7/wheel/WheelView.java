/*
 * Replacement of the zyyoona7 wheel picker library (not served by the registry): only the members the app calls.
 * A vertical wheel of items: the middle row is the selected one, drawn in the selected colour
 * between two divider lines; dragging or flinging scrolls it, and it settles on the nearest item.
 * A flat wheel (the curve settings are only recorded); optionally cyclic.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;
    public static final int DIVIDER_TYPE_FILL = 0;
    public static final int DIVIDER_TYPE_WRAP = 1;
    public static final int CURVED_ARC_DIRECTION_LEFT = 0;
    public static final int CURVED_ARC_DIRECTION_CENTER = 1;
    public static final int CURVED_ARC_DIRECTION_RIGHT = 2;

    @IntDef({DIVIDER_TYPE_FILL, DIVIDER_TYPE_WRAP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DividerType {
    }

    @IntDef({CURVED_ARC_DIRECTION_LEFT, CURVED_ARC_DIRECTION_CENTER, CURVED_ARC_DIRECTION_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CurvedArcDirection {
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mTracker;
    private List<T> mData = new ArrayList<>();
    private int mVisibleItems = 5;
    private float mTextSize;
    private float mTextBoundaryMargin;
    private float mLineSpacing;
    private int mNormalColor = Color.DKGRAY;
    private int mSelectedColor = Color.BLACK;
    private int mDividerColor = Color.LTGRAY;
    private boolean mShowDivider = true;
    private float mDividerHeight = 1;
    private int mDividerType = DIVIDER_TYPE_FILL;
    private float mDividerPaddingForWrap;
    private boolean mDrawSelectedRect;
    private int mSelectedRectColor = Color.TRANSPARENT;
    private int mCurvedArcDirection = CURVED_ARC_DIRECTION_CENTER;
    private float mCurvedArcDirectionFactor = 0.75f;
    private float mRefractRatio = 1;
    private boolean mCyclic;
    private boolean mResetSelectedPosition;
    private boolean mCurved = true;
    private boolean mAutoFitTextSize;
    private int mSelectedPosition;
    private int mScrollOffsetY;
    private float mLastY;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mSoundEffect;
    private SoundPool mSoundPool;
    private int mSoundId;
    private float mPlayVolume = 0.3f;
    private OnItemSelectedListener<T> mOnItemSelectedListener;
    private OnWheelChangedListener mOnWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTextSize = 15 * density;
        mTextBoundaryMargin = 2 * density;
        mLineSpacing = 10 * density;
        mScroller = new OverScroller(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /*------------------------------ data and selection ------------------------------*/

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mResetSelectedPosition || mSelectedPosition >= mData.size()) {
            mSelectedPosition = 0;
        }
        mScrollOffsetY = mSelectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return mData;
    }

    public T getSelectedItemData() {
        return mData.isEmpty() ? null : mData.get(mSelectedPosition);
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false, 0);
    }

    public void setSelectedItemPosition(int position, boolean smoothScroll) {
        setSelectedItemPosition(position, smoothScroll, 0);
    }

    /** Moves to the item at once, or scrolls to it after delay ms in smoothScroll. */
    public void setSelectedItemPosition(final int position, boolean smoothScroll, int delay) {
        if (position < 0 || position >= mData.size()) return;
        if (smoothScroll) {
            postDelayed(() -> {
                mScroller.forceFinished(true);
                mScroller.startScroll(0, mScrollOffsetY, 0, position * itemHeight() - mScrollOffsetY, 250);
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
            }, delay);
        } else {
            mScroller.forceFinished(true);
            mScrollOffsetY = position * itemHeight();
            select(position);
            invalidate();
        }
    }

    /** Called when the wheel settles on an item; the listener follows. */
    protected void onItemSelected(T data, int position) {
    }

    private void select(int position) {
        if (mData.isEmpty()) return;
        int old = mSelectedPosition;
        mSelectedPosition = position;
        if (old != position) {
            if (mOnWheelChangedListener != null) mOnWheelChangedListener.onWheelItemChanged(old, position);
            if (mSoundEffect && mSoundPool != null) mSoundPool.play(mSoundId, mPlayVolume, mPlayVolume, 1, 0, 1);
        }
        if (mOnWheelChangedListener != null) mOnWheelChangedListener.onWheelSelected(position);
        onItemSelected(mData.get(position), position);
        if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
    }

    /*------------------------------ look ------------------------------*/

    public void setVisibleItems(int visibleItems) {
        mVisibleItems = Math.max(1, visibleItems | 1);
        requestLayout();
    }

    public void setTextSize(float textSize) {
        setTextSize(textSize, false);
    }

    public void setTextSize(float textSize, boolean remeasureNow) {
        mTextSize = textSize;
        if (remeasureNow) requestLayout();
        invalidate();
    }

    public void setTextBoundaryMargin(float margin, boolean remeasureNow) {
        mTextBoundaryMargin = margin;
        if (remeasureNow) requestLayout();
    }

    public void setLineSpacing(float lineSpacing, boolean remeasureNow) {
        mLineSpacing = lineSpacing;
        if (remeasureNow) requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void setAutoFitTextSize(boolean autoFitTextSize) {
        mAutoFitTextSize = autoFitTextSize;
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        mShowDivider = showDivider;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight, boolean remeasureNow) {
        mDividerHeight = dividerHeight;
        invalidate();
    }

    /** FILL: dividers across the whole width; WRAP: as wide as the widest text plus the padding. */
    public void setDividerType(@DividerType int dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setDividerPaddingForWrap(float padding, boolean remeasureNow) {
        mDividerPaddingForWrap = padding;
        invalidate();
    }

    /** Fills the selected row with the selected-rect colour. */
    public void setDrawSelectedRect(boolean drawSelectedRect) {
        mDrawSelectedRect = drawSelectedRect;
        invalidate();
    }

    public void setSelectedRectColor(int color) {
        mSelectedRectColor = color;
        invalidate();
    }

    public void setCurvedArcDirection(@CurvedArcDirection int direction) {
        mCurvedArcDirection = direction;
    }

    public void setCurvedArcDirectionFactor(float factor) {
        mCurvedArcDirectionFactor = factor;
    }

    public void setRefractRatio(float ratio) {
        mRefractRatio = ratio;
    }

    public void setCurved(boolean curved) {
        mCurved = curved;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Whether new data starts again at the first item. */
    public void setResetSelectedPosition(boolean reset) {
        mResetSelectedPosition = reset;
    }

    public void setSoundEffect(boolean soundEffect) {
        mSoundEffect = soundEffect;
    }

    @SuppressWarnings("deprecation")
    public void setSoundEffectResource(int rawResId) {
        if (mSoundPool == null) mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
        mSoundId = mSoundPool.load(getContext(), rawResId, 1);
    }

    public void setPlayVolume(float playVolume) {
        mPlayVolume = playVolume;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mOnWheelChangedListener = listener;
    }

    /*------------------------------ measure, draw, touch ------------------------------*/

    private int itemHeight() {
        return (int) (mTextSize + mLineSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float maxWidth = 0;
        for (T item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) (maxWidth + 2 * mTextBoundaryMargin) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mData.size();
        if (size == 0) return;
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (mDrawSelectedRect) {
            mPaint.setColor(mSelectedRectColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        float maxTextWidth = 0;
        int first = Math.floorDiv(mScrollOffsetY, itemHeight) - mVisibleItems / 2 - 1;
        for (int i = first; i <= first + mVisibleItems + 2; i++) {
            int index = mCyclic ? Math.floorMod(i, size) : i;
            if (index < 0 || index >= size) continue;
            float y = centerY + i * itemHeight - mScrollOffsetY;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            String text = String.valueOf(mData.get(index));
            float textSize = mTextSize;
            mPaint.setTextSize(textSize);
            if (mAutoFitTextSize) {
                float available = getWidth() - 2 * mTextBoundaryMargin;
                while (textSize > 1 && mPaint.measureText(text) > available) {
                    mPaint.setTextSize(--textSize);
                }
            }
            maxTextWidth = Math.max(maxTextWidth, mPaint.measureText(text));
            mPaint.setColor(selected ? mSelectedColor : mNormalColor);
            canvas.drawText(text, centerX, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        if (mShowDivider) {
            mPaint.setColor(mDividerColor);
            mPaint.setStrokeWidth(mDividerHeight);
            float start = 0;
            float end = getWidth();
            if (mDividerType == DIVIDER_TYPE_WRAP) {
                start = centerX - maxTextWidth / 2 - mDividerPaddingForWrap;
                end = centerX + maxTextWidth / 2 + mDividerPaddingForWrap;
            }
            canvas.drawLine(start, centerY - itemHeight / 2f, end, centerY - itemHeight / 2f, mPaint);
            canvas.drawLine(start, centerY + itemHeight / 2f, end, centerY + itemHeight / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        if (mTracker == null) mTracker = VelocityTracker.obtain();
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy((int) (mLastY - event.getY()));
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracker.computeCurrentVelocity(1000);
                int velocity = (int) -mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (mData.size() - 1) * itemHeight();
                mScroller.fling(0, mScrollOffsetY, 0, velocity, 0, 0, min, max);
                int target = Math.round((float) mScroller.getFinalY() / itemHeight()) * itemHeight();
                mScroller.setFinalY(Math.max(min, Math.min(max, target)));
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollBy(int dy) {
        mScrollOffsetY += dy;
        if (!mCyclic) {
            mScrollOffsetY = Math.max(0, Math.min((mData.size() - 1) * itemHeight(), mScrollOffsetY));
        }
        if (mOnWheelChangedListener != null) mOnWheelChangedListener.onWheelScroll(mScrollOffsetY);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScrollState != SCROLL_STATE_SCROLLING) return;
        if (mScroller.computeScrollOffset()) {
            scrollBy(mScroller.getCurrY() - mScrollOffsetY);
            postInvalidateOnAnimation();
        } else {
            int position = Math.floorMod(Math.round((float) mScrollOffsetY / itemHeight()), mData.size());
            mScrollOffsetY = Math.round((float) mScrollOffsetY / itemHeight()) * itemHeight();
            setScrollState(SCROLL_STATE_IDLE);
            select(position);
            invalidate();
        }
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            if (mOnWheelChangedListener != null) mOnWheelChangedListener.onWheelScrollStateChanged(state);
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
