/*
 * A wheel picker fixed to the seconds 0 to 59 that keeps the chosen second inside optional minimum
 * and maximum times. The caller gives the current hour and minute and the min and max hour, minute
 * and second. The second bounds apply only when the current hour and minute equal that bound's
 * hour and minute. The constructor, each setter and each selection reported through onItemSelected
 * pass through checkCurrentSelected, which smooth-scrolls back to a bound the selection has
 * crossed.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SecondWheelView extends WheelView<Integer> {

    //最大、最小的时,分,秒
    private int mMaxHour = -1;
    private int mMinHour = -1;
    private int mMaxMinute = -1;
    private int mMinMinute = -1;
    private int mMaxSecond = -1;
    private int mMinSecond = -1;
    //当前时，分
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Hour and minute start from the device clock at construction, so a bound set later is
     * compared against that time until the caller supplies its own.
     */
    private int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
    private int mMinute = mCalendar.get(Calendar.MINUTE);

    public SecondWheelView(Context context) {
        this(context, null);
    }

    public SecondWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The second comes from the same Calendar snapshot as the hour and minute, and is read
        // before the data is loaded.
        final int curSecond = mCalendar.get(Calendar.SECOND);
        // Data must exist before the selection is set, because selection works by list position.
        updateSecond();
        setSelectedSecond(curSecond);
    }

    /**
     * 设置当前时分
     * @param hour
     * @param minute
     */
    public void setHourAndMinute(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        //设置当前时分后需要更新秒数据
        updateSecond();
    }

    /**
     * 设置当前时
     * @param hour
     */
    public void setHour(int hour) {
        mHour = hour;
        updateSecond();
    }

    public int getHour() {
        return mHour;
    }

    /**
     * 设置当前分
     * @param minute
     */
    public void setMinute(int minute) {
        mMinute = minute;
        updateSecond();
    }

    public int getMinute() {
        return mMinute;
    }

    /**
     * 设置最大时分秒
     * @param maxHour
     * @param maxMinute
     * @param maxSecond
     */
    public void setMaxHourMinuteAndSecond(int maxHour, int maxMinute, int maxSecond) {
        mMaxHour = maxHour;
        mMaxMinute = maxMinute;
        mMaxSecond = maxSecond;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小时分秒
     * @param minHour
     * @param minMinute
     * @param minSecond
     */
    public void setMinHourMinuteAndSecond(int minHour, int minMinute, int minSecond) {
        mMinHour = minHour;
        mMinMinute = minMinute;
        mMinSecond = minSecond;
        checkCurrentSelected(getSelectedItemData());
    }

    private void updateSecond() {
        final List<Integer> secondDataList = new ArrayList<>(1);
        // Values are added in order, so each item's position equals its value;
        // updateSelectedSecond relies on this.
        for (int i = 0; i <= 59; i++) {
            secondDataList.add(i);
        }
        // Goes to the parent's setData directly because this class's own setData throws.
        super.setData(secondDataList);
        checkCurrentSelected(getSelectedItemData());
    }

    public int getSelectedSecond() {
        return getSelectedItemData();
    }

    public void setSelectedSecond(int second) {
        setSelectedSecond(second, false);
    }

    public void setSelectedSecond(int second, boolean smoothScroll) {
        setSelectedSecond(second, smoothScroll, 0);
    }

    public void setSelectedSecond(int second, boolean smoothScroll, int smoothDuration) {
        // Out-of-range values are ignored, not clamped: 60 or -1 leaves the selection unchanged.
        if (second < 0 || second > 59) {
            return;
        }
        //检测最大最小时间
        if (isMoreThanMaxSecond(second)) {
            // With max 10:30:45 and current 10:30, a request for 50 selects 45; with current 10:29
            // the request stays 50.
            second = mMaxSecond;
        } else if (isLessThanMinSecond(second)) {
            second = mMinSecond;
        }
        updateSelectedSecond(second, smoothScroll, smoothDuration);
    }

    private void updateSelectedSecond(int second, boolean smoothScroll, int smoothDuration) {
        // Position equals second, so 42 scrolls to index 42.
        setSelectedItemPosition(second, smoothScroll, smoothDuration);
    }

    @Override
    public void setData(List<Integer> data) {
        // The 0 to 59 list is fixed; any other data would break the position-equals-value rule.
        throw new UnsupportedOperationException("You can not invoke setData method in " +
            SecondWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer item, int position) {
        checkCurrentSelected(item);
    }

    private void checkCurrentSelected(int curSelectedSecond) {
        if (isMoreThanMaxSecond(curSelectedSecond)) {
            // Scrolls over 200 ms; the target passes through setSelectedSecond again, which clamps
            // it once more.
            setSelectedSecond(mMaxSecond, true, 200);
        } else if (isLessThanMinSecond(curSelectedSecond)) {
            setSelectedSecond(mMinSecond, true, 200);
        }
    }

    //是否大于最大秒
    private boolean isMoreThanMaxSecond(int currentSecond) {
        // A bound of -1 means unset.
        return isCurrentMaxHour() && isCurrentMaxMinute()
            && currentSecond > mMaxSecond && mMaxSecond >= 0;
    }

    //是否小于最小秒
    private boolean isLessThanMinSecond(int currentSecond) {
        // Requires mMinSecond above 0, so a minimum second of 0 never triggers; no second lies
        // below 0 anyway.
        return isCurrentMinHour() && isCurrentMinMinute()
            && currentSecond < mMinSecond && mMinSecond > 0;
    }

    private boolean isCurrentMaxHour() {
        // True when the hour equals a positive max hour, or when the hour and both hour bounds are
        // negative, so then only the minute and second checks decide.
        return (mHour == mMaxHour && mMaxHour > 0) || (mHour < 0 && mMaxHour < 0 && mMinHour < 0);
    }

    private boolean isCurrentMinHour() {
        return (mHour == mMinHour && mMinHour > 0) || (mHour < 0 && mMaxHour < 0 && mMinHour < 0);
    }

    private boolean isCurrentMaxMinute() {
        // Unlike the hour checks, a minute bound of 0 counts here because the test is >= 0.
        return (mMinute == mMaxMinute && mMaxMinute >= 0) || (mMinute < 0 && mMaxMinute < 0 && mMinMinute < 0);
    }

    private boolean isCurrentMinMinute() {
        return (mMinute == mMinMinute && mMinMinute > 0) || (mMinute < 0 && mMaxMinute < 0 && mMinMinute < 0);
    }
}
