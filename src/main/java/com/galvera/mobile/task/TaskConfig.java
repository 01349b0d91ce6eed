/*
 * Process-wide mutable settings, empty until TaskModuleManager's setters assign them.
 */
package com.galvera.mobile.task;

public class TaskConfig {

    public static String BASE_URL = "";

    public static String BASE_FTP_URL = "";

    public static String APP_ORG = "";

    public static String AIRPORT_IATA = "";
}
