/*
 * Char rule satisfied by any ASCII digit 0 to 9 in the password; other Unicode digits don't count.
 */
package com.miravex.commons.password.rule.simple;

import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.RegexRule;

/**
 * 检查密码是否包含数字
 */
public class NumericCharRule extends RegexRule implements CharRule {
    public NumericCharRule() {
        super("[0-9]+");
    }

    @Override
    public String getCharName() {
        return "数字";
    }
}
