/*
 * Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): single sign-on into other apps is not
 * part of the stand-in, so no data provider is ever set and getDataProvider() gives null (its
 * callers then keep their text unchanged).
 */
package com.garsadex.sdk.sso;

import com.garsadex.sdk.sso.adapter.ISsoDataProvider;

public class SSOInfoManager {
    private static final SSOInfoManager INSTANCE = new SSOInfoManager();
    private ISsoDataProvider mDataProvider;

    public static SSOInfoManager getInstance() {
        return INSTANCE;
    }

    public ISsoDataProvider getDataProvider() {
        return mDataProvider;
    }
}
