/*
 * Mutable data holder; Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.tallevia.im.core.model;

import lombok.Data;

@Data
public class ClientStatusMessage {
    private String type;
    private String username;
    private String clientId;
    private String status;
}
