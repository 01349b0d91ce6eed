/*
 * Passes a password that contains at least one character from a fixed set, held in a HashSet copy
 * for constant-time lookups; it returns on the first hit, so an empty password or an empty set
 * gives false.
 */
package com.miravex.commons.password.rule;

import com.miravex.commons.password.Rule;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 检查密码是否包含特定字符
 */
public abstract class ContainsCharRule implements Rule {
    private final Set<Character> characters;

    protected ContainsCharRule(Collection<Character> characters) {
        this.characters = new HashSet<>(characters);
    }

    @Override
    public boolean test(String password) {
        for (char c : password.toCharArray()) {
            if (characters.contains(c)) {
                return true;
            }
        }
        return false;
    }
}
