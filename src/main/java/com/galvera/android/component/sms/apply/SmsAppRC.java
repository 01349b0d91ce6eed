/*
 * Route paths for this module, each formed by appending a segment to the SMS_APP prefix, so
 * SmsAppManager is "/smsApp/manager".
 */
package com.galvera.android.component.sms.apply;

public class SmsAppRC {

    /**
     * 路由地址
     */
    public static final String SMS_APP = "/smsApp";


    public static final String SmsAppFragment = SMS_APP + "/SmsAppFragment";

    public static final String SmsAppProvider = SMS_APP + "/provider";

    public static final String SmsAppIndexFragment = SMS_APP + "/index";

    public static final String SmsAppManager = SMS_APP + "/manager";


}
