/*
 * Mutable data holder whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package com.tallevia.im.core.model;

import java.util.Date;

import lombok.Data;

@Data
public class EventMessage {
    private String id;
    private String username;
    private String deptId;
    private String deptName;
    private String flightId;
    private String flightNo;
    private Date flightDate;
    private String content;
    /**
     * Boxed Long, so it stays null until set.
     */
    private Long timestamp;
    private String category;
    private String type;
    private String sessionId;
    private String remoteAddress;
    /**
     * Declared as Object, so any value type fits and callers must cast.
     */
    private Object customData;
}
