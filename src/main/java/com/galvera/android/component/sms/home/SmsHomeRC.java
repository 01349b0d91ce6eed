/*
 * Holds route path strings. The fragment paths are built from SMS_HOME, the manager and provider
 * paths write out the same /smsHome prefix, and the weather path sits outside it.
 */
package com.galvera.android.component.sms.home;

public class SmsHomeRC {
    public static final String SMS_HOME = "/smsHome";

    public static final String SmsHomeFragment = SMS_HOME+"/SmsHomeFragment";  //运维二线首页

    public static final String SmsHomeIndexFragment = SMS_HOME+"/index";  //运维二线首页

    public static final String SmsHomeWeather = "/native/sms/weather";

    public static final String SmsHomeManager = "/smsHome/manager";

    public static final String SmsHomeProvider = "/smsHome/provider";
}
