/*
 * Holds shared constants: direction values and string tags.
 */
package com.galvera.mobile.base.widget.kyrecyclerview.constant;

public class KyRvConstant {
    /**
     * The two directions differ only in sign: 1 versus -1.
     */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;
    public static final String STICKY_TAG = "sticky";
    public static final String FLAG_HAS_TRANSPARENCY = "-hastransparency";
    public static final String FLAG_NON_CONSTANT = "-nonconstant";
}
