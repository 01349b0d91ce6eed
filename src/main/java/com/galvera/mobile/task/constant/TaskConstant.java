/*
 * Holds string keys for flight, task and dispatch identifiers, plus SimpleDateFormat-style date
 * and time patterns.
 */
package com.galvera.mobile.task.constant;

public class TaskConstant {

    public static final String FLIGHT_ID = "flight_id";
    public static final String TASK_ID = "task_id";
    public static final String DISPATCH_ID = "dispatch_id";
    /**
     * Key names mix snake_case and camelCase, so readers must match each exact string.
     */
    public static final String FLIGHT_NO = "flightNo";
    public static final String FLIGHT_ARRDEPCODE = "arrdepcode";
    public static final String ARR_FLIGHT_ID = "arrFlightId";
    public static final String DEP_FLIGHT_ID = "depFlightId";


    /**
     * Example: 14:05 formats as "14:05", and HANDOVER_TIME_FORMAT gives "03-09 14:05".
     */
    public static final String DISPATCH_TIME_FORMAT = "HH:mm";
    public static final String COMMON_DATE_FORMAT = "yyyy-MM-dd";
    public static final String COMMON_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String HANDOVER_TIME_FORMAT = "MM-dd HH:mm";


}
