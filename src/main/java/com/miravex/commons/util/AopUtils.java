/*
 * Finds the reflective Method behind an AspectJ join point from its signature's declaring type,
 * name and parameter types.
 */
package com.miravex.commons.util;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.CodeSignature;

public class AopUtils {
    public static Method findMethod(JoinPoint joinPoint) {
        Class declaringType = joinPoint.getSignature().getDeclaringType();
        String functionName = joinPoint.getSignature().getName();
        // The cast requires a code signature, such as a method's; any other signature kind throws
        // ClassCastException.
        Class[] argClasses = ((CodeSignature) joinPoint.getSignature()).getParameterTypes();
        Method method = null;
        try {
            // getMethod covers public methods, inherited ones included; the getDeclaredMethod
            // fallback finds non-public ones declared on the type itself, and null is returned if
            // neither matches.
            method = declaringType.getMethod(functionName, argClasses);
        } catch (NoSuchMethodException ignore) {
        }
        if (method == null) {
            try {
                method = declaringType.getDeclaredMethod(functionName, argClasses);
            } catch (NoSuchMethodException ignore) {
            }
        }
        return method;
    }
}
