/*
 * Unchecked exception, carrying only a message, for passwords that break a rule.
 */
package com.miravex.commons.password;

public class PasswordRuleViolationException extends RuntimeException {
    public PasswordRuleViolationException(String message) {
        super(message);
    }
}
