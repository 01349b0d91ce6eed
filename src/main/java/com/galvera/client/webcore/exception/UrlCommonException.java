/*
 * Unchecked exception that can be thrown with or without a detail message.
 */
package com.galvera.client.webcore.exception;

/**
 * 打开URL异常
 */
public class UrlCommonException extends RuntimeException{
    public UrlCommonException(){
    }

    public UrlCommonException(String detailMessage){
        super(detailMessage);
    }
}
