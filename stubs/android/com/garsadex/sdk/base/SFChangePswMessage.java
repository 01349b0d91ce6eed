/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

/** The gateway asks for a new password; policyMsg is its password rule. */
public class SFChangePswMessage extends SFBaseMessage {
    public String policyMsg;
}
