/*
 * Unchecked exception that carries an int error code beside the message or cause. Constructors
 * that take no code leave it at -1, so getCode returns -1 unless a code was passed explicitly.
 */
package com.miravex.commons.exception;

public class BizException extends RuntimeException {

    private int code = -1;

    public BizException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BizException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public BizException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public BizException(String message) {
        super(message);
    }

    public BizException(String message, Throwable cause) {
        super(message, cause);
    }

    public BizException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }
}
