/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvera.android.base;

public class Test {
}
