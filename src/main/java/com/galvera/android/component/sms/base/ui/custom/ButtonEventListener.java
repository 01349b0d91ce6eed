/*
 * Callback for a button tap, identified by type, and for expand and collapse changes.
 */
package com.galvera.android.component.sms.base.ui.custom;

public interface ButtonEventListener {
    void onButtonClicked(int type);
    void onExpand();
    void onCollapse();
}
