/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public interface SFRegetSmsListener {
    void onRegetSmsCode(boolean success, SFSmsMessage message);
}
