/*
 * Passes a password when the pattern, compiled once per instance, matches anywhere in it, because
 * find is used rather than a whole-string match.
 */
package com.miravex.commons.password.rule;

import com.miravex.commons.password.Rule;

import java.util.regex.Pattern;

public abstract class RegexRule implements Rule {
    private final Pattern pattern;

    protected RegexRule(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public boolean test(String password) {
        return pattern.matcher(password).find();
    }
}
