/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its obfuscated names are kept. The
 * single sign-on entry of one activity: its id ("package/class") and its controls.
 */
package com.garsadex.sdk.sso.Garsadex_m;

import com.garsadex.sdk.sso.Garsadex_f;

import java.util.ArrayList;

public class Garsadex_c {
    private final String activityId;
    private final ArrayList<Garsadex_f> controls;

    public Garsadex_c(String activityId, ArrayList<Garsadex_f> controls) {
        this.activityId = activityId;
        this.controls = controls;
    }

    /** The app of an activity id: its package, "" when the id names none. */
    public static String Garsadex_a(String activityId) {
        int slash = activityId == null ? -1 : activityId.indexOf('/');
        return slash < 0 ? "" : activityId.substring(0, slash);
    }
}
