/*
 * Replacement of the zyyoona7 wheel picker library (not served by the registry): only the members the app calls.
 */
package com.zyyoona7.picker.listener;

public interface OnPickerScrollStateChangedListener {
    /** One of WheelView's SCROLL_STATE_ values. */
    void onScrollStateChanged(int state);
}
