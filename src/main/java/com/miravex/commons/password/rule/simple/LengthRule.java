/*
 * Length-based score: the rule score is scaled by a subclass ratio for the password's length and
 * truncated toward zero, so ratio 0.75 with rule score 10 gives 7; test always passes.
 */
package com.miravex.commons.password.rule.simple;

import com.miravex.commons.password.PasswordRuleViolationException;
import com.miravex.commons.password.Rule;

public abstract class LengthRule implements Rule {

    @Override
    public int getScore(String password) {
        return (int) (getScoreRatio(password.length()) * getRuleScore());
    }

    /**
     * 计算按当前长度计算得分的比例
     *
     * @param currentLength 当前长度
     * @return 按当前长度计算得分的比例，范围在[0, 1]
     */
    protected abstract double getScoreRatio(int currentLength);

    @Override
    public boolean test(String password) throws PasswordRuleViolationException {
        return true;
    }
}
