/*
 * Offers refresh(), whose empty body makes any call a no-op.
 */
package com.galvera.android.component.sms.approval.utils;

public class SmsApprovalHttpConfig {
    public static void refresh() {
    }
}
