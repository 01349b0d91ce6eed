/*
 * Serializable reply holding a message, header text, a string code and data of any type.
 */
package com.galvera.client.qdcweb.js.http;

import java.io.Serializable;

public class JsHttpReturnBean implements Serializable {
    private String msg;
    private String header;
    private String code;
    private Object data;
}
