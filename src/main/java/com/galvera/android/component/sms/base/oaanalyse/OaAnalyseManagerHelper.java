/*
 * Forwards analytics event calls unchanged to QDCAnalyseManager's static methods, giving callers
 * in this package one entry point.
 */
package com.galvera.android.component.sms.base.oaanalyse;

import com.galvera.analyse.QDCAnalyseManager;

public class OaAnalyseManagerHelper {


    public static void onFrequencyEventTrigger(String id, String label) {
        QDCAnalyseManager.onFrequencyEventTrigger(id, label);
    }
    public static void onDataEventEndTrigger(String id, String label, String value) {
        QDCAnalyseManager.onDataEventEndTrigger(id, label, value);
    }

}
