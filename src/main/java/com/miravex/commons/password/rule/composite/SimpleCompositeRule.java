/*
 * Composite that passes when at least one child rule matches; with no children, or none matching,
 * test returns false and getScore gives 0.
 */
package com.miravex.commons.password.rule.composite;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.Rule;
import com.miravex.commons.password.rule.CompositeRule;

import java.util.Collection;
import java.util.List;

public class SimpleCompositeRule extends CompositeRule {

    public SimpleCompositeRule(Collection<? extends Rule> rules) {
        super(rules);
    }

    @Override
    protected boolean decide(List<Rule> matchedRules, List<Rule> unmatchedRules) throws PasswordRuleViolationException {
        return !matchedRules.isEmpty();
    }
}
