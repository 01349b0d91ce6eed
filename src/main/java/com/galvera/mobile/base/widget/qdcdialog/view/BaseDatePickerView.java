package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * describe：日期选择 View，与 BaseTimePickerView 相同的结构，年、月、日三个滚轮联动
 */
public abstract class BaseDatePickerView extends FrameLayout implements WheelView.OnItemSelectedListener<Integer> {

    protected YearWheelView mYearWv;
    protected MonthWheelView mMonthWv;
    protected DayWheelView mDayWv;

    //日期变化监听
    private OnDateSelectedListener mOnDateSelectedListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDatePickerViewLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mYearWv = findViewById(getYearWheelViewId());
        mMonthWv = findViewById(getMonthWheelViewId());
        mDayWv = findViewById(getDayWheelViewId());

        mYearWv.setOnItemSelectedListener(this);
        mMonthWv.setOnItemSelectedListener(this);
        mDayWv.setOnItemSelectedListener(this);
        // 月、日滚轮的范围依赖当前选中的年月
        mMonthWv.setCurrentSelectedYear(mYearWv.getSelectedYear());
        mDayWv.setYearAndMonth(mYearWv.getSelectedYear(), mMonthWv.getSelectedMonth());
    }

    @Override
    public void onItemSelected(WheelView<Integer> picker, Integer data, int position) {
        if (picker.getId() == getYearWheelViewId()) {
            mDayWv.setYear(data);
            mMonthWv.setCurrentSelectedYear(data);
        } else if (picker.getId() == getMonthWheelViewId()) {
            mDayWv.setMonth(data);
        }
        int year = mYearWv.getSelectedYear();
        int month = mMonthWv.getSelectedMonth();
        int day = mDayWv.getSelectedDay();
        if (mOnDateSelectedListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day);
            mOnDateSelectedListener.onDateSelected(this, year, month, day, calendar.getTime());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.mOnDateSelectedListener = onDateSelectedListener;
    }

    /**
     * 只取 maxDate 的年月日
     */
    public void setMaxDate(Date maxDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        int maxYear = calendar.get(Calendar.YEAR);
        int maxMonth = calendar.get(Calendar.MONTH) + 1;
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        mYearWv.setMaxYear(maxYear);
        mMonthWv.setMaxYearAndMonth(maxYear, maxMonth);
        mDayWv.setMaxYearMonthAndDay(maxYear, maxMonth, maxDay);
    }

    public void setMinDate(Date minDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(minDate);
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        int minDay = calendar.get(Calendar.DAY_OF_MONTH);
        mYearWv.setMinYear(minYear);
        mMonthWv.setMinYearAndMonth(minYear, minMonth);
        mDayWv.setMinYearMonthAndDay(minYear, minMonth, minDay);
    }

    /**
     * 需要在子类中重写以下方法，返回对应的id即可
     */
    protected abstract int getDatePickerViewLayoutId();

    protected abstract int getYearWheelViewId();

    protected abstract int getMonthWheelViewId();

    protected abstract int getDayWheelViewId();
}
