/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its obfuscated names are kept. The
 * store of values that single sign-on fills in by control; the stand-in stores none, so a lookup
 * finds nothing.
 */
package com.garsadex.sdk.sso;

import java.util.HashMap;
import java.util.Map;

public class Garsadex_b {
    private static final Garsadex_b INSTANCE = new Garsadex_b();
    private final Map<String, String> values = new HashMap<>();

    public static Garsadex_b Garsadex_c() {
        return INSTANCE;
    }

    /** The stored value for a control, "" when there is none. */
    public String Garsadex_a(String control) {
        String value = values.get(control);
        return value == null ? "" : value;
    }
}
