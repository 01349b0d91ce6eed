/*
 * Opens a date picker preset to a stored date and writes the picked date into the given TextView
 * as zero-padded year-month-day text.
 */
package com.galvera.mobile.task.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.galvera.mobile.task.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerUtil {

    /**
     * These fields are read once, when the class is first loaded, so every picker opens on that
     * day rather than on the day it is shown.
     */
    private static int year = Calendar.getInstance().get(Calendar.YEAR);
    private static int month = Calendar.getInstance().get(Calendar.MONTH);
    private static int day = Calendar.getInstance().get(Calendar.DATE);
    private static int hour = Calendar.getInstance().get(Calendar.HOUR);
    private static int minute = Calendar.getInstance().get(Calendar.MINUTE);

    public static void datePicker(Context context, final TextView textView) {

        // The picker's month is zero-based, so it is shifted by one. Month 2 and day 5 give text
        // ending "-03-05", zero-padded as in "yyyy-MM-dd".
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            textView.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
        };

        DatePickerDialog dialog = new DatePickerDialog( context, R.style.DatePickerDialogTheme,listener, year, month ,day);
        dialog.show();
    }
}
