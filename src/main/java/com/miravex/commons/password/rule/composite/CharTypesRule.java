/*
 * Requires at least n of the given character-kind rules to match, and lists the kind names in its
 * violation message.
 */
package com.miravex.commons.password.rule.composite;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.Rule;
import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.CompositeRule;

import java.util.Collection;
import java.util.List;

/**
 * 检查密码是否包含N种字符
 */
public class CharTypesRule extends CompositeRule {
    private final int n;
    private final String chars;

    public CharTypesRule(Collection<CharRule> rules, int n) {
        super(rules);
        this.n = n;

        // Names are joined in collection order with the Chinese enumeration comma, so digit,
        // lowercase and uppercase rules give three names separated by it.
        StringBuilder sb = new StringBuilder();
        for (CharRule rule : rules) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(rule.getCharName());
        }
        chars = sb.toString();
    }

    @Override
    protected boolean decide(List<Rule> matchedRules, List<Rule> unmatchedRules) throws PasswordRuleViolationException {
        // A shortfall throws rather than returning false, so this rule never returns false; with
        // four kinds and n = 3, a password holding only digits and lowercase letters throws.
        if (matchedRules.size() < n) {
            throw new PasswordRuleViolationException("密码至少包含" + chars + "中的" + n + "种");
        }
        return true;
    }
}
