/*
 * Maps a password's earned score and the maximum possible score to a strength.
 */
package com.miravex.commons.password;

public interface PasswordStrengthStrategy {
    PasswordStrength getPasswordStrength(int score, int totalScore);
}
