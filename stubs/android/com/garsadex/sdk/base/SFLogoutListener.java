/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public interface SFLogoutListener {
    /** The gateway ended the session; mErrStr tells why. */
    void onLogout(SFBaseMessage message);
}
