/*
 * Mutable data holder; Lombok's @Data supplies accessors, equality and toString.
 */
package com.tallevia.im.core.model;

import lombok.Data;

@Data
public class ExclusiveMessage {
    private Long id;
    private String bizType;
    private String bizKey;
    private String content;
}
