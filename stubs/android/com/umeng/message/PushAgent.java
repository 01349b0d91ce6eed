/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. register() gives a device token made on this machine (kept in the app's preferences);
 * enable/disable, alias, tags and the notification settings keep their state here; a message
 * handed to deliver() or click() runs the message or click handler on the main thread, unless push
 * is disabled.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private boolean enabled = true;
    private boolean notificationOnForeground = true;
    private boolean pushCheck;
    private int displayNotificationNumber = 1;
    private int notificationPlaySound;
    private int notificationPlayLights;
    private int notificationPlayVibrate;
    private int muteDurationSeconds;
    private int[] noDisturbMode;
    private String resourcePackageName;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.currentTimeMillis());
            sp.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public String getRegistrationId() {
        return context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE).getString("device_token", "");
    }

    /** Hands a message to the message handler, as the push service would. */
    public void deliver(final UMessage msg) {
        if (!enabled) return;
        main.post(() -> messageHandler.handleMessage(context, msg));
    }

    /** Hands a tap on a shown message to the click handler. */
    public void click(final UMessage msg) {
        main.post(() -> clickHandler.handleMessage(context, msg));
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public String getNotificationChannelName() {
        return "Default";
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationPlaySound(int playSound) {
        notificationPlaySound = playSound;
    }

    public void setNotificationPlayLights(int playLights) {
        notificationPlayLights = playLights;
    }

    public void setNotificationPlayVibrate(int playVibrate) {
        notificationPlayVibrate = playVibrate;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        noDisturbMode = new int[]{startHour, startMinute, endHour, endMinute};
    }

    public void setMuteDurationSeconds(int seconds) {
        muteDurationSeconds = seconds;
    }

    public void setPushCheck(boolean check) {
        pushCheck = check;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** The alias becomes the only one of its type. */
    public synchronized void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> set = new LinkedHashSet<>();
        set.add(alias);
        aliases.put(type, set);
        callBack.onMessage(true, "alias set: " + type + "=" + alias);
    }

    public synchronized void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> set = aliases.get(type);
        if (set == null) {
            set = new LinkedHashSet<>();
            aliases.put(type, set);
        }
        set.add(alias);
        callBack.onMessage(true, "alias added: " + type + "=" + alias);
    }

    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> set = aliases.get(type);
        boolean removed = set != null && set.remove(alias);
        callBack.onMessage(removed, removed ? "alias deleted: " + type + "=" + alias : "no such alias: " + type + "=" + alias);
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        callback.onSuccess();
    }
}
