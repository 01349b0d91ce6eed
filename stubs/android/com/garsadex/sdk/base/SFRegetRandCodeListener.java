/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

public interface SFRegetRandCodeListener {
    void onRegetRandCode(boolean success, byte[] imageBytes, int imageByteLength);
}
