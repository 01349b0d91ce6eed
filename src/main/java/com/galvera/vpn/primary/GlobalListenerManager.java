package com.galvera.vpn.primary;

import android.app.Application;

import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.garsadex.sdk.SFUemSDK;

/**
 * Listens to the VPN SDK for the whole app: when the gateway ends the VPN session, its message
 * goes out on the event bus as VpnLogoutInfo, which the open screens answer.
 */
public class GlobalListenerManager {
    private static GlobalListenerManager mGlobalListenerManager;

    public static synchronized GlobalListenerManager getInstance() {
        if (mGlobalListenerManager == null) {
            mGlobalListenerManager = new GlobalListenerManager();
        }
        return mGlobalListenerManager;
    }

    public void init(Application application) {
        SFUemSDK.getInstance().setLogoutListener(message -> {
            VpnLogoutInfo vpnLogoutInfo = new VpnLogoutInfo();
            vpnLogoutInfo.setMessage(message.mErrStr);
            QDCEventBus.getDefault().post(vpnLogoutInfo);
        });
    }
}
