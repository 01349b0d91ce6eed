/*
 * Combines child rules into one rule. test runs every child, splits the children into matched and
 * unmatched lists, and hands both lists to the subclass's decide for the verdict. The rule score
 * is the sum of the children's rule scores, computed once in the constructor. The password score
 * adds up the children's own scores only when the composite test passes, and is 0 otherwise.
 */
package com.miravex.commons.password.rule;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.Rule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CompositeRule implements Rule {
    private final List<Rule> rules;
    private int totalScore;//总分

    protected CompositeRule(Collection<? extends Rule> rules) {
        // Kept as a copy, so later changes to the caller's collection don't change which rules
        // run.
        this.rules = new ArrayList<>(rules);
        //计算总分
        for (Rule rule : rules) {
            totalScore += rule.getRuleScore();
        }
    }

    @Override
    public boolean test(String password) throws PasswordRuleViolationException {
        List<Rule> matchedRules = new ArrayList<>();
        List<Rule> unmatchedRules = new ArrayList<>();
        for (Rule rule : rules) {
            if (rule.test(password)) {
                matchedRules.add(rule);
            } else {
                unmatchedRules.add(rule);
            }
        }
        return decide(matchedRules, unmatchedRules);
    }

    @Override
    public int getScore(String password) {
        boolean matches = test(password);
        int score = 0;
        if (matches) {
            for (Rule rule : rules) {
                score += rule.getScore(password);
            }
        }
        return score;
    }

    @Override
    public int getRuleScore() {
        return totalScore;
    }

    /**
     * 根据规则是否匹配决定是否符合该复合规则
     *
     * @param matchedRules   匹配的规则
     * @param unmatchedRules 不匹配的规则
     * @return true: 符合判定规则  false: 不符合判定规则
     */
    protected abstract boolean decide(List<Rule> matchedRules, List<Rule> unmatchedRules) throws PasswordRuleViolationException;
}
