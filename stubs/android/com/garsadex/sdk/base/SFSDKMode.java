/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public enum SFSDKMode {
    MODE_SUPPORT_MUTABLE,
    MODE_VPN,
    MODE_VPN_SANDBOX,
    MODE_SANDBOX
}
