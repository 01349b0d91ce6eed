package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvera.mobile.base.widget.R;
import com.zyyoona7.wheel.WheelView;

/**
 * 年、月、日三个滚轮，各带一个单位 label。设置项同时作用于三个滚轮
 */
public class QDCDatePickerView extends BaseDatePickerView {

    private AppCompatTextView mYearTv;
    private AppCompatTextView mMonthTv;
    private AppCompatTextView mDayTv;

    public QDCDatePickerView(Context context) {
        this(context, null);
    }

    public QDCDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDCDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mYearTv = findViewById(R.id.tv_year);
        mMonthTv = findViewById(R.id.tv_month);
        mDayTv = findViewById(R.id.tv_day);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_year;
    }

    @Override
    protected int getMonthWheelViewId() {
        return R.id.wv_month;
    }

    @Override
    protected int getDayWheelViewId() {
        return R.id.wv_day;
    }

    public void setLabelTextColor(int textColor) {
        mYearTv.setTextColor(textColor);
        mMonthTv.setTextColor(textColor);
        mDayTv.setTextColor(textColor);
    }

    public void hideYearItem() {
        setItemVisibility(GONE, mYearWv, mYearTv);
    }

    public void hideMonthItem() {
        setItemVisibility(GONE, mMonthWv, mMonthTv);
    }

    public void hideDayItem() {
        setItemVisibility(GONE, mDayWv, mDayTv);
    }

    private void setItemVisibility(int visibility, WheelView wheelView, AppCompatTextView labelTv) {
        wheelView.setVisibility(visibility);
        labelTv.setVisibility(visibility);
    }

    public void setSelectedYear(int year) {
        mYearWv.setSelectedYear(year);
    }

    public void setSelectedMonth(int month) {
        mMonthWv.setSelectedMonth(month);
    }

    public void setSelectedDay(int day) {
        mDayWv.setSelectedDay(day);
    }

    /**
     * 获取当前选择的日期字符串 yyyy-MM-dd
     */
    public String getSelectedDate() {
        int month = mMonthWv.getSelectedMonth();
        int day = mDayWv.getSelectedDay();
        return mYearWv.getSelectedYear() + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
    }

    public void setVisibleItems(int visibleItems) {
        mYearWv.setVisibleItems(visibleItems);
        mMonthWv.setVisibleItems(visibleItems);
        mDayWv.setVisibleItems(visibleItems);
    }

    public void setTextSize(final float textSize, final boolean remeasureNow) {
        mYearWv.setTextSize(textSize, remeasureNow);
        mMonthWv.setTextSize(textSize, remeasureNow);
        mDayWv.setTextSize(textSize, remeasureNow);
    }

    public void setNormalItemTextColor(int normalItemTextColor) {
        mYearWv.setNormalItemTextColor(normalItemTextColor);
        mMonthWv.setNormalItemTextColor(normalItemTextColor);
        mDayWv.setNormalItemTextColor(normalItemTextColor);
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mYearWv.setSelectedItemTextColor(selectedItemTextColor);
        mMonthWv.setSelectedItemTextColor(selectedItemTextColor);
        mDayWv.setSelectedItemTextColor(selectedItemTextColor);
    }

    public void setSoundEffect(boolean enabled) {
        mYearWv.setSoundEffect(enabled);
        mMonthWv.setSoundEffect(enabled);
        mDayWv.setSoundEffect(enabled);
    }

    public void setSoundEffectResource(int resId) {
        mYearWv.setSoundEffectResource(resId);
        mMonthWv.setSoundEffectResource(resId);
        mDayWv.setSoundEffectResource(resId);
    }

    public void setPlayVolume(float playVolume) {
        mYearWv.setPlayVolume(playVolume);
        mMonthWv.setPlayVolume(playVolume);
        mDayWv.setPlayVolume(playVolume);
    }

    public void setCurved(boolean isCurved) {
        mYearWv.setCurved(isCurved);
        mMonthWv.setCurved(isCurved);
        mDayWv.setCurved(isCurved);
    }
}
