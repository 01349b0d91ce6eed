/*
 * Plain mutable holder pairing a width-reset flag with x and y scroll values.
 */
package com.galvera.mobile.base.widget.kyrecyclerview.layout;

public class CheckKyRvMenuScroll {
    public boolean resetWidthFlag;
    public int scrollX;
    public int scrollY;
}
