package com.miravex.commons.password;

public interface Rule {

    int DEFAULT_SCORE = 100;

    /**
     * 判断密码是否满足当前规则
     * @param password 密码
     * @return true，满足规则
     * @throws PasswordRuleViolationException 密码违反该规则，如果不希望抛出异常，应该在实现中加以处理
     */
    boolean test(String password) throws PasswordRuleViolationException;

    /**
     * 获取密码满足当前规则时的得分，默认为100分该方法的返回值在计算规则得分时用到。
     * @return 当前规则得分
     */
    default int getRuleScore() {
        // Used for both the total and each passed rule, so overriding it keeps the two consistent.
        return DEFAULT_SCORE;
    }

    /**
     * 获取当前规则下的密码得分
     * @param password 密码
     * @return 密码满足当前规则下的得分
     */
    default int getScore(String password) {
        boolean matches = test(password);
        // No partial credit: the full rule score or 0.
        return matches ? getRuleScore() : 0;
    }

}
