/*
 * Defines the ARouter path strings for this module's screens, provider and manager. Each path
 * appends a segment to SMS_REPORT, so SmsReportIndexFragment resolves to "/smsReport/index".
 */
package com.galvera.android.component.sms.report;

/**
 * 跳转路由地址
 */
public class SmsReportRC {

    public final static  String SMS_REPORT               = "/smsReport";
    public final static  String SmsReportIndexFragment   = SMS_REPORT + "/index";
    public final static  String SmsReportProvider        = SMS_REPORT + "/provider";
    public final static  String SmsReportManager         = SMS_REPORT + "/manager";
    public final static  String SmsReportFragment         = SMS_REPORT + "/SmsReportFragment";
    public final static  String SignatureActivity         = SMS_REPORT + "/SignatureActivity";
    /**
     * Its segment is "/voluntaryReport", unlike most constants here, whose segment follows the
     * constant's own name.
     */
    public final static  String SmsReportActivity        = SMS_REPORT + "/voluntaryReport";

}
