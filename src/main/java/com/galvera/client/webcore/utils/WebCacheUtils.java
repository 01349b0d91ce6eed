/*
 * Declares a class that has no fields or methods.
 */
package com.galvera.client.webcore.utils;

public class WebCacheUtils {
}
