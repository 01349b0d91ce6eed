/*
 * Callback that receives a card number as a string.
 */
package com.galvera.mobile.task.ui.dialog;

public interface onCardNoListener {

    void onCardNo(String cardNo);
}
