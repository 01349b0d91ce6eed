/*
 * Callback receiving the year, month, day and Date chosen in a BaseDatePickerView.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import java.util.Date;

/**
 * description：日期选择回调
 */
public interface OnDateSelectedListener {

    void onDateSelected(BaseDatePickerView pickerView, int year, int month, int day, Date date);

}
