/*
 * Rates a password by summing per-rule scores and handing that total, together with the maximum
 * possible, to a PasswordStrengthStrategy. Every constructor ends in the two-argument one, which
 * stores the rule list without copying it and sums each rule's getRuleScore once into totalScore.
 * getStrength then sums getScore for the given password. The constructors that take no strategy
 * use DefaultPasswordStrengthStrategy.
 */
package com.miravex.commons.password;

import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.composite.CharTypesRule;
import com.miravex.commons.password.rule.required.LengthMinimumRule;
import com.miravex.commons.password.rule.simple.LengthRule;
import com.miravex.commons.password.rule.simple.LowercaseLetterRule;
import com.miravex.commons.password.rule.simple.NumericCharRule;
import com.miravex.commons.password.rule.simple.SpecialCharRule;
import com.miravex.commons.password.rule.simple.UppercaseLetterRule;

import java.util.Arrays;
import java.util.List;

public class PasswordUtils {

    private final List<Rule> rules;
    private final PasswordStrengthStrategy strategy;
    /**
     * Fixed at construction, so later changes to the rule list or to a rule's getRuleScore are not
     * reflected here.
     */
    private int totalScore;

    /**
     * 使用默认密码规则或者严格的密码规则，以及默认的密码强度评价策略
     * 
     * @param strict true-严格的密码规则
     */
    public PasswordUtils(boolean strict) {
        this(strict ? getStrictRules() : getDefaultRules());
    }

    /**
     * 使用自定义的密码规则
     * 
     * @param rules 自定义的密码规则
     */
    public PasswordUtils(List<Rule> rules) {
        this(rules, new DefaultPasswordStrengthStrategy());
    }

    /**
     * 使用自定义密码规则和密码强度评价策略
     * 
     * @param rules 自定义密码规则
     * @param strategy 密码强度评价策略
     */
    public PasswordUtils(List<Rule> rules, PasswordStrengthStrategy strategy) {
        this.rules = rules;
        this.strategy = strategy;
        for (Rule rule : rules) {
            this.totalScore += rule.getRuleScore();
        }
    }

    /**
     * 根据密码规则和密码强度评价策略，计算密码强度
     * 
     * @param password 密码
     * @return 密码强度
     */
    public PasswordStrength getStrength(String password) throws PasswordRuleViolationException {
        int score = 0;
        for (Rule rule : rules) {
            // Under Rule's default getScore, a rule adds its full getRuleScore when test passes
            // and 0 otherwise. An exception from any rule propagates and aborts the rating.
            int ruleScore = rule.getScore(password);
            score += ruleScore;
        }
        return strategy.getPasswordStrength(score, totalScore);
    }

    /**
     * 获取默认密码规则
     * 
     * @return 默认密码规则
     */
    public static List<Rule> getDefaultRules() {
        // LengthMinimumRule(6), an all-or-nothing length rule, and one rule each for lowercase,
        // uppercase, digits and special characters. The returned list is fixed-size.
        return Arrays.asList(new Rule[]{
                new LengthMinimumRule(6),
                new LengthRule() {
                    @Override
                    protected double getScoreRatio(int length) {
                        // A 7-character password scores 0.0 here, and an 8-character one scores
                        // 1.0.
                        return (length >= 8) ? 1.0 : 0.0;
                    }
                },
                new LowercaseLetterRule(),
                new UppercaseLetterRule(),
                new NumericCharRule(),
                new SpecialCharRule()});
    }

    /**
     * 获取严格的密码规则
     * 
     * @return 严格的密码规则
     */
    public static List<Rule> getStrictRules() {
        return Arrays.asList(new Rule[]{
                new LengthMinimumRule(8),
                new CharTypesRule(Arrays.asList(new CharRule[]{
                        new LowercaseLetterRule(),
                        new UppercaseLetterRule(),
                        new NumericCharRule(),
                        new SpecialCharRule()
                }), 3)
        });
    }

}
