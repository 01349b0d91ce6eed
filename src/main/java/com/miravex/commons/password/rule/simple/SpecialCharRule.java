/*
 * Char rule satisfied by any character outside a-z, A-Z, 0-9 and underscore, so an underscore does
 * not count as special.
 */
package com.miravex.commons.password.rule.simple;

import com.miravex.commons.password.rule.CharRule;
import com.miravex.commons.password.rule.RegexRule;

/**
 * 检查密码是否包含特殊字符
 */
public class SpecialCharRule extends RegexRule implements CharRule {
    public SpecialCharRule() {
        super("\\W+");
    }

    @Override
    public String getCharName() {
        return "特殊符号";
    }
}
