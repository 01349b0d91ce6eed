/*
 * Replacement of the zyyoona7 wheel picker library (not served by the registry): only the members the app calls.
 * The years 1900 to 2100, starting on this year; a year past the max or min set snaps back to it.
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearWheelView extends WheelView<Integer> {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private int mMaxYear = -1;
    private int mMinYear = -1;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> years = new ArrayList<>();
        for (int i = START_YEAR; i <= END_YEAR; i++) {
            years.add(i);
        }
        super.setData(years);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + YearWheelView.class.getSimpleName() + ".");
    }

    public void setMaxYear(int maxYear) {
        mMaxYear = maxYear;
        checkCurrentSelected(getSelectedYear());
    }

    public void setMinYear(int minYear) {
        mMinYear = minYear;
        checkCurrentSelected(getSelectedYear());
    }

    public int getSelectedYear() {
        return getSelectedItemData();
    }

    public void setSelectedYear(int year) {
        setSelectedYear(year, false, 0);
    }

    public void setSelectedYear(int year, boolean smoothScroll, int delay) {
        if (year < START_YEAR || year > END_YEAR) return;
        if (mMaxYear > 0 && year > mMaxYear) {
            year = mMaxYear;
        } else if (mMinYear > 0 && year < mMinYear) {
            year = mMinYear;
        }
        setSelectedItemPosition(year - START_YEAR, smoothScroll, delay);
    }

    @Override
    protected void onItemSelected(Integer data, int position) {
        checkCurrentSelected(data);
    }

    private void checkCurrentSelected(int year) {
        if (mMaxYear > 0 && year > mMaxYear) {
            setSelectedYear(mMaxYear, true, 200);
        } else if (mMinYear > 0 && year < mMinYear) {
            setSelectedYear(mMinYear, true, 200);
        }
    }
}
