/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its obfuscated names are kept. A
 * control's extra settings (a JSON object); Garsadex_c_3 is the app the control belongs to.
 */
package com.garsadex.sdk.sso.Garsadex_m;

import org.json.JSONException;
import org.json.JSONObject;

public class Garsadex_a {
    private final JSONObject settings;
    public String Garsadex_c_3;

    private Garsadex_a(JSONObject settings) {
        this.settings = settings;
    }

    /** The extra settings of a JSON text, null when it is not a JSON object. */
    public static Garsadex_a Garsadex_a(String json) {
        try {
            return new Garsadex_a(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
