/*
 * Parses and builds usernames of the form org/username, where a name without a slash has no
 * organisation; getUsername reparses a name and replaces its organisation.
 */
package com.tallevia.im.core.client;

import lombok.Data;

public class UsernameUtils {
    public static final String SEPARATOR = "/";

    public static UniqueUser parseUsername(final String username) {
        if (username == null) {
            throw new IllegalArgumentException("用户名不能为空");
        }
        // split drops trailing empty strings, so "a/" gives one item and is kept whole as username
        // "a/", while "a/b/c" gives three and throws.
        final String[] items = username.split(SEPARATOR);
        if (items.length == 1) {
            return new UniqueUser(null, username);
        } else if (items.length == 2) {
            return new UniqueUser(items[0], items[1]);
        }
        throw new IllegalArgumentException("用户名" + username + "不合法");
    }

    public static String getUsername(final String username, final String org) {
        if (username == null) {
            return null;
        }
        final UniqueUser user = UsernameUtils.parseUsername(username);
        // Any parsed org is overwritten; a null org strips it, so "acme/bob" with null becomes
        // "bob".
        user.setOrg(org);
        return user.toString();
    }

    @Data
    public static class UniqueUser {
        private String org;
        private String username;

        public UniqueUser() {
        }

        public UniqueUser(final String org, final String username) {
            this.org = org;
            this.username = username;
        }

        @Override
        public String toString() {
            // Inverse of parseUsername: with a null org only the username is printed.
            return this.org == null ? this.username : this.org + SEPARATOR + this.username;
        }
    }

}
