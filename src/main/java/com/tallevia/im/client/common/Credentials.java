/*
 * Immutable value object holding a username, password and organisation, compared field by field
 * and convertible to a string-keyed map. equals and hashCode read the same three getters, so two
 * instances with equal fields, nulls included, are equal and hash alike. asMap copies the three
 * fields into a fresh mutable HashMap under fixed keys.
 */
package com.tallevia.im.client.common;

import java.util.HashMap;
import java.util.Map;

public final class Credentials {
    private final String username;
    private final String password;
    private final String org;

    public Credentials(String username, String password, String org) {
        this.username = username;
        this.password = password;
        this.org = org;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Credentials)) return false;
        Credentials other = (Credentials) o;

        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        // Null-aware comparison: two nulls match, while null against non-null, or unequal strings,
        // ends the check with false.
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;

        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;

        final Object this$org = this.getOrg();
        final Object other$org = other.getOrg();
        if (this$org == null ? other$org != null : !this$org.equals(other$org)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field folds in as result*59 plus its hash, or 43 for null; with all three fields
        // null this gives 102, then 6061, then 357642.
        int result = 1;

        final Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());

        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());

        final Object $org = this.getOrg();
        result = result * PRIME + ($org == null ? 43 : $org.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "Credentials(username=" + this.getUsername() + ", password=" + this.getPassword() + ", org=" + this.getOrg() + ")";
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getOrg() {
        return this.org;
    }

    /**
     * Builds a new map on every call, so changes to it do not affect this object; null fields are
     * stored as null values.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("org", org);
        return map;
    }

}
