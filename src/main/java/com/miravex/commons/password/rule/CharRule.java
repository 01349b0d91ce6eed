/*
 * Rule that tests for one kind of character and supplies a display name for that kind.
 */
package com.miravex.commons.password.rule;

import com.miravex.commons.password.Rule;

public interface CharRule extends Rule {
    /**
     * 获取字符类型名称
     */
    String getCharName();
}
