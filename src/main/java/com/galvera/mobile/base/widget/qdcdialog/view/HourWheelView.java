/*
 * Hour picker wheel whose items are the consecutive hours mStartHour to mEndHour, so an hour's
 * position is hour minus mStartHour. Optional upper and lower hour limits, -1 when unset, sit
 * inside that range. setSelectedHour pulls a requested hour to the nearest limit, and
 * onItemSelected smoothly scrolls back when the user lands outside them. setHourRange rebuilds the
 * items and re-clamps the limits.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * description：小时滚轮
 */
public class HourWheelView extends WheelView<Integer> {

    /**
     * Upper and lower selectable hour; -1 means no limit, and the checks below also ignore a value
     * of 0.
     */
    private int mMaxHour;
    private int mMinHour;

    /**开始小时 默认0时 */
    private int mStartHour;
    /**结束小时 默认23时*/
    private int mEndHour;

    public HourWheelView(Context context) {
        this(context, null);
    }

    public HourWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxHour = -1;
        mMinHour = -1;
        mStartHour = 0;
        mEndHour = 23;

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The range fields must be set before updateHour builds the items; the wheel then starts
        // at the current hour of day.
        updateHour();
        setSelectedHour(hour);

    }


    /**
     * 设置小时范围
     * @param start  开始小时（范围0~23）
     * @param end 结束小时
     */
    public void setHourRange(final int start,final int end){
        this.mStartHour = start;
        this.mEndHour = end;
        // Items are rebuilt before the limits are pulled into the new range; the current selection
        // is not re-checked here.
        updateHour();
        updateMaxAndMinYear();
    }

    /**
     * 设置最大小时
     */
    public void setMaxHour(int maxHour) {
        // A maximum beyond mEndHour is stored as mEndHour and returns before the selection is
        // re-checked.
        if (maxHour > mEndHour) {
            mMaxHour = mEndHour;
            return;
        }
        mMaxHour = maxHour;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小小时
     */
    public void setMinHour(int minHour) {
        // A minimum below mStartHour is stored as mStartHour and likewise skips the selection
        // check.
        if (minHour < mStartHour) {
            mMinHour = mStartHour;
            return;
        }
        mMinHour = minHour;
        checkCurrentSelected(getSelectedItemData());
    }

    private void updateMaxAndMinYear() {
        // With range 8..18, a max of 20 and a min of 5 become 18 and 8; a max below the min is
        // raised to the min.
        if (mMaxHour > mEndHour)
            mMaxHour = mEndHour;
        if (mMinHour != -1 && mMinHour < mStartHour)
            mMinHour = mStartHour;
        if (mMaxHour != -1 && mMinHour != -1 && mMaxHour < mMinHour)
            mMaxHour = mMinHour;
    }

    private void updateHour(){
        List<Integer> mHourData = new ArrayList<>(1);
        for (int i = mStartHour; i <= mEndHour; i++) {
            mHourData.add(i);
        }
        // Goes to the superclass because this class's own setData override throws.
        super.setData(mHourData);
    }

    public int getSelectedHour(){
        return getSelectedItemData();
    }

    public void setSelectedHour(int hour){
        setSelectedHour(hour,false);
    }

    public void setSelectedHour(int hour,boolean smoothScroll){
        setSelectedHour(hour,smoothScroll,0);
    }

    public void setSelectedHour(int hour,boolean smoothScroll,int delay){
        // Hours outside mStartHour..mEndHour are ignored. With start 8, hour 10 and max 9, the
        // hour becomes 9 and position 1 is selected.
        if (hour >= mStartHour && hour <= mEndHour && hour >= mStartHour && hour <= mEndHour) {
            //如果当前选中小时大于最大小时则设置当前选中小时为最大小时
            //如果当前选中小时小于最小小时则设置当前选中小时为最小小时
            if (isMoreThanMaxHour(hour)) {
                hour = mMaxHour;
            } else if (isLessThanMinHour(hour)) {
                hour = mMinHour;
            }

            setSelectedItemPosition(hour - mStartHour, smoothScroll,delay);
        }
    }

    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " +
                YearWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer data, int position) {
        // Runs after a user scroll; an hour past a limit is scrolled back to that limit with a
        // delay of 200.
        checkCurrentSelected(data);
    }


    /*============================ 检查数据 ================================*/

    /**
     * 检查当前选中的数据是否超出范围
     *
     * @param currentSelectedYear 当前选中小时
     */
    private void checkCurrentSelected(int currentSelectedYear) {
        if (isMoreThanMaxHour(currentSelectedYear)) {
            setSelectedHour(mMaxHour, true, 200);
        } else if (isLessThanMinHour(currentSelectedYear)) {
            setSelectedHour(mMinHour, true, 200);
        }
    }

    /**
     * 当前小时是否大于最大小时
     */
    private boolean isMoreThanMaxHour(int currentSelectedYear) {
        return currentSelectedYear > mMaxHour && mMaxHour > 0;
    }

    /**
     * 当前小时是否小于最小小时
     */
    private boolean isLessThanMinHour(int currentSelectedYear) {
        return currentSelectedYear < mMinHour && mMinHour > 0;
    }

}
