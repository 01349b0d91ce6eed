/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. Told when "original" is switched.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
