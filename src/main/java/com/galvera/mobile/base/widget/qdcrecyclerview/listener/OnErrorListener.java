/*
 * Single-method callback with no arguments or result, for errors.
 */
package com.galvera.mobile.base.widget.qdcrecyclerview.listener;

public interface OnErrorListener {

    void onError();
}
