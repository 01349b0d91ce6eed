/*
 * Callback receiving the hour, minute, second and Date chosen in a BaseTimePickerView.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import java.util.Date;

/**
 * description：时间选择回调
 */
public interface OnTimeSelectedListener {

    void onDateSelected(BaseTimePickerView pickerView, int hour, int minute, int second, Date date);

}
