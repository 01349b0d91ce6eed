/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its obfuscated names are kept. Reading
 * helpers of the single sign-on parser (com.garsadex.sdk.sso.Garsadex_o.SsoInfoParseUtil).
 */
package com.garsadex.sdk.sso.Garsadex_o;

import org.json.JSONObject;

public class Garsadex_c {
    /** A coded control id: the view id as a number. */
    public static int Garsadex_a(String codedId) {
        return Integer.parseInt(codedId.trim());
    }

    /** The text under key, or def when the key is missing. */
    public static String Garsadex_a(JSONObject object, String key, String def) {
        return object.optString(key, def);
    }
}
