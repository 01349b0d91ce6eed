/*
 * Char rule satisfied when the password contains any ASCII uppercase letter A to Z; accented
 * uppercase letters do not count.
 */
package com.miravex.commons.password.rule.simple;

import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.RegexRule;

/**
 * 检查密码是否包含大写字母
 */
public class UppercaseLetterRule extends RegexRule implements CharRule {
    public UppercaseLetterRule() {
        super("[A-Z]+");
    }

    @Override
    public String getCharName() {
        return "大写字母";
    }
}
