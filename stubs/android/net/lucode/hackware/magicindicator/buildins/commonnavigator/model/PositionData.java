/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
