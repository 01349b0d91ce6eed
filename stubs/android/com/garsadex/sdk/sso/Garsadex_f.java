/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its obfuscated names are kept as the
 * app's SsoInfoParseUtil uses them. One control of a single sign-on form: where it is (activity,
 * ids, coded ids, texts), its kind, its delay and the value to fill in.
 */
package com.garsadex.sdk.sso;

import com.garsadex.sdk.sso.Garsadex_m.Garsadex_a;

import java.util.ArrayList;
import java.util.List;

public class Garsadex_f {
    private final String activityId;
    private final String type;
    private final long delay;
    private final List<String> ids = new ArrayList<>();
    private final List<Integer> codedIds = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private String selectValue;
    private Garsadex_a extra;
    private boolean checked;
    private int index = -1;
    private String value;
    private boolean fromStore;

    public Garsadex_f(String activityId, String type, long delay) {
        this.activityId = activityId;
        this.type = type;
        this.delay = delay;
    }

    public void Garsadex_d(String selectValue) {
        this.selectValue = selectValue;
    }

    public void Garsadex_c(String id) {
        ids.add(id);
    }

    public void Garsadex_b(int codedId) {
        codedIds.add(codedId);
    }

    public void Garsadex_e(String text) {
        texts.add(text);
    }

    public void Garsadex_a(Garsadex_a extra) {
        this.extra = extra;
    }

    /** The control's kind ("edittext", "radiobutton", "checkbox", "listview" ...). */
    public String Garsadex_f() {
        return type;
    }

    public void Garsadex_a(boolean checked) {
        this.checked = checked;
    }

    public void Garsadex_c(int index) {
        this.index = index;
    }

    public void Garsadex_f(String value) {
        this.value = value;
    }

    /** The value comes from the SDK's store (Garsadex_b). */
    public void Garsadex_i() {
        fromStore = true;
    }

    @Override
    public String toString() {
        return activityId + "|" + type + "|" + ids + "|" + codedIds + "|" + texts;
    }
}
