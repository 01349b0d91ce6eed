/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (fully selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (not entered) to 1 (fully entered). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
