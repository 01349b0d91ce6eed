/*
 * Lombok data holder pairing a string with a flag.
 */
package com.tallevia.im.core.model;

import lombok.Data;

@Data
public class OrgStatusMessage {
    private String org;
    /**
     * Primitive boolean defaults to false; Lombok names its getter isEnabled().
     */
    private boolean enabled;
}
