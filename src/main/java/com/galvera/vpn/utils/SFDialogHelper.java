package com.galvera.vpn.utils;

import com.galvera.vpn.GarsaDexManager;
import com.garsadex.sdk.base.SFAuthType;

/**
 * Names the dialog for each step the VPN SDK asks for.
 */
public class SFDialogHelper {

    /**
     * The dialog's auth type for an SDK step, "" for a step that has no dialog.
     */
    public static String getAuthType(SFAuthType authType) {
        switch (authType) {
            case AUTH_TYPE_SMS:
                return GarsaDexManager.AUTH_TYPE_SMS;
            case AUTH_TYPE_RAND:
                return GarsaDexManager.AUTH_TYPE_IMAGE;
            case AUTH_TYPE_RENEW_PASSWORD:
                return GarsaDexManager.AUTH_TYPE_RENEW_PASSWORD;
            default:
                return "";
        }
    }
}
