/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): the account single sign-on fills in. */
package com.garsadex.sdk.sso.adapter;

public interface ISsoDataProvider {
    String getSsoUserName();

    String getSsoPassword();
}
