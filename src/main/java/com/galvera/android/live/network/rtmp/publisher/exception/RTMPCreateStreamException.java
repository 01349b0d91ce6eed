package com.galvera.android.live.network.rtmp.publisher.exception;

import com.galvera.android.live.network.rtmp.RTMPException;

/**
 * Only adds constructors that forward to RTMPException and carries no state of its own. Catching
 * it separately tells this failure apart from other RTMPException cases, while handlers for
 * RTMPException still catch it.
 */
public class RTMPCreateStreamException extends RTMPException {
    /**
     * Constructs a new {@code RTMPCreateStreamException} with the current stack trace
     * and the specified cause.
     *
     * @param cause the cause of this exception.
     */
    public RTMPCreateStreamException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a new {@code RTMPCreateStreamException} that includes the current stack trace.
     */
    public RTMPCreateStreamException() {
    }

    /**
     * Constructs a new {@code RTMPCreateStreamException} with the current stack trace and
     * the specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public RTMPCreateStreamException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code RTMPCreateStreamException} with the current stack trace,
     * the specified detail message and the specified cause.
     *
     * @param message the detail message for this exception.
     * @param cause   the cause of this exception.
     */
    public RTMPCreateStreamException(String message, Throwable cause) {
        super(message, cause);
    }

}
