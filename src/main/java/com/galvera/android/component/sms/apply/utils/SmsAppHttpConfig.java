/*
 * Holds a static refresh hook whose body is empty, so calling it has no effect.
 */
package com.galvera.android.component.sms.apply.utils;

public class SmsAppHttpConfig {

    public static void refresh() {
    }
}
