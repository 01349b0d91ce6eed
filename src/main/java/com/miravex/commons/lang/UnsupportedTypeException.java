/*
 * Unchecked exception, with a message and an optional cause, for unsupported types.
 */
package com.miravex.commons.lang;

public class UnsupportedTypeException extends RuntimeException {
    public UnsupportedTypeException(String message) {
        super(message);
    }

    public UnsupportedTypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
