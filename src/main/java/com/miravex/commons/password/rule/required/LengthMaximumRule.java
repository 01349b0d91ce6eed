/*
 * Filter rule that throws a violation when the password has more than max chars, counted as UTF-16
 * units, and otherwise passes, so it never returns false.
 */
package com.miravex.commons.password.rule.required;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.rule.FilterRule;

public class LengthMaximumRule implements FilterRule {
    private final int max;

    public LengthMaximumRule(int max) {
        this.max = max;
    }

    @Override
    public boolean test(String password) throws PasswordRuleViolationException {
        if (password.length() > max) {
            throw new PasswordRuleViolationException("密码长度不能大于" + max + "位");
        }
        return true;
    }
}
