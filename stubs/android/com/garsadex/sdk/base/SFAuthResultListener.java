/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public interface SFAuthResultListener {
    void onAuthSuccess(SFBaseMessage message);

    void onAuthFailed(SFBaseMessage message);

    /** The gateway wants another step (authType) before the sign-in is done. */
    void onAuthProgress(SFAuthType authType, SFBaseMessage message);
}
