/*
 * Rule whose default rule score is 0, so it adds nothing to a composite's total.
 */
package com.miravex.commons.password.rule;

import com.miravex.commons.password.Rule;

public interface FilterRule extends Rule {
    @Override
    default int getRuleScore() {
        return 0;
    }
}
