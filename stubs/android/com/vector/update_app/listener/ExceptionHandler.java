/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls.
 */
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
