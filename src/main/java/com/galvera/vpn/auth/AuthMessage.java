/*
 * Mutable data holder passed to the auth callbacks, carrying phone-number verification state, an
 * image payload with its length, and error or policy details. Most fields are public, so callers
 * may bypass the accessors, and imageByteLength is stored on its own rather than derived from
 * imageBytes.
 */
package com.galvera.vpn.auth;

public class AuthMessage {

    //phoneNum message
    private String phoneNum;
    private boolean stillValid;
    /**
     * Starts at zero until setCountDown is called; being protected, subclasses can change it
     * directly.
     */
    protected int countDown = 0;

    //localauth message
    public byte[] imageBytes;
    public int imageByteLength;

    public String mErrStr;

    public String policyMsg;
    /**
     * Boxed, so it stays null until set, and unboxing it unchecked throws.
     */
    public Long mErrCode;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isStillValid() {
        return stillValid;
    }

    public void setStillValid(boolean stillValid) {
        this.stillValid = stillValid;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * Returns the stored array itself, so caller changes show up in this object.
     */
    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public int getImageByteLength() {
        return imageByteLength;
    }

    public void setImageByteLength(int imageByteLength) {
        this.imageByteLength = imageByteLength;
    }

    public String getmErrStr() {
        return mErrStr;
    }

    public void setmErrStr(String mErrStr) {
        this.mErrStr = mErrStr;
    }

    public String getPolicyMsg() {
        return policyMsg;
    }

    public void setPolicyMsg(String policyMsg) {
        this.policyMsg = policyMsg;
    }

    public Long getmErrCode() {
        return mErrCode;
    }

    public void setmErrCode(Long mErrCode) {
        this.mErrCode = mErrCode;
    }
}
