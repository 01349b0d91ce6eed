/*
 * An unchecked exception that carries only a detail message.
 */
package com.galvera.android.base.http.callback;

public class QDCException extends RuntimeException {
    public QDCException(String detailMessage) {
        super(detailMessage);
    }
}
