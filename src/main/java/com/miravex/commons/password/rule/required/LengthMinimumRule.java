/*
 * Filter rule that throws a violation when the password has fewer than min chars, counted as
 * UTF-16 units, and otherwise passes, so it never returns false.
 */
package com.miravex.commons.password.rule.required;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.rule.FilterRule;

public class LengthMinimumRule implements FilterRule {
    private final int min;

    public LengthMinimumRule(int min) {
        this.min = min;
    }

    @Override
    public boolean test(String password) throws PasswordRuleViolationException {
        if (password.length() < min) {
            throw new PasswordRuleViolationException("密码长度不能小于" + min + "位");
        }
        return true;
    }
}
