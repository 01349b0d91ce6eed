/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. A push message, read from the JSON that the stand-in is handed.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    /** {"msg_id", "display_type", "body": {"title", "text", "ticker", "after_open", "url", "activity", "custom", "builder_id"}, "extra": {...}} */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        after_open = body.optString("after_open", NOTIFICATION_GO_APP);
        url = body.optString("url");
        activity = body.optString("activity");
        custom = body.optString("custom");
        builder_id = body.optInt("builder_id", 0);
        JSONObject ext = json.optJSONObject("extra");
        if (ext != null) {
            Iterator<String> keys = ext.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, ext.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
