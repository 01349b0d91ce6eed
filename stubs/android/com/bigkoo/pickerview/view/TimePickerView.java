/*
 * Replacement of the Android-PickerView library (not served by the registry): only the members the app calls.
 * A dialog at the bottom of the screen: cancel and submit over one wheel per shown field, each
 * with its unit label. Submit hands the chosen date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(final TimePickerBuilder builder) {
        Calendar start = builder.date != null ? builder.date : Calendar.getInstance();
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                builder.context.getResources().getDisplayMetrics());

        final YearWheelView year = new YearWheelView(builder.context);
        final MonthWheelView month = new MonthWheelView(builder.context);
        final DayWheelView day = new DayWheelView(builder.context);
        final WheelView<Integer> hour = numbers(builder, 0, 23);
        final WheelView<Integer> minute = numbers(builder, 0, 59);
        final WheelView<Integer> second = numbers(builder, 0, 59);
        year.setSelectedYear(start.get(Calendar.YEAR));
        month.setSelectedMonth(start.get(Calendar.MONTH) + 1);
        day.setYearAndMonth(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1);
        day.setSelectedDay(start.get(Calendar.DAY_OF_MONTH));
        hour.setSelectedItemPosition(start.get(Calendar.HOUR_OF_DAY));
        minute.setSelectedItemPosition(start.get(Calendar.MINUTE));
        second.setSelectedItemPosition(start.get(Calendar.SECOND));
        year.setOnItemSelectedListener((w, data, position) -> day.setYear(data));
        month.setOnItemSelectedListener((w, data, position) -> day.setMonth(data));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        WheelView<?>[] all = {year, month, day, hour, minute, second};
        for (int i = 0; i < all.length; i++) {
            if (!builder.type[i]) continue;
            all[i].setTextSize(textPx, true);
            all[i].setLineSpacing(textPx * (builder.lineSpacingMultiplier - 1), true);
            all[i].setVisibleItems(5);
            wheels.addView(all[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[i]);
            label.setTextColor(Color.BLACK);
            wheels.addView(label);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(builder, builder.cancelText, builder.cancelColor);
        TextView submit = button(builder, builder.submitText, 0xFF057DFF);
        View space = new View(builder.context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(wheels);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year.getSelectedYear(), month.getSelectedMonth() - 1, day.getSelectedDay(),
                    hour.getSelectedItemData(), minute.getSelectedItemData(), second.getSelectedItemData());
            if (builder.listener != null) {
                builder.listener.onTimeSelect(chosen.getTime(), v);
            }
            dialog.dismiss();
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static WheelView<Integer> numbers(TimePickerBuilder builder, int from, int to) {
        WheelView<Integer> wheel = new WheelView<>(builder.context);
        List<Integer> data = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            data.add(i);
        }
        wheel.setData(data);
        return wheel;
    }

    private static TextView button(TimePickerBuilder builder, String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    public void show() {
        dialog.show();
    }
}
