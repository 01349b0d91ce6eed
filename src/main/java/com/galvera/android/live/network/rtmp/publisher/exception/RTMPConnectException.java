package com.galvera.android.live.network.rtmp.publisher.exception;

import com.galvera.android.live.network.rtmp.RTMPException;

/**
 * Only adds constructors that forward to RTMPException and carries no state of its own. Catching
 * it separately tells this failure apart from other RTMPException cases, while handlers for
 * RTMPException still catch it.
 */
public class RTMPConnectException extends RTMPException {
    /**
     * Constructs a new {@code RTMPConnectException} that includes the current stack trace.
     */
    public RTMPConnectException() {
    }

    /**
     * Constructs a new {@code RTMPConnectException} with the current stack trace and
     * the specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public RTMPConnectException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code RTMPConnectException} with the current stack trace,
     * the specified detail message and the specified cause.
     *
     * @param message the detail message for this exception.
     * @param cause   the cause of this exception.
     */
    public RTMPConnectException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new {@code RTMPConnectException} with the current stack trace
     * and the specified cause.
     *
     * @param cause the cause of this exception.
     */
    public RTMPConnectException(Throwable cause) {
        super(cause);
    }
}
