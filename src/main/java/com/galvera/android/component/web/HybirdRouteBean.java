/*
 * Declares an empty class with no fields or methods.
 */
package com.galvera.android.component.web;

public class HybirdRouteBean {
}
