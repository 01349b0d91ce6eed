/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 * A line under the titles that moves with the pager: as wide as the title (MODE_MATCH_EDGE) or of
 * a fixed width centred under it (MODE_EXACTLY).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) return;
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        if (mColors != null && !mColors.isEmpty()) {
            int from = mColors.get(Math.abs(position) % mColors.size());
            int to = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mEvaluator.evaluate(positionOffset, from, to));
        }
        float left;
        float right;
        float nextLeft;
        float nextRight;
        if (mMode == MODE_EXACTLY) {
            left = current.horizontalCenter() - mLineWidth / 2;
            right = current.horizontalCenter() + mLineWidth / 2;
            nextLeft = next.horizontalCenter() - mLineWidth / 2;
            nextRight = next.horizontalCenter() + mLineWidth / 2;
        } else {
            left = current.mLeft;
            right = current.mRight;
            nextLeft = next.mLeft;
            nextRight = next.mRight;
        }
        mLineRect.left = left + (nextLeft - left) * positionOffset;
        mLineRect.right = right + (nextRight - right) * positionOffset;
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
