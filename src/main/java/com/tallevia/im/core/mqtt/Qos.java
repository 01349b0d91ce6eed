/*
 * Maps each MQTT QoS level to its numeric code; fromCode finds a level by scanning every constant.
 */
package com.tallevia.im.core.mqtt;

/**
 * Qos枚举
 *
 */
public enum Qos {

    AT_MOST_ONCE (0),
    AT_LEAST_ONCE (1),
    EXACTLY_ONCE (2),
    NOT_ALLOWED (128),
    ;

    private final int code;

    Qos(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null for any unlisted code, e.g. 3.
     */
    public static Qos fromCode(int code) {
        for (Qos qos : values()) {
            if(code == qos.code) {
                return qos;
            }
        }
        return null;
    }

}
