/*
 * Minute picker wheel with the fixed items 0 to 59, so a minute's position equals its value.
 * Minute limits are tied to hours: a maximum or minimum minute applies only while the hour passed
 * to setCurrentSelectedHour equals the matching limit hour, or when no hour and no hour limits are
 * set at all. Each setter stores its value and re-checks the shown minute, and onItemSelected does
 * the same after a user scroll, smoothly moving an out-of-limit minute back to the limit.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * description：分钟滚轮
 * 注意：分钟的最大值和最小值需要附带当前小时。
 */
public class MinuteWheelView extends WheelView<Integer> {

    /**
     * 当前已选中的小时
     */
    private int mCurrentSelectedHour;
    /**
     * 最大小时
     */
    private int mMaxHour;
    /**
     * 最小小时
     */
    private int mMinHour;

    /**
     * 最大分钟
     */
    private int mMaxMinute;
    /**
     * 分钟最小值
     */
    private int mMinMinute;

    public MinuteWheelView(Context context) {
        this(context, null);
    }

    public MinuteWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuteWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 marks the current hour and every limit as unset.
        mCurrentSelectedHour = -1;
        mMaxHour = -1;
        mMinHour = -1;
        mMaxMinute = -1;
        mMinMinute = -1;

        // No limits are set yet, so the current minute of the hour is selected unchanged.
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        initData();
        setSelectedMinute(minute);
    }

    private void initData() {
        List<Integer> mMinuteData = new ArrayList<>(1);
        for (int i = 0; i <= 59; i++) {
            mMinuteData.add(i);
        }
        // super.setData is used because this class's own setData throws.
        super.setData(mMinuteData);
    }

    public int getCurrentSelectedHour() {
        return mCurrentSelectedHour;
    }

    /**
     * 设置当前已选中的小时
     */
    public void setCurrentSelectedHour(int currentSelectedHour) {
        // Changing the hour can switch a limit on: with a maximum of 14:30 and minute 45 shown,
        // passing 14 scrolls to 30.
        this.mCurrentSelectedHour = currentSelectedHour;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最大时分
     */
    public void setMaxHourAndMinute(int maxHour, int maxMinute) {
        this.mMaxHour = maxHour;
        this.mMaxMinute = maxMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小时分
     */
    public void setMinHourAndMinute(int minHour, int minMinute) {
        this.mMinHour = minHour;
        this.mMinMinute = minMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 最大分钟
     */
    public void setMaxMinute(int maxMinute) {
        // While the current hour and both hour limits are unset, this maximum applies to every
        // selection.
        mMaxMinute = maxMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 最小分钟
     */
    public void setMinMinute(int minMinute) {
        mMinMinute = minMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    public int getSelectedMinute() {
        return getSelectedItemData();
    }

    public void setSelectedMinute(int minute) {
        setSelectedMinute(minute, false);
    }

    public void setSelectedMinute(int minute, boolean smoothScroll) {
        setSelectedMinute(minute, smoothScroll, 0);
    }

    public void setSelectedMinute(int minute, boolean smoothScroll, int delay) {
        // Minutes outside 0..59 are ignored; in-range ones are clamped by the active limits first.
        if (minute >= 0 && minute <= 59) {
            //如果当前选中分钟大于最大分钟则设置当前选中分钟为最大分钟
            //如果当前选中分钟小于最小分钟则设置当前选中分钟为最小分钟
            if (isMoreThanMaxMinute(minute)) {
                minute = mMaxMinute;
            } else if (isLessThanMinMinute(minute)) {
                minute = mMinMinute;
            }
            updateSelectedMinute(minute, smoothScroll, delay);
        }
    }

    private void updateSelectedMinute(int minute, boolean smoothScroll, int delay) {
        // The item list is 0..59, so the minute is its own position.
        setSelectedItemPosition(minute, smoothScroll, delay);
    }


    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " +
                MinuteWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer data, int position) {
        checkCurrentSelected(data);
    }


    /*============================ 检查数据 ================================*/

    /**
     * 检查当前选中的数据是否超出范围
     *
     * @param currentSelectedMinute 当前选中分钟
     */
    private void checkCurrentSelected(int currentSelectedMinute) {
        if (isMoreThanMaxMinute(currentSelectedMinute)) {
            setSelectedMinute(mMaxMinute, true, 200);
        } else if (isLessThanMinMinute(currentSelectedMinute)) {
            setSelectedMinute(mMinMinute, true, 200);
        }
    }


    /**
     * 当前分钟是否大于最大分钟
     */
    private boolean isMoreThanMaxMinute(int currentSelectedMinute) {
        // Only clamps while the maximum hour is selected and mMaxMinute >= 0. With a maximum of
        // 14:30, hour 14 and minute 45 give 30. Hour 13 is not clamped.
        return isCurrentMaxHour() && currentSelectedMinute > mMaxMinute && mMaxMinute >= 0;
    }

    /**
     * 当前分钟是否小于最小分钟
     */
    private boolean isLessThanMinMinute(int currentSelectedMinute) {
        // A minimum of 9:15 turns minute 5 into 15 at hour 9 only; a mMinMinute of 0 never clamps.
        return isCurrentMinHour() && currentSelectedMinute < mMinMinute && mMinMinute > 0;
    }

    /**
     * 小时是否等于最大小时
     */
    private boolean isCurrentMaxHour() {
        // Matches the maximum hour only when mMaxHour > 0; with the current hour and both hour
        // limits unset (all -1) it is true, so bare minute limits apply.
        return (mMaxHour > 0 && mCurrentSelectedHour == mMaxHour)
                || (mCurrentSelectedHour < 0 && mMaxHour < 0 && mMinHour < 0);
    }

    /**
     * 小时是否等于最小小时
     */
    private boolean isCurrentMinHour() {
        // Same as above for the minimum; since mMinHour must be > 0, a minimum hour of 0 never
        // matches.
        return (mCurrentSelectedHour == mMinHour && mMinHour > 0)
                || (mCurrentSelectedHour < 0 && mMaxHour < 0 && mMinHour < 0);
    }

}
