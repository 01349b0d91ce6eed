/*
 * Replacement of the Android-PickerView library (not served by the registry): only the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
