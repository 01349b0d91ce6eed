/*
 * Contract for key handling, where each method returns whether the event was consumed.
 */
package com.galvera.client.webcore.video;

import android.view.KeyEvent;

public interface IEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);
    boolean back();
}
