/*
 * Reports whether a call comes within threshold milliseconds of the previous call.
 */
package com.galvera.android.component.sms.base.ui.custom;

public class QuickClickChecker {
    private long lastClickTime = 0;
    private int threshold;

    public QuickClickChecker(int threshold) {
        this.threshold = threshold;
    }

    public boolean isQuick() {
        boolean quick = System.currentTimeMillis() - lastClickTime <= threshold;
        // Updated even on quick calls, so steady rapid clicking keeps counting as quick.
        lastClickTime = System.currentTimeMillis();
        return quick;
    }
}
