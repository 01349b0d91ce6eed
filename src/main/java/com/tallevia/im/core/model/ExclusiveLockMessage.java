/*
 * Mutable holder of five string fields, with Lombok-generated accessors and equality.
 */
package com.tallevia.im.core.model;

import lombok.Data;

@Data
public class ExclusiveLockMessage {
    private String bizType;
    private String previousClientId;
    private String clientId;
    private String peerHost;
    private String username;
}
