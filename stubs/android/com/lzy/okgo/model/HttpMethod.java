/*
 * Replacement of OkGo's HTTP method names (OkGo is not served).
 */
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
