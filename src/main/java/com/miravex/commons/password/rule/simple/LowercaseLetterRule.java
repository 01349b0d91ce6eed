/*
 * Char rule satisfied when the password contains any ASCII lowercase letter a to z; accented
 * lowercase letters do not count.
 */
package com.miravex.commons.password.rule.simple;

import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.RegexRule;

/**
 * 检查密码是否包含小写字母
 */
public class LowercaseLetterRule extends RegexRule implements CharRule {
    public LowercaseLetterRule() {
        super("[a-z]+");
    }

    @Override
    public String getCharName() {
        return "小写字母";
    }
}
