/*
 * Two-string data holder whose accessors and equality come from Lombok's @Data.
 */
package com.tallevia.im.core.model;

import lombok.Data;

@Data
public class NotificationMessage {
    private String level;
    private String message;
}
