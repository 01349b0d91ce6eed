/*
 * Holds an optional resource downgrade rule that Gson parses from the WebSource params JSON.
 * HotLoadManager.initLoader applies it only when flag equals RES_PARAMS_FLAG_COMPATIBLE and the
 * device API level is at or below targetOS. In that case it swaps in resUrl, resVersion and
 * resIsForceUp. flag, targetOS and resIsForceUp have no setters, so they get values only through
 * deserialization.
 */
package com.galvera.client.qdcweb.hot;

import java.io.Serializable;

public class CompatibleRes implements Serializable {

    private int flag;
    /**
     * An inclusive upper bound on Build.VERSION.SDK_INT: a value of 23 matches API 21 and 23 but
     * not 24.
     */
    private int targetOS;
    private String targetPlatform;
    private String resUrl;
    private String resVersion;
    private boolean resIsForceUp;

    /**
     * Any other flag, including the default 0 when the JSON omits it, leaves the remote resource
     * unchanged.
     */
    public static final int RES_PARAMS_FLAG_COMPATIBLE = 1;

    public int getFlag() {
        return flag;
    }

    public int getTargetOS() {
        return targetOS;
    }

    public String getTargetPlatform() {
        return targetPlatform;
    }

    public void setTargetPlatform(String targetPlatform) {
        this.targetPlatform = targetPlatform;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getResVersion() {
        return resVersion;
    }

    public void setResVersion(String resVersion) {
        this.resVersion = resVersion;
    }

    public boolean getResIsForceUp() {
        return resIsForceUp;
    }

    @Override
    public String toString() {
        return "CompatibleRes{" +
                "flag='" + flag + '\'' +
                ", targetOS='" + targetOS + '\'' +
                ", targetPlatform='" + targetPlatform + '\'' +
                ", resUrl='" + resUrl + '\'' +
                ", resVersion='" + resVersion + '\'' +
                ", resIsForceUp='" + resIsForceUp + '\'' +
                '}';
    }
}
