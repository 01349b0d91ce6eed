/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

/** A result: error code (0 for none) and text, and the gateway's answer (the session cookie, or a pass-through body). */
public class SFBaseMessage {
    public long mErrCode;
    public String mErrStr;
    public String mServerInfo;

    @Override
    public String toString() {
        return "SFBaseMessage{mErrCode=" + mErrCode + ", mErrStr=" + mErrStr + "}";
    }
}
