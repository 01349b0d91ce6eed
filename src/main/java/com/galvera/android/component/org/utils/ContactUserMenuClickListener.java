/*
 * Callback for a delete click; the int request code is passed through.
 */
package com.galvera.android.component.org.utils;

public interface ContactUserMenuClickListener {

    void onDeleteClickListener(int requestCode);
}
