/*
 * Replacement of the Android-PickerView library (not served by the registry): only the members the app calls. The options of a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds: which wheels show. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int cancelColor = 0xFF057DFF;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean outSideCancelable = true;
    public Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    /** A colour value (not a resource id). */
    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Here each unit label always stands beside its wheel, whatever is asked. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** In sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** The date the wheels start on; today when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
