/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 */
package net.lucode.hackware.magicindicator;

/** What a MagicIndicator shows: it hears the pager's moves. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
