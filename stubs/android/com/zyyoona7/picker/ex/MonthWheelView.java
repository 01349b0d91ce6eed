/*
 * Replacement of the zyyoona7 wheel picker library (not served by the registry): only the members the app calls.
 * The months 1 to 12, starting on this month; in the max (min) year a month past the max (min)
 * month snaps back to it.
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthWheelView extends WheelView<Integer> {
    private int mCurrentSelectedYear = -1;
    private int mMaxYear = -1;
    private int mMaxMonth = -1;
    private int mMinYear = -1;
    private int mMinMonth = -1;

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        super.setData(months);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + MonthWheelView.class.getSimpleName() + ".");
    }

    public void setCurrentSelectedYear(int year) {
        mCurrentSelectedYear = year;
        checkCurrentSelected(getSelectedMonth());
    }

    public void setMaxYearAndMonth(int maxYear, int maxMonth) {
        mMaxYear = maxYear;
        mMaxMonth = maxMonth;
        checkCurrentSelected(getSelectedMonth());
    }

    public void setMinYearAndMonth(int minYear, int minMonth) {
        mMinYear = minYear;
        mMinMonth = minMonth;
        checkCurrentSelected(getSelectedMonth());
    }

    public int getSelectedMonth() {
        return getSelectedItemData();
    }

    public void setSelectedMonth(int month) {
        setSelectedMonth(month, false, 0);
    }

    public void setSelectedMonth(int month, boolean smoothScroll, int delay) {
        if (month < 1 || month > 12) return;
        if (isMoreThanMax(month)) {
            month = mMaxMonth;
        } else if (isLessThanMin(month)) {
            month = mMinMonth;
        }
        setSelectedItemPosition(month - 1, smoothScroll, delay);
    }

    @Override
    protected void onItemSelected(Integer data, int position) {
        checkCurrentSelected(data);
    }

    private boolean isMoreThanMax(int month) {
        return mMaxYear > 0 && mCurrentSelectedYear == mMaxYear && mMaxMonth > 0 && month > mMaxMonth;
    }

    private boolean isLessThanMin(int month) {
        return mMinYear > 0 && mCurrentSelectedYear == mMinYear && mMinMonth > 0 && month < mMinMonth;
    }

    private void checkCurrentSelected(int month) {
        if (isMoreThanMax(month)) {
            setSelectedMonth(mMaxMonth, true, 200);
        } else if (isLessThanMin(month)) {
            setSelectedMonth(mMinMonth, true, 200);
        }
    }
}
