/*
 * Client-wide constants: the header name that carries the API token, the token endpoint path, and
 * a second-precision local date-time formatter without zone.
 */
package com.tallevia.im.client.common;

import java.time.format.DateTimeFormatter;

public class Constants {
    /**
     * token header
     */
    public final static String TOKEN_HEADER_NAME = "im-api-token";
    /**
     * token url
     */
    public static final String TOKEN_URL_BASE = "/token";

    /**
     * local date time format
     */
    public static final DateTimeFormatter LOCAL_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

}
