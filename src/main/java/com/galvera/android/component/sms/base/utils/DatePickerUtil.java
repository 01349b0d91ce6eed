/*
 * Opens date picker dialogs in the module's theme. Two overloads write the chosen date into a
 * TextView as year-month-day text: the first starts on the stored default date and the second on a
 * given one. The third only shows the dialog and leaves the result to the caller's listener.
 */
package com.galvera.android.component.sms.base.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galvera.android.component.sms.base.R;

import java.util.Calendar;

/**
 *    @description: 时间选择框工具类
 **/
public class DatePickerUtil {
    // 获取当前的年月日
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Each value is read once when the class is initialized, so later dialogs from the first
     * overload open on that day, not on the current one. The month is the 0-based Calendar value
     * the dialog expects.
     */
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);
    private static final int DAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private static final int HOUR = Calendar.getInstance().get(Calendar.HOUR);
    private static final int MINUTE = Calendar.getInstance().get(Calendar.MINUTE);

    //选择日期
    public static void datePicker(Context context, final TextView view){
        // 创建DatePickerDialog对象
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view1, int year1, int monthOfYear1,
                                  int dayOfMonth1) {
                // The picker's month is 0-based, hence the plus one, and no zero padding is added:
                // month index 0 and day 5 give text ending in -1-5.
                String date = String.format("%d-%d-%d",year1,monthOfYear1+1,dayOfMonth1);
                view.setText(date);
            }
        }, YEAR, MONTH, DAY);
        // 显示日期选择空间
        dpd.show();
    }

    //选择日期
    public static void datePicker(Context context, final TextView view, int year, int month, int day){
        // 创建DatePickerDialog对象，传入默认的年月日
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    // 绑定监听器
                    @Override
                    public void onDateSet(DatePicker view1, int year1, int monthOfYear1,
                                          int dayOfMonth1) {
                        String date = String.format("%d-%d-%d",year1,monthOfYear1+1,dayOfMonth1);
                        view.setText(date);
                    }
                }, year, month, day);
        // 显示日期选择空间
        dpd.show();
    }


    /**
     * 时间选择器的点击前缀写在view外
     * @param context       上下文
     * @param year          年
     * @param month         月
     * @param day           日
     * @param listener      监听
     */
    public static void datePicker(Context context, int year, int month, int day, DatePickerDialog.OnDateSetListener listener) {
        // Values pass straight to the dialog, so month must be 0-based, and the listener also
        // receives a 0-based month.
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.DatePickerDialogTheme, listener, year, month, day);

        dpd.show();
    }

}
