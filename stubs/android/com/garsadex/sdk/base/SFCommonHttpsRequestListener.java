/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public interface SFCommonHttpsRequestListener {
    /** mErrCode 0 and the gateway's answer in mServerInfo, or the error. */
    void onRequestResult(SFBaseMessage message);
}
