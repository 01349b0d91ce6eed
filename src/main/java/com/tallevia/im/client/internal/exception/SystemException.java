/*
 * Checked exception for system-level failures in the IM client, such as a failed MQTT connect or
 * disconnect; each constructor passes its arguments straight to Exception.
 */
package com.tallevia.im.client.internal.exception;

/**
 * 系统异常
 *
 *
 */
public class SystemException extends Exception{

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }

    public SystemException(Throwable cause) {
        super(cause);
    }

    public SystemException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
