/*
 * Holds global static switches for log output, final image use and debug mode; of these, only
 * IS_FINAL_IMAGE is a constant.
 */
package com.galvera.android.base;

public class BaseP {
    /**
     * 是否输出log
     */
    public static boolean LOG_ON = false;

    /**
     * APP正式版本图片是否使用最终版
     */
    public final static boolean IS_FINAL_IMAGE = false;


    /**
     * debug
     * 是否开启debug模式
     */
    public static boolean DEBUG = false;
}
