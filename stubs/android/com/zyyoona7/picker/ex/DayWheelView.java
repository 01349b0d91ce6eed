/*
 * Replacement of the zyyoona7 wheel picker library (not served by the registry): only the members the app calls.
 * The days of the year and month set, starting on today; on the max (min) date's month a day past
 * it snaps back to it.
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayWheelView extends WheelView<Integer> {
    private int mYear;
    private int mMonth;
    private int mMaxYear = -1;
    private int mMaxMonth = -1;
    private int mMaxDay = -1;
    private int mMinYear = -1;
    private int mMinMonth = -1;
    private int mMinDay = -1;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH) + 1;
        updateDay();
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + DayWheelView.class.getSimpleName() + ".");
    }

    public void setYearAndMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        updateDay();
    }

    public void setYear(int year) {
        mYear = year;
        updateDay();
    }

    public void setMonth(int month) {
        mMonth = month;
        updateDay();
    }

    public void setMaxYearMonthAndDay(int maxYear, int maxMonth, int maxDay) {
        mMaxYear = maxYear;
        mMaxMonth = maxMonth;
        mMaxDay = maxDay;
        checkCurrentSelected(getSelectedDay());
    }

    public void setMinYearMonthAndDay(int minYear, int minMonth, int minDay) {
        mMinYear = minYear;
        mMinMonth = minMonth;
        mMinDay = minDay;
        checkCurrentSelected(getSelectedDay());
    }

    public int getSelectedDay() {
        return getSelectedItemData();
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, false, 0);
    }

    public void setSelectedDay(int day, boolean smoothScroll, int delay) {
        int days = getData().size();
        if (day < 1 || day > days) return;
        if (isMoreThanMax(day)) {
            day = mMaxDay;
        } else if (isLessThanMin(day)) {
            day = mMinDay;
        }
        setSelectedItemPosition(day - 1, smoothScroll, delay);
    }

    @Override
    protected void onItemSelected(Integer data, int position) {
        checkCurrentSelected(data);
    }

    /** The days of the month; the selected day stays, or becomes the month's last day. */
    private void updateDay() {
        Integer selected = getData().isEmpty() ? null : getSelectedItemData();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            list.add(i);
        }
        super.setData(list);
        if (selected != null) {
            setSelectedDay(Math.min(selected, days));
        }
    }

    private boolean isMoreThanMax(int day) {
        return mMaxDay > 0 && mYear == mMaxYear && mMonth == mMaxMonth && day > mMaxDay;
    }

    private boolean isLessThanMin(int day) {
        return mMinDay > 0 && mYear == mMinYear && mMonth == mMinMonth && day < mMinDay;
    }

    private void checkCurrentSelected(int day) {
        if (isMoreThanMax(day)) {
            setSelectedDay(mMaxDay, true, 200);
        } else if (isLessThanMin(day)) {
            setSelectedDay(mMinDay, true, 200);
        }
    }
}
