/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

/** The sign-in steps the gateway can ask for after the password. */
public enum SFAuthType {
    AUTH_TYPE_SMS,
    AUTH_TYPE_RAND,
    AUTH_TYPE_RENEW_PASSWORD
}
