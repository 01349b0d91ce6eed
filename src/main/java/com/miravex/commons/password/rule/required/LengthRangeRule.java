/*
 * Filter rule that throws a violation unless the password length lies between min and max, both
 * inclusive: with 8 and 16, lengths 8 and 16 pass while 7 and 17 throw.
 */
package com.miravex.commons.password.rule.required;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.rule.FilterRule;

public class LengthRangeRule implements FilterRule {
    private final int min;
    private final int max;

    public LengthRangeRule(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean test(String password) throws PasswordRuleViolationException {
        if (password.length() < min || password.length() > max) {
            throw new PasswordRuleViolationException("密码长度需要介于" + min + "和" + max + "之间");
        }
        return true;
    }
}
