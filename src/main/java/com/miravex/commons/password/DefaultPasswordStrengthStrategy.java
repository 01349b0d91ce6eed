/*
 * Rates by score/totalScore: at least 0.75 is STRONG, at least 0.5 is MEDIUM, and anything lower
 * is WEAK. For example, 300 of 500 gives 0.6, which is MEDIUM.
 */
package com.miravex.commons.password;

public class DefaultPasswordStrengthStrategy implements PasswordStrengthStrategy {
    @Override
    public PasswordStrength getPasswordStrength(int score, int totalScore) {
        double ratio = (double) score / totalScore;
        if (ratio >= 0.75) {
            return PasswordStrength.STRONG;
        }
        if (ratio >= 0.5) {
            return PasswordStrength.MEDIUM;
        }
        return PasswordStrength.WEAK;
    }
}
