/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

/** The gateway sent an SMS code: to which phone, and the seconds before another may be asked for. */
public class SFSmsMessage extends SFBaseMessage {
    private final String phoneNum;
    private final int countDown;
    private final boolean stillValid;

    public SFSmsMessage(String phoneNum, int countDown, boolean stillValid) {
        this.phoneNum = phoneNum;
        this.countDown = countDown;
        this.stillValid = stillValid;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getCountDown() {
        return countDown;
    }

    public boolean isStillValid() {
        return stillValid;
    }
}
