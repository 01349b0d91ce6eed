/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 * A row of titles from the adapter with the adapter's indicator under them. In adjust mode the
 * titles share the width by their weights; else the row scrolls to keep the selected title in view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mCurrentIndex;
    private boolean mNeedSelect;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        removeAllViews();
        mScrollView = null;
        mIndicator = null;
        FrameLayout frame = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        if (mAdjustMode) {
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            frame.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int total = count();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) {
                indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (mCurrentIndex >= total) {
            mCurrentIndex = Math.max(total - 1, 0);
        }
        mNeedSelect = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mNeedSelect) {
            mNeedSelect = false;
            onPageSelected(mCurrentIndex);
        }
        onPageScrolled(mCurrentIndex, 0, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int total = count();
        if (total == 0 || mTitleContainer == null) return;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) continue;
            IPagerTitleView title = (IPagerTitleView) child;
            if (i == position) {
                if (positionOffset == 0) {
                    title.onEnter(i, total, 1, true);
                } else {
                    title.onLeave(i, total, positionOffset, true);
                }
            } else if (i == position + 1 && positionOffset > 0) {
                title.onEnter(i, total, positionOffset, true);
            } else {
                title.onLeave(i, total, 1, true);
            }
        }
        if (mScrollView != null && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
            float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int total = count();
        if (mTitleContainer == null || position < 0 || position >= total) return;
        mCurrentIndex = position;
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) continue;
            if (i == position) {
                ((IPagerTitleView) child).onSelected(i, total);
            } else {
                ((IPagerTitleView) child).onDeselected(i, total);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
