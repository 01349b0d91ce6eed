/*
 * Unchecked exception that only carries a message, so callers need not declare it.
 */
package com.galvera.client.webcore.exception;

/**
 * 异常:注入对象 异常接口
 * <p/>
 */
public class JsInterfaceObjectException extends RuntimeException{
    public JsInterfaceObjectException(String message) {
        super(message);
    }
}
