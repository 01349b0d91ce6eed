/*
 * Password strength levels, declared from weakest to strongest.
 */
package com.miravex.commons.password;

public enum PasswordStrength {
    WEAK, MEDIUM, STRONG
}
