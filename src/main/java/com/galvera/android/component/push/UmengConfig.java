/*
 * Mutable holder for the push settings handed to UmengPushManager.initContext2Config: the Umeng
 * key and secret, the consent flag, the log and foreground-display switches, the notification
 * count and the per-vendor channel credentials. The manager keeps this same object and reads each
 * field at the moment a step runs. A field changed after that step has no effect until the step
 * runs again.
 */
package com.galvera.android.component.push;

public class UmengConfig {

    /**
     * Used for Umeng init and, with an umeng: prefix, as the ACCS app key in _preInit.
     */
    private String umengAppKey;
    private String umengSecrete;
    /**
     * When false, initPushSDK returns at once without initializing or registering, but preInit
     * still runs.
     */
    private boolean agreement;
    /**
     * Passed to setLogEnabled in initUmeng, which replaces the always-on logging that preInit
     * turns on.
     */
    private boolean debug;
    private boolean onForeground;
    /**
     * Forwarded to setDisplayNotificationNumber, and it takes effect only if the push agent
     * already exists at that point.
     */
    private int notificationNumber;
    /**
     * The vendor channel credentials are read only by registerDeviceChannel, so they go unused
     * unless that method is called.
     */
    private String meizuAppId;
    private String meizuAppKey;
    private String xiaomiAppId;
    private String xiaomiAppKey;
    private String oppoAppKey;
    private String oppoSecrete;

    /**
     * Takes twelve positional arguments, many of them adjacent Strings. A swapped pair still
     * compiles, so keep the argument order in step with the field list.
     */
    public UmengConfig(String umengAppKey,
                       String umengSecrete,
                       boolean agreement,
                       boolean debug,
                       boolean onForeground,
                       int notificationNumber,
                       String meizuAppId,
                       String meizuAppKey,
                       String xiaomiAppId,
                       String xiaomiAppKey,
                       String oppoAppKey,
                       String oppoSecrete) {
        this.umengAppKey = umengAppKey;
        this.umengSecrete = umengSecrete;
        this.agreement = agreement;
        this.debug = debug;
        this.onForeground = onForeground;
        this.notificationNumber = notificationNumber;
        this.meizuAppId = meizuAppId;
        this.meizuAppKey = meizuAppKey;
        this.xiaomiAppId = xiaomiAppId;
        this.xiaomiAppKey = xiaomiAppKey;
        this.oppoAppKey = oppoAppKey;
        this.oppoSecrete = oppoSecrete;
    }

    public boolean isAgreement() {
        return agreement;
    }

    public void setAgreement(boolean agreement) {
        this.agreement = agreement;
    }

    public String getUmengAppKey() {
        return umengAppKey;
    }

    public void setUmengAppKey(String umengAppKey) {
        this.umengAppKey = umengAppKey;
    }

    public String getUmengSecrete() {
        return umengSecrete;
    }

    public void setUmengSecrete(String umengSecrete) {
        this.umengSecrete = umengSecrete;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isOnForeground() {
        return onForeground;
    }

    public void setOnForeground(boolean onForeground) {
        this.onForeground = onForeground;
    }

    public int getNotificationNumber() {
        return notificationNumber;
    }

    public void setNotificationNumber(int notificationNumber) {
        this.notificationNumber = notificationNumber;
    }

    public String getMeizuAppId() {
        return meizuAppId;
    }

    public void setMeizuAppId(String meizuAppId) {
        this.meizuAppId = meizuAppId;
    }

    public String getMeizuAppKey() {
        return meizuAppKey;
    }

    public void setMeizuAppKey(String meizuAppKey) {
        this.meizuAppKey = meizuAppKey;
    }

    public String getXiaomiAppId() {
        return xiaomiAppId;
    }

    public void setXiaomiAppId(String xiaomiAppId) {
        this.xiaomiAppId = xiaomiAppId;
    }

    public String getXiaomiAppKey() {
        return xiaomiAppKey;
    }

    public void setXiaomiAppKey(String xiaomiAppKey) {
        this.xiaomiAppKey = xiaomiAppKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public void setOppoAppKey(String oppoAppKey) {
        this.oppoAppKey = oppoAppKey;
    }

    public String getOppoSecrete() {
        return oppoSecrete;
    }

    public void setOppoSecrete(String oppoSecrete) {
        this.oppoSecrete = oppoSecrete;
    }
}
