/*
 * Turns a JSON array of per-activity SSO entries into Garsadex_m.Garsadex_c objects, each holding
 * an activity id and its Garsadex_f controls. parseSsoInfo feeds each entry to parseSsoItem, which
 * feeds each control to parseControl. parseControl reads the type, delay, enabled match marks,
 * extra data and value, and then setControlValue stores the value according to value_type. Codes 0
 * to 2 fill placeholders from the ISsoDataProvider that SSOInfoManager holds at parse time. The
 * class keeps no state beyond its log tag.
 */
package com.garsadex.sdk.sso.Garsadex_o;

import android.text.TextUtils;

import com.garsadex.sdk.sso.SSOInfoManager;
import com.garsadex.sdk.sso.Garsadex_f;
import com.garsadex.sdk.sso.adapter.ISsoDataProvider;
import com.garsadex.sdk.utils.SFLogN;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SsoInfoParseUtil {
    private static final String TAG = "SsoInfoParseUtil";

    /**
     * Never returns null. Empty input gives an empty list, and any failure is logged and keeps
     * only the activities parsed before it, so one bad control drops its own activity and all
     * later ones.
     */
    public static ArrayList<com.garsadex.sdk.sso.Garsadex_m.Garsadex_c> parseSsoInfo(String jsonStr) {
        ArrayList<com.garsadex.sdk.sso.Garsadex_m.Garsadex_c> ssList = new ArrayList<>();
        if (TextUtils.isEmpty(jsonStr)) {
            return ssList;
        }

        try {
            // A top-level object instead of an array makes this cast throw, and the catch below
            // treats that like malformed JSON.
            JSONArray ssoArray = (JSONArray) new JSONTokener(jsonStr).nextValue();
            for (int i = 0; i < ssoArray.length(); i++) {
                ssList.add(parseSsoItem(ssoArray.getJSONObject(i)));
            }
            SFLogN.info(TAG, String.format("%d activities have sso info", ssList.size()));
        } catch (Exception e) {
            SFLogN.error(TAG, "parse sso info fail", e);
        }
        return ssList;
    }

    /**
     * Replaces every "$password$" with the provider's password. Any exception, such as a missing
     * provider, is logged and the text is returned unreplaced.
     */
    private static String replacePassword(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        try {
            ISsoDataProvider provider = SSOInfoManager.getInstance()
                    .getDataProvider();

            source = source.replace("$password$", provider.getSsoPassword());
        } catch (Exception e) {
            SFLogN.error(TAG, "replace user info exception", e);
        }

        return source;
    }

    /**
     * Works like replacePassword, but for "$username$" and the full user name.
     */
    private static String replaceUsername(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        try {
            ISsoDataProvider provider = SSOInfoManager.getInstance()
                    .getDataProvider();

            source = source.replace("$username$", provider.getSsoUserName());
        } catch (Exception e) {
            SFLogN.error(TAG, "replace user info exception", e);
        }

        return source;
    }

    /**
     * Fills only the first placeholder kind it finds, in the order $user$, $username$, $password$.
     * For example, with user "alice@corp", "$user$:$password$" becomes "alice:$password$". On any
     * exception the source comes back unchanged.
     */
    private static String replaceUser(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        String result = source;
        try {
            ISsoDataProvider provider = SSOInfoManager.getInstance().getDataProvider();
            // replace $user$ --> user(without domain)
            result = source.replace("$user$", stripDomain(provider.getSsoUserName()));

            // if not change,then process $username$
            if (!source.equals(result)) {
                return result;
            }
            result = result.replace("$username$", provider.getSsoUserName());
            // if not change,then process $password$
            if (!source.equals(result)) {
                return result;
            }
            result = result.replace("$password$", provider.getSsoPassword());
        } catch (Exception e) {
            SFLogN.error(TAG, "replace user info exception", e);
        }

        return result;
    }

    /**
     * "alice@corp" and "CORP\alice" both give "alice". A name with neither keeps its full text,
     * because indexOf returns -1 and the substring then starts at 0.
     */
    private static String stripDomain(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return userName;
        }
        int atSign = userName.indexOf('@');
        if (atSign != -1) {
            return userName.substring(0, atSign);
        }
        return userName.substring(userName.indexOf('\\') + 1, userName.length());
    }

    private static com.garsadex.sdk.sso.Garsadex_m.Garsadex_c parseSsoItem(JSONObject ssoObject) throws JSONException {
        SFLogN.info(TAG, "parseSSOItem SSOItem: " + ssoObject.toString());
        String activityId = ssoObject.getString("id");
        ArrayList<Garsadex_f> controlList = new ArrayList<>();
        JSONArray controlArray = ssoObject.getJSONArray("controls");
        for (int i = 0; i < controlArray.length(); i++) {
            controlList.add(parseControl(controlArray.getJSONObject(i), activityId));
        }
        return new com.garsadex.sdk.sso.Garsadex_m.Garsadex_c(activityId, controlList);
    }

    /**
     * "type", "delay", "match" and "value_type" must be present, or a JSONException aborts the
     * parse. "selectValue" and "value" default to empty strings.
     */
    private static Garsadex_f parseControl(JSONObject controlObject, String activityId) throws JSONException {
        String type = controlObject.getString("type");
        long delay = controlObject.getLong("delay");
        Garsadex_f ssoControl = new Garsadex_f(activityId, type, delay);

        ssoControl.Garsadex_d(controlObject.optString("selectValue"));

        JSONArray markArray = controlObject.getJSONArray("match");
        for (int i = 0; i < markArray.length(); i++) {
            JSONObject object = markArray.getJSONObject(i);
            // Only entries whose "enable" is "1" are applied: "id" goes to Garsadex_c, "coded_id"
            // goes to Garsadex_b after Garsadex_c.Garsadex_a, and any other type goes to
            // Garsadex_e.
            if (object.getString("enable").equals("1")) {
                String markType = object.getString("type");
                String markValue = object.getString("value");
                if (markType.equals("id")) {
                    ssoControl.Garsadex_c(markValue);
                } else if (markType.equals("coded_id")) {
                    ssoControl.Garsadex_b(Garsadex_c.Garsadex_a(markValue));
                } else {
                    ssoControl.Garsadex_e(markValue);
                }
            }
        }

        // An empty value_type stays -1. A non-numeric one throws NumberFormatException, which
        // aborts the whole parse.
        long valueType = -1;
        String valueType_str = controlObject.getString("value_type");
        if (!TextUtils.isEmpty(valueType_str)) {
            valueType = Long.parseLong(valueType_str);
        }

        String controlValue = "";
        if (controlObject.has("value")) {
            controlValue = controlObject.getString("value");
        }

        String extraStr = Garsadex_c.Garsadex_a(controlObject, "extra", "");
        if (!TextUtils.isEmpty(extraStr)) {
            com.garsadex.sdk.sso.Garsadex_m.Garsadex_a extra = com.garsadex.sdk.sso.Garsadex_m.Garsadex_a.Garsadex_a(extraStr);
            String appName = com.garsadex.sdk.sso.Garsadex_m.Garsadex_c.Garsadex_a(activityId);
            // extra is passed on even when null, and the app name is set only when both extra and
            // the name exist.
            if (null != extra && !TextUtils.isEmpty(appName)) {
                extra.Garsadex_c_3 = appName;
            }
            ssoControl.Garsadex_a(extra);
        }

        setControlValue(ssoControl, valueType, controlValue);

        return ssoControl;
    }

    private static void setControlValue(Garsadex_f control, long valueType, String valueString) {
        assert null != control && null != valueString;
        // The long is narrowed to int, and values outside -1 to 3 set nothing.
        switch ((int) valueType) {
            case -1://used by radiobutton, checkbox and listview
                // radiobutton and checkbox get true only for "1". listview gets the parsed index,
                // and a non-numeric index is logged and skipped.
                if (control.Garsadex_f().equals("radiobutton") ||
                        control.Garsadex_f().equals("checkbox")) {
                    control.Garsadex_a(valueString.equals("1"));
                } else if (control.Garsadex_f().equals("listview")) {
                    try {
                        int index = Integer.parseInt(valueString);
                        control.Garsadex_c(index);
                    } catch (Exception e) {
                        SFLogN.error(TAG, "parse index value exception", e);
                    }
                }
                break;
            case 0://corevalue = $user$
                control.Garsadex_f(replaceUser(valueString));
                break;
            case 1://corevalue = $username$
                control.Garsadex_f(replaceUsername(valueString));
                break;
            case 2://core value = $password$
                control.Garsadex_f(replacePassword(valueString));
                break;
            case 3:
                // Garsadex_i runs before toString is read, and the string passed through
                // Garsadex_b.Garsadex_c().Garsadex_a becomes the value.
                control.Garsadex_i();
                control.Garsadex_f(com.garsadex.sdk.sso.Garsadex_b.Garsadex_c()
                        .Garsadex_a(control.toString()));
                break;
        }
    }
}
