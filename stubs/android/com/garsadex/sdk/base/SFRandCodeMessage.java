/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): only what the app uses. */
package com.garsadex.sdk.base;

/** The gateway asks for the code shown in an image. */
public class SFRandCodeMessage extends SFBaseMessage {
    private final byte[] imageBytes;

    public SFRandCodeMessage(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public int getImageByteLength() {
        return imageBytes.length;
    }
}
