/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls. The handler the app set, if any.
 */
package com.vector.update_app.listener;

public class ExceptionHandlerHelper {
    private static ExceptionHandler instance;

    public static void init(ExceptionHandler handler) {
        instance = handler;
    }

    public static ExceptionHandler getInstance() {
        return instance;
    }
}
