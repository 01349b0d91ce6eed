/*
 * Declares MatisseUtils with no fields or methods.
 */
package com.galvera.android.base.utils;

public class MatisseUtils {
}
