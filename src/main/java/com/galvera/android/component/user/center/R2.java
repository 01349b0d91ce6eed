/*
 * Declares named int constants for Android resources, one nested static final class per resource
 * kind, with no methods and no mutable state, so there is no call order. A field is reached by its
 * qualified name, such as R2.layout.activity_login. Each field is a static final int set from a
 * literal, so Java copies the value into every class that reads it when that class is compiled.
 * That lets a field serve as a switch case label or an annotation value, and it means a changed
 * number reaches a reader only after the reader is recompiled. The numbers form one rising
 * sequence across kinds in alphabetical order of kind name: anim 1–79, array 80–88, attr from 89,
 * bool 1344–1353, color from 1354, and so on up to styleable's 8493. The ranges of the kinds here
 * do not overlap.
 */
package com.galvera.android.component.user.center;

/**
 * Generated resource class holding the integer index constants for the styleable
 * attribute groups, from ActionBarLayout through ChipGroup.
 */
public final class R2 {
  /**
   * Each name joins a group name and an attribute name with an underscore, so one attribute can
   * sit under several groups with different numbers: ActionBar_contentInsetEnd is 6676 while
   * Toolbar_contentInsetEnd is 8362. By the usual Android naming, an attribute part written
   * android_ marks one of the platform's own attributes. Values run from 6673 to 8493 in the
   * sorted order of the group names, which in places differs from the order of the lines, so look
   * an entry up by name rather than by counting lines.
   */
  public static final class styleable {
    /**
     * Its value, 6702, is one past ActionBar_titleTextStyle's 6701, although this line comes
     * first. "ActionBar" sorts before "ActionBarLayout", and the numbers follow that order, not
     * the line order.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6702;
    /**
     * ActionBar_ entries take 6673 through 6701, one per line, 29 in all. Nothing reads these as
     * offsets from one another, so each is used by its own name.
     */
    public static final int ActionBar_background = 6673;
    public static final int ActionBar_backgroundSplit = 6674;
    public static final int ActionBar_backgroundStacked = 6675;
    public static final int ActionBar_contentInsetEnd = 6676;
    public static final int ActionBar_contentInsetEndWithActions = 6677;
    public static final int ActionBar_contentInsetLeft = 6678;
    public static final int ActionBar_contentInsetRight = 6679;
    public static final int ActionBar_contentInsetStart = 6680;
    public static final int ActionBar_contentInsetStartWithNavigation = 6681;
    public static final int ActionBar_customNavigationLayout = 6682;
    public static final int ActionBar_displayOptions = 6683;
    public static final int ActionBar_divider = 6684;
    public static final int ActionBar_elevation = 6685;
    public static final int ActionBar_height = 6686;
    public static final int ActionBar_hideOnContentScroll = 6687;
    public static final int ActionBar_homeAsUpIndicator = 6688;
    public static final int ActionBar_homeLayout = 6689;
    public static final int ActionBar_icon = 6690;
    public static final int ActionBar_indeterminateProgressStyle = 6691;
    public static final int ActionBar_itemPadding = 6692;
    public static final int ActionBar_logo = 6693;
    public static final int ActionBar_navigationMode = 6694;
    public static final int ActionBar_popupTheme = 6695;
    public static final int ActionBar_progressBarPadding = 6696;
    public static final int ActionBar_progressBarStyle = 6697;
    public static final int ActionBar_subtitle = 6698;
    public static final int ActionBar_subtitleTextStyle = 6699;
    public static final int ActionBar_title = 6700;
    public static final int ActionBar_titleTextStyle = 6701;
    /**
     * Single entry 6703, one past ActionBarLayout's 6702. The names first differ at the seventh
     * letter, where 'B' comes before 'M', so ActionMenuItemView is numbered after it.
     */
    public static final int ActionMenuItemView_android_minWidth = 6703;
    /**
     * ActionMode_ covers 6704–6709. Several attribute names repeat from ActionBar_ with other
     * numbers, for example ActionMode_height is 6707 and ActionBar_height is 6686, so the two
     * groups' constants cannot stand in for each other.
     */
    public static final int ActionMode_background = 6704;
    public static final int ActionMode_backgroundSplit = 6705;
    public static final int ActionMode_closeItemLayout = 6706;
    public static final int ActionMode_height = 6707;
    public static final int ActionMode_subtitleTextStyle = 6708;
    public static final int ActionMode_titleTextStyle = 6709;
    /**
     * ActivityChooserView_ holds two entries, 6710 and 6711.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6710;
    public static final int ActivityChooserView_initialActivityCount = 6711;
    /**
     * Value 6712. The attr class also has garsadexMaxHeight, at 1033. The same attribute name
     * holds unrelated numbers in styleable and attr, so the group-prefixed constant is not the
     * attr constant.
     */
    public static final int AdapterScrollView_garsadexMaxHeight = 6712;
    /**
     * AlertDialog_ spans 6713–6720, eight entries. Within a group the entries are ordered by
     * attribute name, so android_layout comes before buttonIconDimen: 'a' sorts before 'b'.
     */
    public static final int AlertDialog_android_layout = 6713;
    public static final int AlertDialog_buttonIconDimen = 6714;
    public static final int AlertDialog_buttonPanelSideLayout = 6715;
    public static final int AlertDialog_listItemLayout = 6716;
    public static final int AlertDialog_listLayout = 6717;
    public static final int AlertDialog_multiChoiceItemLayout = 6718;
    public static final int AlertDialog_showTitle = 6719;
    public static final int AlertDialog_singleChoiceItemLayout = 6720;
    /**
     * AnimatedStateListDrawableCompat_ spans 6721–6726, and all six carry the android_ part.
     * StateListDrawable_ repeats the same six attribute names at 8220–8225.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6721;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6722;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6723;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6724;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6725;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6726;
    public static final int AnimatedStateListDrawableItem_android_drawable = 6727;
    public static final int AnimatedStateListDrawableItem_android_id = 6728;
    /**
     * Transition entries take 6729–6732. The android_fromId and android_toId pair sits at 6730 and
     * 6732, with android_reversible at 6731 between them because of alphabetical order.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6729;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6730;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6731;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6732;
    /**
     * AppBarLayout_ spans 6733–6740, eight entries, and comes first among the three groups that
     * start with that name.
     */
    public static final int AppBarLayout_android_background = 6733;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6734;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6735;
    public static final int AppBarLayout_elevation = 6736;
    public static final int AppBarLayout_expanded = 6737;
    public static final int AppBarLayout_liftOnScroll = 6738;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6739;
    public static final int AppBarLayout_statusBarForeground = 6740;
    /**
     * AppBarLayoutStates_ takes 6741–6744. "AppBarLayoutStates" sorts before "AppBarLayout_Layout"
     * because 'S' (0x53) is below '_' (0x5F), so these numbers come first.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6741;
    public static final int AppBarLayoutStates_state_collapsible = 6742;
    public static final int AppBarLayoutStates_state_liftable = 6743;
    public static final int AppBarLayoutStates_state_lifted = 6744;
    /**
     * AppBarLayout_Layout_ takes 6745–6746, the last of the AppBarLayout groups.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6745;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6746;
    /**
     * AppCompatImageView_ spans 6747–6750. Entries for android_src and srcCompat both exist, at
     * 6747 and 6748.
     */
    public static final int AppCompatImageView_android_src = 6747;
    public static final int AppCompatImageView_srcCompat = 6748;
    public static final int AppCompatImageView_tint = 6749;
    public static final int AppCompatImageView_tintMode = 6750;
    /**
     * AppCompatSeekBar_ spans 6751–6754.
     */
    public static final int AppCompatSeekBar_android_thumb = 6751;
    public static final int AppCompatSeekBar_tickMark = 6752;
    public static final int AppCompatSeekBar_tickMarkTint = 6753;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6754;
    /**
     * AppCompatTextHelper_ spans 6755–6761, seven entries, all with the android_ part.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 6755;
    public static final int AppCompatTextHelper_android_drawableEnd = 6756;
    public static final int AppCompatTextHelper_android_drawableLeft = 6757;
    public static final int AppCompatTextHelper_android_drawableRight = 6758;
    public static final int AppCompatTextHelper_android_drawableStart = 6759;
    public static final int AppCompatTextHelper_android_drawableTop = 6760;
    public static final int AppCompatTextHelper_android_textAppearance = 6761;
    /**
     * AppCompatTextView_ spans 6762–6782, 21 entries. Its android_textAppearance is 6762, one
     * above AppCompatTextHelper_android_textAppearance at 6761, yet the two are separate constants
     * of separate groups.
     */
    public static final int AppCompatTextView_android_textAppearance = 6762;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6763;
    public static final int AppCompatTextView_autoSizeMinTextSize = 6764;
    public static final int AppCompatTextView_autoSizePresetSizes = 6765;
    public static final int AppCompatTextView_autoSizeStepGranularity = 6766;
    public static final int AppCompatTextView_autoSizeTextType = 6767;
    public static final int AppCompatTextView_drawableBottomCompat = 6768;
    public static final int AppCompatTextView_drawableEndCompat = 6769;
    public static final int AppCompatTextView_drawableLeftCompat = 6770;
    public static final int AppCompatTextView_drawableRightCompat = 6771;
    public static final int AppCompatTextView_drawableStartCompat = 6772;
    public static final int AppCompatTextView_drawableTint = 6773;
    public static final int AppCompatTextView_drawableTintMode = 6774;
    public static final int AppCompatTextView_drawableTopCompat = 6775;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6776;
    public static final int AppCompatTextView_fontFamily = 6777;
    public static final int AppCompatTextView_fontVariationSettings = 6778;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6779;
    public static final int AppCompatTextView_lineHeight = 6780;
    public static final int AppCompatTextView_textAllCaps = 6781;
    public static final int AppCompatTextView_textLocale = 6782;
    /**
     * AppCompatTheme_ is the largest group here: 127 entries from 6783 to 6909, one per line.
     */
    public static final int AppCompatTheme_actionBarDivider = 6783;
    public static final int AppCompatTheme_actionBarItemBackground = 6784;
    public static final int AppCompatTheme_actionBarPopupTheme = 6785;
    public static final int AppCompatTheme_actionBarSize = 6786;
    public static final int AppCompatTheme_actionBarSplitStyle = 6787;
    public static final int AppCompatTheme_actionBarStyle = 6788;
    public static final int AppCompatTheme_actionBarTabBarStyle = 6789;
    public static final int AppCompatTheme_actionBarTabStyle = 6790;
    public static final int AppCompatTheme_actionBarTabTextStyle = 6791;
    public static final int AppCompatTheme_actionBarTheme = 6792;
    public static final int AppCompatTheme_actionBarWidgetTheme = 6793;
    public static final int AppCompatTheme_actionButtonStyle = 6794;
    public static final int AppCompatTheme_actionDropDownStyle = 6795;
    public static final int AppCompatTheme_actionMenuTextAppearance = 6796;
    public static final int AppCompatTheme_actionMenuTextColor = 6797;
    public static final int AppCompatTheme_actionModeBackground = 6798;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 6799;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 6800;
    public static final int AppCompatTheme_actionModeCloseDrawable = 6801;
    public static final int AppCompatTheme_actionModeCopyDrawable = 6802;
    public static final int AppCompatTheme_actionModeCutDrawable = 6803;
    public static final int AppCompatTheme_actionModeFindDrawable = 6804;
    public static final int AppCompatTheme_actionModePasteDrawable = 6805;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 6806;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 6807;
    public static final int AppCompatTheme_actionModeShareDrawable = 6808;
    public static final int AppCompatTheme_actionModeSplitBackground = 6809;
    public static final int AppCompatTheme_actionModeStyle = 6810;
    public static final int AppCompatTheme_actionModeTheme = 6811;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 6812;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 6813;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 6814;
    public static final int AppCompatTheme_activityChooserViewStyle = 6815;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6816;
    public static final int AppCompatTheme_alertDialogCenterButtons = 6817;
    public static final int AppCompatTheme_alertDialogStyle = 6818;
    public static final int AppCompatTheme_alertDialogTheme = 6819;
    /**
     * Entries with the android_ part are sorted among the rest by their full attribute name.
     * android_windowAnimationStyle lands at 6820, after alertDialogTheme at 6819, because at the
     * second letter 'n' sorts after 'l'.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 6820;
    public static final int AppCompatTheme_android_windowIsFloating = 6821;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 6822;
    public static final int AppCompatTheme_borderlessButtonStyle = 6823;
    public static final int AppCompatTheme_buttonBarButtonStyle = 6824;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6825;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6826;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6827;
    public static final int AppCompatTheme_buttonBarStyle = 6828;
    public static final int AppCompatTheme_buttonStyle = 6829;
    public static final int AppCompatTheme_buttonStyleSmall = 6830;
    public static final int AppCompatTheme_checkboxStyle = 6831;
    public static final int AppCompatTheme_checkedTextViewStyle = 6832;
    /**
     * This one word has three different numbers: AppCompatTheme_colorAccent is 6833, attr
     * colorAccent is 324 (0x144), and color colorAccent is 1484. The kind and group prefix decides
     * which one is meant.
     */
    public static final int AppCompatTheme_colorAccent = 6833;
    public static final int AppCompatTheme_colorBackgroundFloating = 6834;
    public static final int AppCompatTheme_colorButtonNormal = 6835;
    public static final int AppCompatTheme_colorControlActivated = 6836;
    public static final int AppCompatTheme_colorControlHighlight = 6837;
    public static final int AppCompatTheme_colorControlNormal = 6838;
    public static final int AppCompatTheme_colorError = 6839;
    public static final int AppCompatTheme_colorPrimary = 6840;
    public static final int AppCompatTheme_colorPrimaryDark = 6841;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 6842;
    public static final int AppCompatTheme_controlBackground = 6843;
    public static final int AppCompatTheme_dialogCornerRadius = 6844;
    public static final int AppCompatTheme_dialogPreferredPadding = 6845;
    public static final int AppCompatTheme_dialogTheme = 6846;
    public static final int AppCompatTheme_dividerHorizontal = 6847;
    public static final int AppCompatTheme_dividerVertical = 6848;
    public static final int AppCompatTheme_dropDownListViewStyle = 6849;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6850;
    public static final int AppCompatTheme_editTextBackground = 6851;
    public static final int AppCompatTheme_editTextColor = 6852;
    public static final int AppCompatTheme_editTextStyle = 6853;
    public static final int AppCompatTheme_homeAsUpIndicator = 6854;
    public static final int AppCompatTheme_imageButtonStyle = 6855;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6856;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6857;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6858;
    public static final int AppCompatTheme_listDividerAlertDialog = 6859;
    public static final int AppCompatTheme_listMenuViewStyle = 6860;
    public static final int AppCompatTheme_listPopupWindowStyle = 6861;
    public static final int AppCompatTheme_listPreferredItemHeight = 6862;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 6863;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 6864;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6865;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6866;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 6867;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 6868;
    public static final int AppCompatTheme_panelBackground = 6869;
    public static final int AppCompatTheme_panelMenuListTheme = 6870;
    public static final int AppCompatTheme_panelMenuListWidth = 6871;
    public static final int AppCompatTheme_popupMenuStyle = 6872;
    public static final int AppCompatTheme_popupWindowStyle = 6873;
    public static final int AppCompatTheme_radioButtonStyle = 6874;
    public static final int AppCompatTheme_ratingBarStyle = 6875;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 6876;
    public static final int AppCompatTheme_ratingBarStyleSmall = 6877;
    public static final int AppCompatTheme_searchViewStyle = 6878;
    public static final int AppCompatTheme_seekBarStyle = 6879;
    public static final int AppCompatTheme_selectableItemBackground = 6880;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6881;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 6882;
    public static final int AppCompatTheme_spinnerStyle = 6883;
    public static final int AppCompatTheme_switchStyle = 6884;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6885;
    public static final int AppCompatTheme_textAppearanceListItem = 6886;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 6887;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 6888;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6889;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6890;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6891;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6892;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 6893;
    public static final int AppCompatTheme_textColorSearchUrl = 6894;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6895;
    public static final int AppCompatTheme_toolbarStyle = 6896;
    public static final int AppCompatTheme_tooltipForegroundColor = 6897;
    public static final int AppCompatTheme_tooltipFrameBackground = 6898;
    public static final int AppCompatTheme_viewInflaterClass = 6899;
    public static final int AppCompatTheme_windowActionBar = 6900;
    public static final int AppCompatTheme_windowActionBarOverlay = 6901;
    public static final int AppCompatTheme_windowActionModeOverlay = 6902;
    public static final int AppCompatTheme_windowFixedHeightMajor = 6903;
    public static final int AppCompatTheme_windowFixedHeightMinor = 6904;
    public static final int AppCompatTheme_windowFixedWidthMajor = 6905;
    public static final int AppCompatTheme_windowFixedWidthMinor = 6906;
    public static final int AppCompatTheme_windowMinWidthMajor = 6907;
    public static final int AppCompatTheme_windowMinWidthMinor = 6908;
    public static final int AppCompatTheme_windowNoTitle = 6909;
    /**
     * Value 6910. resize_mode appears again as PlayerView_resize_mode at 8000 and as attr
     * resize_mode at 1023, three distinct numbers.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 6910;
    /**
     * Badge_ spans 6911–6917, seven entries.
     */
    public static final int Badge_backgroundColor = 6911;
    public static final int Badge_badgeGravity = 6912;
    public static final int Badge_badgeTextColor = 6913;
    public static final int Badge_horizontalOffset = 6914;
    public static final int Badge_maxCharacterCount = 6915;
    public static final int Badge_number = 6916;
    public static final int Badge_verticalOffset = 6917;
    /**
     * Banner_ spans 6918–6931, fourteen entries with snake_case attribute names. The matching attr
     * delay_time is 0x19a, which is 410.
     */
    public static final int Banner_delay_time = 6918;
    public static final int Banner_image_scale_type = 6919;
    public static final int Banner_indicator_drawable_selected = 6920;
    public static final int Banner_indicator_drawable_unselected = 6921;
    public static final int Banner_indicator_height = 6922;
    public static final int Banner_indicator_margin = 6923;
    public static final int Banner_indicator_width = 6924;
    public static final int Banner_is_auto_play = 6925;
    public static final int Banner_layout_id = 6926;
    public static final int Banner_scroll_time = 6927;
    public static final int Banner_title_background = 6928;
    public static final int Banner_title_height = 6929;
    public static final int Banner_title_textcolor = 6930;
    public static final int Banner_title_textsize = 6931;
    /**
     * BaseProgressIndicator_ spans 6932–6940, nine entries.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 6932;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 6933;
    public static final int BaseProgressIndicator_indicatorColor = 6934;
    public static final int BaseProgressIndicator_minHideDelay = 6935;
    public static final int BaseProgressIndicator_showAnimationBehavior = 6936;
    public static final int BaseProgressIndicator_showDelay = 6937;
    public static final int BaseProgressIndicator_trackColor = 6938;
    public static final int BaseProgressIndicator_trackCornerRadius = 6939;
    public static final int BaseProgressIndicator_trackThickness = 6940;
    /**
     * BottomAppBar_ spans 6941–6951, eleven entries. Its elevation is 6942, while
     * BottomNavigationView_elevation is 6953.
     */
    public static final int BottomAppBar_backgroundTint = 6941;
    public static final int BottomAppBar_elevation = 6942;
    public static final int BottomAppBar_fabAlignmentMode = 6943;
    public static final int BottomAppBar_fabAnimationMode = 6944;
    public static final int BottomAppBar_fabCradleMargin = 6945;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6946;
    public static final int BottomAppBar_fabCradleVerticalOffset = 6947;
    public static final int BottomAppBar_hideOnScroll = 6948;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6949;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6950;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 6951;
    /**
     * BottomNavigationView_ spans 6952–6963, twelve entries. Every attribute name of
     * NavigationBarView_ at 7899–7909 also appears here, plus itemHorizontalTranslationEnabled.
     * The numbers differ: menu is 6963 here and 7909 there.
     */
    public static final int BottomNavigationView_backgroundTint = 6952;
    public static final int BottomNavigationView_elevation = 6953;
    public static final int BottomNavigationView_itemBackground = 6954;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6955;
    public static final int BottomNavigationView_itemIconSize = 6956;
    public static final int BottomNavigationView_itemIconTint = 6957;
    public static final int BottomNavigationView_itemRippleColor = 6958;
    public static final int BottomNavigationView_itemTextAppearanceActive = 6959;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 6960;
    public static final int BottomNavigationView_itemTextColor = 6961;
    public static final int BottomNavigationView_labelVisibilityMode = 6962;
    public static final int BottomNavigationView_menu = 6963;
    /**
     * BottomSheetBehavior_Layout_ spans 6964–6981, eighteen entries, one per line.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 6964;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 6965;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6966;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6967;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6968;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6969;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6970;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6971;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6972;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6973;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6974;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6975;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 6976;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 6977;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 6978;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 6979;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 6980;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6981;
    /**
     * Value 6982. The attr allowStacking is 0xa0, which is 160.
     */
    public static final int ButtonBarLayout_allowStacking = 6982;
    /**
     * CameraView_ spans 6983–6987. Its scaleType at 6987 differs from PreviewView_scaleType at
     * 8022 and from attr scaleType at 1035.
     */
    public static final int CameraView_captureMode = 6983;
    public static final int CameraView_flash = 6984;
    public static final int CameraView_lensFacing = 6985;
    public static final int CameraView_pinchToZoomEnabled = 6986;
    public static final int CameraView_scaleType = 6987;
    /**
     * CardView_ spans 6988–7000, thirteen entries ending at 7000.
     */
    public static final int CardView_android_minHeight = 6988;
    public static final int CardView_android_minWidth = 6989;
    public static final int CardView_cardBackgroundColor = 6990;
    public static final int CardView_cardCornerRadius = 6991;
    public static final int CardView_cardElevation = 6992;
    public static final int CardView_cardMaxElevation = 6993;
    public static final int CardView_cardPreventCornerOverlap = 6994;
    public static final int CardView_cardUseCompatPadding = 6995;
    public static final int CardView_contentPadding = 6996;
    public static final int CardView_contentPaddingBottom = 6997;
    public static final int CardView_contentPaddingLeft = 6998;
    public static final int CardView_contentPaddingRight = 6999;
    public static final int CardView_contentPaddingTop = 7000;
    /**
     * ChipGroup_ starts at 7043, which is 43 above CardView_contentPaddingTop. Numbers are not
     * dense from one group to the next at this point, so no group's values can be worked out from
     * its neighbour's.
     */
    public static final int ChipGroup_checkedChip = 7043;
    public static final int ChipGroup_chipSpacing = 7044;
    public static final int ChipGroup_chipSpacingHorizontal = 7045;
        /**
         * Layout_ spans 7678–7707, thirty entries. Its first value is far above
         * ChipGroup_chipSpacingHorizontal's 7045.
         */
        public static final int Layout_layout_constraintLeft_creator = 7678;
        public static final int Layout_layout_constraintLeft_toLeftOf = 7679;
        public static final int Layout_layout_constraintLeft_toRightOf = 7680;
        public static final int Layout_layout_constraintRight_creator = 7681;
        public static final int Layout_layout_constraintRight_toLeftOf = 7682;
        public static final int Layout_layout_constraintRight_toRightOf = 7683;
        public static final int Layout_layout_constraintStart_toEndOf = 7684;
        public static final int Layout_layout_constraintStart_toStartOf = 7685;
        public static final int Layout_layout_constraintTop_creator = 7686;
        public static final int Layout_layout_constraintTop_toBottomOf = 7687;
        public static final int Layout_layout_constraintTop_toTopOf = 7688;
        public static final int Layout_layout_constraintVertical_bias = 7689;
        public static final int Layout_layout_constraintVertical_chainStyle = 7690;
        public static final int Layout_layout_constraintVertical_weight = 7691;
        public static final int Layout_layout_constraintWidth_default = 7692;
        public static final int Layout_layout_constraintWidth_max = 7693;
        public static final int Layout_layout_constraintWidth_min = 7694;
        public static final int Layout_layout_constraintWidth_percent = 7695;
        public static final int Layout_layout_editor_absoluteX = 7696;
        public static final int Layout_layout_editor_absoluteY = 7697;
        public static final int Layout_layout_goneMarginBottom = 7698;
        public static final int Layout_layout_goneMarginEnd = 7699;
        public static final int Layout_layout_goneMarginLeft = 7700;
        public static final int Layout_layout_goneMarginRight = 7701;
        public static final int Layout_layout_goneMarginStart = 7702;
        public static final int Layout_layout_goneMarginTop = 7703;
        /**
         * Layout_maxHeight at 7704 is not MaxHeightRecyclerView_maxHeight at 7834, even though the
         * attribute name matches.
         */
        public static final int Layout_maxHeight = 7704;
        public static final int Layout_maxWidth = 7705;
        public static final int Layout_minHeight = 7706;
        public static final int Layout_minWidth = 7707;
        /**
         * Single entry 7708, one below LinearLayoutCompat_android_baselineAligned's 7709.
         */
        public static final int LinearConstraintLayout_android_orientation = 7708;
        /**
         * Listed before the LinearLayoutCompat_ entries but numbered after them, at 7718–7721.
         * "LinearLayoutCompat" sorts ahead of "LinearLayoutCompat_Layout", so the longer group
         * name gets the higher numbers.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7718;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7719;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7720;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7721;
        /**
         * LinearLayoutCompat_ spans 7709–7717, nine entries, and sits between
         * LinearConstraintLayout's 7708 and the _Layout group's 7718.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7709;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7710;
        public static final int LinearLayoutCompat_android_gravity = 7711;
        public static final int LinearLayoutCompat_android_orientation = 7712;
        public static final int LinearLayoutCompat_android_weightSum = 7713;
        public static final int LinearLayoutCompat_divider = 7714;
        public static final int LinearLayoutCompat_dividerPadding = 7715;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7716;
        public static final int LinearLayoutCompat_showDividers = 7717;
        /**
         * LinearProgressIndicator_ takes 7722–7723, right after the LinearLayoutCompat_Layout
         * entries.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7722;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 7723;
        /**
         * ListPopupWindow_ takes 7724–7725. "Lis" sorts after "Lin", so it follows the Linear
         * groups.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7724;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7725;
        /**
         * LottieAnimationView_ spans 7726–7741, sixteen entries, and each attribute name begins
         * with lottie_.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 7726;
        public static final int LottieAnimationView_lottie_cacheComposition = 7727;
        public static final int LottieAnimationView_lottie_colorFilter = 7728;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 7729;
        public static final int LottieAnimationView_lottie_fallbackRes = 7730;
        public static final int LottieAnimationView_lottie_fileName = 7731;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 7732;
        public static final int LottieAnimationView_lottie_loop = 7733;
        public static final int LottieAnimationView_lottie_progress = 7734;
        public static final int LottieAnimationView_lottie_rawRes = 7735;
        public static final int LottieAnimationView_lottie_renderMode = 7736;
        public static final int LottieAnimationView_lottie_repeatCount = 7737;
        public static final int LottieAnimationView_lottie_repeatMode = 7738;
        public static final int LottieAnimationView_lottie_scale = 7739;
        public static final int LottieAnimationView_lottie_speed = 7740;
        public static final int LottieAnimationView_lottie_url = 7741;
        /**
         * MNImageBrowserCircleIndicator_ spans 7742–7750. "MN" sorts before "Ma" because 'N'
         * (0x4E) is below 'a' (0x61), so it is numbered ahead of MaterialAlertDialog_ at 7751.
         */
        public static final int MNImageBrowserCircleIndicator_ci_animator = 7742;
        public static final int MNImageBrowserCircleIndicator_ci_animator_reverse = 7743;
        public static final int MNImageBrowserCircleIndicator_ci_drawable = 7744;
        public static final int MNImageBrowserCircleIndicator_ci_drawable_unselected = 7745;
        public static final int MNImageBrowserCircleIndicator_ci_gravity = 7746;
        public static final int MNImageBrowserCircleIndicator_ci_height = 7747;
        public static final int MNImageBrowserCircleIndicator_ci_margin = 7748;
        public static final int MNImageBrowserCircleIndicator_ci_orientation = 7749;
        public static final int MNImageBrowserCircleIndicator_ci_width = 7750;
        /**
         * MaterialAlertDialog_ spans 7751–7754, four background inset entries.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7751;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7752;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7753;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7754;
        /**
         * MaterialAlertDialogTheme_ spans 7755–7759. It follows MaterialAlertDialog_ because the
         * shorter group name comes first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7755;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7756;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7757;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7758;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7759;
        /**
         * Value 7760. The same platform attribute appears as SearchView_android_inputType at 8125.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7760;
        /**
         * MaterialButton_ spans 7761–7781, 21 entries.
         */
        public static final int MaterialButton_android_background = 7761;
        public static final int MaterialButton_android_checkable = 7762;
        public static final int MaterialButton_android_insetBottom = 7763;
        public static final int MaterialButton_android_insetLeft = 7764;
        public static final int MaterialButton_android_insetRight = 7765;
        public static final int MaterialButton_android_insetTop = 7766;
        public static final int MaterialButton_backgroundTint = 7767;
        public static final int MaterialButton_backgroundTintMode = 7768;
        public static final int MaterialButton_cornerRadius = 7769;
        public static final int MaterialButton_elevation = 7770;
        public static final int MaterialButton_icon = 7771;
        public static final int MaterialButton_iconGravity = 7772;
        public static final int MaterialButton_iconPadding = 7773;
        public static final int MaterialButton_iconSize = 7774;
        public static final int MaterialButton_iconTint = 7775;
        public static final int MaterialButton_iconTintMode = 7776;
        public static final int MaterialButton_rippleColor = 7777;
        /**
         * shapeAppearance is repeated across groups with separate numbers: 7778 here,
         * BottomSheetBehavior_Layout 6980, MaterialCardView 7812, MaterialShape 7821,
         * NavigationView 7933, ShapeableImageView 8176 and TextInputLayout 8344.
         */
        public static final int MaterialButton_shapeAppearance = 7778;
        public static final int MaterialButton_shapeAppearanceOverlay = 7779;
        public static final int MaterialButton_strokeColor = 7780;
        public static final int MaterialButton_strokeWidth = 7781;
        /**
         * MaterialButtonToggleGroup_ spans 7782–7784.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7782;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7783;
        public static final int MaterialButtonToggleGroup_singleSelection = 7784;
        /**
         * MaterialCalendar_ spans 7785–7794, ten entries.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7785;
        public static final int MaterialCalendar_dayInvalidStyle = 7786;
        public static final int MaterialCalendar_daySelectedStyle = 7787;
        public static final int MaterialCalendar_dayStyle = 7788;
        public static final int MaterialCalendar_dayTodayStyle = 7789;
        public static final int MaterialCalendar_nestedScrollable = 7790;
        public static final int MaterialCalendar_rangeFillColor = 7791;
        public static final int MaterialCalendar_yearSelectedStyle = 7792;
        public static final int MaterialCalendar_yearStyle = 7793;
        public static final int MaterialCalendar_yearTodayStyle = 7794;
        /**
         * MaterialCalendarItem_ spans 7795–7804, ten entries, numbered after MaterialCalendar_
         * since its name extends that one.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7795;
        public static final int MaterialCalendarItem_android_insetLeft = 7796;
        public static final int MaterialCalendarItem_android_insetRight = 7797;
        public static final int MaterialCalendarItem_android_insetTop = 7798;
        public static final int MaterialCalendarItem_itemFillColor = 7799;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7800;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7801;
        public static final int MaterialCalendarItem_itemStrokeColor = 7802;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7803;
        public static final int MaterialCalendarItem_itemTextColor = 7804;
        /**
         * MaterialCardView_ spans 7805–7816, twelve entries. Its state_dragged is 7814, while attr
         * state_dragged is 1098.
         */
        public static final int MaterialCardView_android_checkable = 7805;
        public static final int MaterialCardView_cardForegroundColor = 7806;
        public static final int MaterialCardView_checkedIcon = 7807;
        public static final int MaterialCardView_checkedIconMargin = 7808;
        public static final int MaterialCardView_checkedIconSize = 7809;
        public static final int MaterialCardView_checkedIconTint = 7810;
        public static final int MaterialCardView_rippleColor = 7811;
        public static final int MaterialCardView_shapeAppearance = 7812;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7813;
        public static final int MaterialCardView_state_dragged = 7814;
        public static final int MaterialCardView_strokeColor = 7815;
        public static final int MaterialCardView_strokeWidth = 7816;
        /**
         * MaterialCheckBox_ (7817–7818) and MaterialRadioButton_ (7819–7820) use the same two
         * attribute names, so buttonTint is 7817 for one and 7819 for the other.
         */
        public static final int MaterialCheckBox_buttonTint = 7817;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7818;
        public static final int MaterialRadioButton_buttonTint = 7819;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7820;
        /**
         * MaterialShape_ takes 7821–7822.
         */
        public static final int MaterialShape_shapeAppearance = 7821;
        public static final int MaterialShape_shapeAppearanceOverlay = 7822;
        /**
         * MaterialTextAppearance_ spans 7823–7825. android_lineHeight (7824) and lineHeight (7825)
         * are separate entries, one for the platform attribute and one without the android_ part.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7823;
        public static final int MaterialTextAppearance_android_lineHeight = 7824;
        public static final int MaterialTextAppearance_lineHeight = 7825;
        /**
         * MaterialTextView_ spans 7826–7828 and has the same android_lineHeight and lineHeight
         * pair at 7826 and 7828.
         */
        public static final int MaterialTextView_android_lineHeight = 7826;
        public static final int MaterialTextView_android_textAppearance = 7827;
        public static final int MaterialTextView_lineHeight = 7828;
        /**
         * MaterialTimePicker_ takes 7829–7830.
         */
        public static final int MaterialTimePicker_clockIcon = 7829;
        public static final int MaterialTimePicker_keyboardIcon = 7830;
        /**
         * MaterialToolbar_ spans 7831–7833.
         */
        public static final int MaterialToolbar_navigationIconTint = 7831;
        public static final int MaterialToolbar_subtitleCentered = 7832;
        public static final int MaterialToolbar_titleCentered = 7833;
        /**
         * Value 7834. The attribute name is shared with Layout_maxHeight at 7704.
         */
        public static final int MaxHeightRecyclerView_maxHeight = 7834;
        /**
         * MenuGroup_ spans 7835–7840, six entries, all with the android_ part.
         */
        public static final int MenuGroup_android_checkableBehavior = 7835;
        public static final int MenuGroup_android_enabled = 7836;
        public static final int MenuGroup_android_id = 7837;
        public static final int MenuGroup_android_menuCategory = 7838;
        public static final int MenuGroup_android_orderInCategory = 7839;
        public static final int MenuGroup_android_visible = 7840;
        /**
         * MenuItem_ spans 7841–7863, 23 entries. MenuItem_android_id is 7850 and
         * MenuGroup_android_id is 7837.
         */
        public static final int MenuItem_actionLayout = 7841;
        public static final int MenuItem_actionProviderClass = 7842;
        public static final int MenuItem_actionViewClass = 7843;
        public static final int MenuItem_alphabeticModifiers = 7844;
        public static final int MenuItem_android_alphabeticShortcut = 7845;
        public static final int MenuItem_android_checkable = 7846;
        public static final int MenuItem_android_checked = 7847;
        public static final int MenuItem_android_enabled = 7848;
        public static final int MenuItem_android_icon = 7849;
        public static final int MenuItem_android_id = 7850;
        public static final int MenuItem_android_menuCategory = 7851;
        public static final int MenuItem_android_numericShortcut = 7852;
        public static final int MenuItem_android_onClick = 7853;
        public static final int MenuItem_android_orderInCategory = 7854;
        public static final int MenuItem_android_title = 7855;
        public static final int MenuItem_android_titleCondensed = 7856;
        public static final int MenuItem_android_visible = 7857;
        public static final int MenuItem_contentDescription = 7858;
        public static final int MenuItem_iconTint = 7859;
        public static final int MenuItem_iconTintMode = 7860;
        public static final int MenuItem_numericModifiers = 7861;
        public static final int MenuItem_showAsAction = 7862;
        public static final int MenuItem_tooltipText = 7863;
        /**
         * MenuView_ spans 7864–7872. subMenuArrow at 7872 is followed in value by MockView_ at
         * 7873, not by the Motion_ lines that come next.
         */
        public static final int MenuView_android_headerBackground = 7864;
        public static final int MenuView_android_horizontalDivider = 7865;
        public static final int MenuView_android_itemBackground = 7866;
        public static final int MenuView_android_itemIconDisabledAlpha = 7867;
        public static final int MenuView_android_itemTextAppearance = 7868;
        public static final int MenuView_android_verticalDivider = 7869;
        public static final int MenuView_android_windowAnimationStyle = 7870;
        public static final int MenuView_preserveIconSpacing = 7871;
        public static final int MenuView_subMenuArrow = 7872;
        /**
         * Listed before MockView_ and MonthWheelView_ but numbered after them, at 7880–7885. The
         * numbers follow sorted group names: "Moc", then "Mon", then "Mot".
         */
        public static final int Motion_animate_relativeTo = 7880;
        public static final int Motion_drawPath = 7881;
        public static final int Motion_motionPathRotate = 7882;
        public static final int Motion_motionStagger = 7883;
        public static final int Motion_pathMotionArc = 7884;
        public static final int Motion_transitionEasing = 7885;
        /**
         * MotionHelper_ takes 7886–7887, directly after Motion_.
         */
        public static final int MotionHelper_onHide = 7886;
        public static final int MotionHelper_onShow = 7887;
        /**
         * MockView_ spans 7873–7878. These numbers sit below the Motion_ lines above.
         */
        public static final int MockView_mock_diagonalsColor = 7873;
        public static final int MockView_mock_label = 7874;
        public static final int MockView_mock_labelBackgroundColor = 7875;
        public static final int MockView_mock_labelColor = 7876;
        public static final int MockView_mock_showDiagonals = 7877;
        public static final int MockView_mock_showLabel = 7878;
        /**
         * Value 7879, between MockView_ and Motion_. The attr wv_selectedMonth is 1330.
         */
        public static final int MonthWheelView_wv_selectedMonth = 7879;
        /**
         * MotionLayout_ spans 7888–7893. It comes after MotionHelper_ because 'H' sorts before
         * 'L'.
         */
        public static final int MotionLayout_applyMotionScene = 7888;
        public static final int MotionLayout_currentState = 7889;
        public static final int MotionLayout_layoutDescription = 7890;
        public static final int MotionLayout_motionDebug = 7891;
        public static final int MotionLayout_motionProgress = 7892;
        public static final int MotionLayout_showPaths = 7893;
        /**
         * MotionScene_ takes 7894–7895.
         */
        public static final int MotionScene_defaultDuration = 7894;
        public static final int MotionScene_layoutDuringTransition = 7895;
        /**
         * MotionTelltales_ spans 7896–7898.
         */
        public static final int MotionTelltales_telltales_tailColor = 7896;
        public static final int MotionTelltales_telltales_tailScale = 7897;
        public static final int MotionTelltales_telltales_velocityMode = 7898;
        /**
         * NavigationBarView_ spans 7899–7909, eleven entries.
         */
        public static final int NavigationBarView_backgroundTint = 7899;
        public static final int NavigationBarView_elevation = 7900;
        public static final int NavigationBarView_itemBackground = 7901;
        public static final int NavigationBarView_itemIconSize = 7902;
        public static final int NavigationBarView_itemIconTint = 7903;
        public static final int NavigationBarView_itemRippleColor = 7904;
        public static final int NavigationBarView_itemTextAppearanceActive = 7905;
        public static final int NavigationBarView_itemTextAppearanceInactive = 7906;
        public static final int NavigationBarView_itemTextColor = 7907;
        public static final int NavigationBarView_labelVisibilityMode = 7908;
        public static final int NavigationBarView_menu = 7909;
        /**
         * NavigationRailView_ takes 7910–7911. headerLayout is 7910 here and 7916 in
         * NavigationView_.
         */
        public static final int NavigationRailView_headerLayout = 7910;
        public static final int NavigationRailView_menuGravity = 7911;
        /**
         * NavigationView_ spans 7912–7934, 23 entries.
         */
        public static final int NavigationView_android_background = 7912;
        public static final int NavigationView_android_fitsSystemWindows = 7913;
        public static final int NavigationView_android_maxWidth = 7914;
        public static final int NavigationView_elevation = 7915;
        public static final int NavigationView_headerLayout = 7916;
        public static final int NavigationView_itemBackground = 7917;
        public static final int NavigationView_itemHorizontalPadding = 7918;
        public static final int NavigationView_itemIconPadding = 7919;
        public static final int NavigationView_itemIconSize = 7920;
        public static final int NavigationView_itemIconTint = 7921;
        public static final int NavigationView_itemMaxLines = 7922;
        public static final int NavigationView_itemShapeAppearance = 7923;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7924;
        public static final int NavigationView_itemShapeFillColor = 7925;
        public static final int NavigationView_itemShapeInsetBottom = 7926;
        public static final int NavigationView_itemShapeInsetEnd = 7927;
        public static final int NavigationView_itemShapeInsetStart = 7928;
        public static final int NavigationView_itemShapeInsetTop = 7929;
        public static final int NavigationView_itemTextAppearance = 7930;
        public static final int NavigationView_itemTextColor = 7931;
        public static final int NavigationView_menu = 7932;
        public static final int NavigationView_shapeAppearance = 7933;
        public static final int NavigationView_shapeAppearanceOverlay = 7934;
        /**
         * OnClick_ takes 7935–7936. The attr targetId is 1149.
         */
        public static final int OnClick_clickAction = 7935;
        public static final int OnClick_targetId = 7936;
        /**
         * OnSwipe_ spans 7937–7948, twelve entries.
         */
        public static final int OnSwipe_dragDirection = 7937;
        public static final int OnSwipe_dragScale = 7938;
        public static final int OnSwipe_dragThreshold = 7939;
        public static final int OnSwipe_limitBoundsTo = 7940;
        public static final int OnSwipe_maxAcceleration = 7941;
        public static final int OnSwipe_maxVelocity = 7942;
        public static final int OnSwipe_moveWhenScrollAtTop = 7943;
        public static final int OnSwipe_nestedScrollFlags = 7944;
        public static final int OnSwipe_onTouchUp = 7945;
        public static final int OnSwipe_touchAnchorId = 7946;
        public static final int OnSwipe_touchAnchorSide = 7947;
        public static final int OnSwipe_touchRegionId = 7948;
        /**
         * PercentLayout_Layout_ spans 7949–7958, ten entries.
         */
        public static final int PercentLayout_Layout_layout_aspectRatio = 7949;
        public static final int PercentLayout_Layout_layout_heightPercent = 7950;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 7951;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 7952;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 7953;
        public static final int PercentLayout_Layout_layout_marginPercent = 7954;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 7955;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7956;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 7957;
        public static final int PercentLayout_Layout_layout_widthPercent = 7958;
        /**
         * PictureLongScaleImageView_ spans 7959–7964. The attr src is 1086, which differs from
         * PictureLongScaleImageView_src at 7962.
         */
        public static final int PictureLongScaleImageView_assetName = 7959;
        public static final int PictureLongScaleImageView_panEnabled = 7960;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7961;
        public static final int PictureLongScaleImageView_src = 7962;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7963;
        public static final int PictureLongScaleImageView_zoomEnabled = 7964;
        /**
         * PlayerControlView_ spans 7965–7984, twenty entries.
         */
        public static final int PlayerControlView_ad_marker_color = 7965;
        public static final int PlayerControlView_ad_marker_width = 7966;
        public static final int PlayerControlView_bar_height = 7967;
        public static final int PlayerControlView_buffered_color = 7968;
        public static final int PlayerControlView_controller_layout_id = 7969;
        public static final int PlayerControlView_fastforward_increment = 7970;
        public static final int PlayerControlView_played_ad_marker_color = 7971;
        public static final int PlayerControlView_played_color = 7972;
        public static final int PlayerControlView_repeat_toggle_modes = 7973;
        public static final int PlayerControlView_rewind_increment = 7974;
        public static final int PlayerControlView_scrubber_color = 7975;
        public static final int PlayerControlView_scrubber_disabled_size = 7976;
        public static final int PlayerControlView_scrubber_dragged_size = 7977;
        public static final int PlayerControlView_scrubber_drawable = 7978;
        public static final int PlayerControlView_scrubber_enabled_size = 7979;
        public static final int PlayerControlView_show_shuffle_button = 7980;
        public static final int PlayerControlView_show_timeout = 7981;
        public static final int PlayerControlView_time_bar_min_update_interval = 7982;
        public static final int PlayerControlView_touch_target_height = 7983;
        public static final int PlayerControlView_unplayed_color = 7984;
        /**
         * PlayerView_ spans 7985–8016, 32 entries. It repeats all twenty PlayerControlView_
         * attribute names plus twelve more, at new numbers: show_timeout is 7981 there and 8009
         * here.
         */
        public static final int PlayerView_ad_marker_color = 7985;
        public static final int PlayerView_ad_marker_width = 7986;
        public static final int PlayerView_auto_show = 7987;
        public static final int PlayerView_bar_height = 7988;
        public static final int PlayerView_buffered_color = 7989;
        public static final int PlayerView_controller_layout_id = 7990;
        public static final int PlayerView_default_artwork = 7991;
        public static final int PlayerView_fastforward_increment = 7992;
        public static final int PlayerView_hide_during_ads = 7993;
        public static final int PlayerView_hide_on_touch = 7994;
        public static final int PlayerView_keep_content_on_player_reset = 7995;
        public static final int PlayerView_played_ad_marker_color = 7996;
        public static final int PlayerView_played_color = 7997;
        public static final int PlayerView_player_layout_id = 7998;
        public static final int PlayerView_repeat_toggle_modes = 7999;
        public static final int PlayerView_resize_mode = 8000;
        public static final int PlayerView_rewind_increment = 8001;
        public static final int PlayerView_scrubber_color = 8002;
        public static final int PlayerView_scrubber_disabled_size = 8003;
        public static final int PlayerView_scrubber_dragged_size = 8004;
        public static final int PlayerView_scrubber_drawable = 8005;
        public static final int PlayerView_scrubber_enabled_size = 8006;
        public static final int PlayerView_show_buffering = 8007;
        public static final int PlayerView_show_shuffle_button = 8008;
        public static final int PlayerView_show_timeout = 8009;
        public static final int PlayerView_shutter_background_color = 8010;
        public static final int PlayerView_surface_type = 8011;
        public static final int PlayerView_time_bar_min_update_interval = 8012;
        public static final int PlayerView_touch_target_height = 8013;
        public static final int PlayerView_unplayed_color = 8014;
        public static final int PlayerView_use_artwork = 8015;
        public static final int PlayerView_use_controller = 8016;
        /**
         * PopupWindow_ spans 8017–8019.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 8017;
        public static final int PopupWindow_android_popupBackground = 8018;
        public static final int PopupWindow_overlapAnchor = 8019;
        /**
         * Value 8020. The attr state_above_anchor is 1095.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8020;
        /**
         * PreviewView_ takes 8021–8022.
         */
        public static final int PreviewView_implementationMode = 8021;
        public static final int PreviewView_scaleType = 8022;
        /**
         * PropertySet_ spans 8023–8027. Its motionProgress is 8026, while
         * MotionLayout_motionProgress is 7892.
         */
        public static final int PropertySet_android_alpha = 8023;
        public static final int PropertySet_android_visibility = 8024;
        public static final int PropertySet_layout_constraintTag = 8025;
        public static final int PropertySet_motionProgress = 8026;
        public static final int PropertySet_visibilityMode = 8027;
        /**
         * QDCButton_ spans 8028–8036: nine entries, a general radius plus four corner radii among
         * them.
         */
        public static final int QDCButton_qdc_backgroundColor = 8028;
        public static final int QDCButton_qdc_borderColor = 8029;
        public static final int QDCButton_qdc_borderWidth = 8030;
        public static final int QDCButton_qdc_isRadiusAdjustBounds = 8031;
        public static final int QDCButton_qdc_radius = 8032;
        public static final int QDCButton_qdc_radiusBottomLeft = 8033;
        public static final int QDCButton_qdc_radiusBottomRight = 8034;
        public static final int QDCButton_qdc_radiusTopLeft = 8035;
        public static final int QDCButton_qdc_radiusTopRight = 8036;
        /**
         * QDCDialogActionContainerCustomDef_ spans 8037–8040.
         */
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_container_custom_space_index = 8037;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_container_justify_content = 8038;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_height = 8039;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_orientation = 8040;
        /**
         * QDCDialogActionStyleDef_ spans 8041–8052, twelve entries. The five android_ ones sort
         * first because 'a' is below 'q'.
         */
        public static final int QDCDialogActionStyleDef_android_gravity = 8041;
        public static final int QDCDialogActionStyleDef_android_minWidth = 8042;
        public static final int QDCDialogActionStyleDef_android_textColor = 8043;
        public static final int QDCDialogActionStyleDef_android_textSize = 8044;
        public static final int QDCDialogActionStyleDef_android_textStyle = 8045;
        public static final int QDCDialogActionStyleDef_qdc_dialog_action_button_padding_horizontal = 8046;
        public static final int QDCDialogActionStyleDef_qdc_dialog_negative_action_background_color = 8047;
        public static final int QDCDialogActionStyleDef_qdc_dialog_negative_action_text_color = 8048;
        public static final int QDCDialogActionStyleDef_qdc_dialog_neutral_action_background_color = 8049;
        public static final int QDCDialogActionStyleDef_qdc_dialog_neutral_action_text_color = 8050;
        public static final int QDCDialogActionStyleDef_qdc_dialog_positive_action_background_color = 8051;
        public static final int QDCDialogActionStyleDef_qdc_dialog_positive_action_text_color = 8052;
        /**
         * Value 8053. The attribute part starts with an uppercase letter, and the attr
         * SelectedItemTextColor is 0x5b, which is 91. It is among the first attr numbers because
         * uppercase letters sort before lowercase ones.
         */
        public static final int QDCDialogDateTextStyleDef_SelectedItemTextColor = 8053;
        /**
         * QDCDialogMenuContainerStyleDef_ spans 8054–8060, seven entries.
         */
        public static final int QDCDialogMenuContainerStyleDef_android_paddingBottom = 8054;
        public static final int QDCDialogMenuContainerStyleDef_android_paddingTop = 8055;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_bottom_when_action_exist = 8056;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_top_when_title_exist = 8057;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_left = 8058;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_vertical = 8059;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_item_height = 8060;
        /**
         * QDCDialogMenuMarkDef_ spans 8061–8064. The attr constants for the last two attribute
         * names are 964 and 965.
         */
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_check_mark_margin_hor = 8061;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_mark_drawable = 8062;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_text_checked = 8063;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_text_normal = 8064;
        /**
         * QDCDialogMenuTextStyleDef_ spans 8065–8067.
         */
        public static final int QDCDialogMenuTextStyleDef_android_gravity = 8065;
        public static final int QDCDialogMenuTextStyleDef_android_textColor = 8066;
        public static final int QDCDialogMenuTextStyleDef_android_textSize = 8067;
        /**
         * Value 8068. The attr qdc_paddingTopWhenNotTitle is 988.
         */
        public static final int QDCDialogMessageTvCustomDef_qdc_paddingTopWhenNotTitle = 8068;
        /**
         * Value 8069. The attr qdc_paddingBottomWhenNotContent is 987.
         */
        public static final int QDCDialogTitleTvCustomDef_qdc_paddingBottomWhenNotContent = 8069;
        /**
         * QDCDottedLineView_ spans 8070–8074.
         */
        public static final int QDCDottedLineView_qdc_dash_gap = 8070;
        public static final int QDCDottedLineView_qdc_dash_length = 8071;
        public static final int QDCDottedLineView_qdc_dash_thickness = 8072;
        public static final int QDCDottedLineView_qdc_divider_orientation = 8073;
        public static final int QDCDottedLineView_qdc_line_color = 8074;
        /**
         * QDCFloatLayout_ spans 8075–8079. The attr qdc_maxNumber is 986.
         */
        public static final int QDCFloatLayout_android_gravity = 8075;
        public static final int QDCFloatLayout_android_maxLines = 8076;
        public static final int QDCFloatLayout_qdc_childHorizontalSpacing = 8077;
        public static final int QDCFloatLayout_qdc_childVerticalSpacing = 8078;
        public static final int QDCFloatLayout_qdc_maxNumber = 8079;
        /**
         * QDCSearchview_ spans 8080–8085. Its lowercase 'v' keeps it apart from SearchView_ at
         * 8123, since Java names are case-sensitive. The attr counterparts take 999–1004.
         */
        public static final int QDCSearchview_qdc_searchview_backgroundColor = 8080;
        public static final int QDCSearchview_qdc_searchview_hint = 8081;
        public static final int QDCSearchview_qdc_searchview_hintColor = 8082;
        public static final int QDCSearchview_qdc_searchview_radius = 8083;
        public static final int QDCSearchview_qdc_searchview_show_icon = 8084;
        public static final int QDCSearchview_qdc_searchview_textColor = 8085;
        /**
         * QDCTextCommonStyleDef_ spans 8086–8100, fifteen entries, all with the android_ part.
         */
        public static final int QDCTextCommonStyleDef_android_background = 8086;
        public static final int QDCTextCommonStyleDef_android_drawablePadding = 8087;
        public static final int QDCTextCommonStyleDef_android_ellipsize = 8088;
        public static final int QDCTextCommonStyleDef_android_gravity = 8089;
        public static final int QDCTextCommonStyleDef_android_lineSpacingExtra = 8090;
        public static final int QDCTextCommonStyleDef_android_maxLines = 8091;
        public static final int QDCTextCommonStyleDef_android_paddingBottom = 8092;
        public static final int QDCTextCommonStyleDef_android_paddingLeft = 8093;
        public static final int QDCTextCommonStyleDef_android_paddingRight = 8094;
        public static final int QDCTextCommonStyleDef_android_paddingTop = 8095;
        public static final int QDCTextCommonStyleDef_android_singleLine = 8096;
        public static final int QDCTextCommonStyleDef_android_textColor = 8097;
        public static final int QDCTextCommonStyleDef_android_textColorHint = 8098;
        public static final int QDCTextCommonStyleDef_android_textSize = 8099;
        public static final int QDCTextCommonStyleDef_android_textStyle = 8100;
        /**
         * Value 8101. The attr materialCircleRadius is not among the attr lines here, so only this
         * group-prefixed constant is available.
         */
        public static final int RadialViewGroup_materialCircleRadius = 8101;
        /**
         * RangeSlider_ takes 8102–8103. The attr values is 1280.
         */
        public static final int RangeSlider_minSeparation = 8102;
        public static final int RangeSlider_values = 8103;
        /**
         * RealtimeBlurView_ spans 8104–8106. The attr counterparts take 1013–1015.
         */
        public static final int RealtimeBlurView_realtimeBlurRadius = 8104;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 8105;
        public static final int RealtimeBlurView_realtimeOverlayColor = 8106;
        /**
         * RecycleListView_ takes 8107–8108. It comes ahead of RecyclerView_ because after
         * "Recycle", 'L' sorts before 'r'.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8107;
        public static final int RecycleListView_paddingTopNoTitle = 8108;
        /**
         * RecyclerView_ spans 8109–8120, twelve entries.
         */
        public static final int RecyclerView_android_clipToPadding = 8109;
        public static final int RecyclerView_android_descendantFocusability = 8110;
        public static final int RecyclerView_android_orientation = 8111;
        public static final int RecyclerView_fastScrollEnabled = 8112;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8113;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8114;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8115;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8116;
        public static final int RecyclerView_layoutManager = 8117;
        public static final int RecyclerView_reverseLayout = 8118;
        public static final int RecyclerView_spanCount = 8119;
        public static final int RecyclerView_stackFromEnd = 8120;
        /**
         * Single entry 8121.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8121;
        /**
         * Value 8122. The attr behavior_overlapTop is 0xcf, which is 207.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8122;
        /**
         * SearchView_ spans 8123–8139, seventeen entries.
         */
        public static final int SearchView_android_focusable = 8123;
        public static final int SearchView_android_imeOptions = 8124;
        public static final int SearchView_android_inputType = 8125;
        public static final int SearchView_android_maxWidth = 8126;
        public static final int SearchView_closeIcon = 8127;
        public static final int SearchView_commitIcon = 8128;
        public static final int SearchView_defaultQueryHint = 8129;
        public static final int SearchView_goIcon = 8130;
        public static final int SearchView_iconifiedByDefault = 8131;
        public static final int SearchView_layout = 8132;
        public static final int SearchView_queryBackground = 8133;
        public static final int SearchView_queryHint = 8134;
        public static final int SearchView_searchHintIcon = 8135;
        public static final int SearchView_searchIcon = 8136;
        public static final int SearchView_submitBackground = 8137;
        public static final int SearchView_suggestionRowLayout = 8138;
        public static final int SearchView_voiceIcon = 8139;
        /**
         * SectorMenuButton_ spans 8140–8158, nineteen entries. The attr aeb constants run
         * 0x83–0x95, which is 131–149, also nineteen, yet the two sets hold different numbers.
         */
        public static final int SectorMenuButton_aebAnimDurationMillis = 8140;
        public static final int SectorMenuButton_aebBlurBackground = 8141;
        public static final int SectorMenuButton_aebBlurRadius = 8142;
        public static final int SectorMenuButton_aebButtonElevation = 8143;
        public static final int SectorMenuButton_aebButtonGapDp = 8144;
        public static final int SectorMenuButton_aebEndAngleDegree = 8145;
        public static final int SectorMenuButton_aebIsSelectionMode = 8146;
        public static final int SectorMenuButton_aebMainButtonRotateAnimDurationMillis = 8147;
        public static final int SectorMenuButton_aebMainButtonRotateDegree = 8148;
        public static final int SectorMenuButton_aebMainButtonSizeDp = 8149;
        public static final int SectorMenuButton_aebMainButtonTextColor = 8150;
        public static final int SectorMenuButton_aebMainButtonTextSizeSp = 8151;
        public static final int SectorMenuButton_aebMaskBackgroundColor = 8152;
        public static final int SectorMenuButton_aebRippleColor = 8153;
        public static final int SectorMenuButton_aebRippleEffect = 8154;
        public static final int SectorMenuButton_aebStartAngleDegree = 8155;
        public static final int SectorMenuButton_aebSubButtonSizeDp = 8156;
        public static final int SectorMenuButton_aebSubButtonTextColor = 8157;
        public static final int SectorMenuButton_aebSubButtonTextSizeSp = 8158;
        /**
         * ShapeAppearance_ spans 8159–8168. It precedes ShapeableImageView_ because 'A' (0x41)
         * sorts below 'a' (0x61).
         */
        public static final int ShapeAppearance_cornerFamily = 8159;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8160;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8161;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8162;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8163;
        public static final int ShapeAppearance_cornerSize = 8164;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8165;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8166;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8167;
        public static final int ShapeAppearance_cornerSizeTopRight = 8168;
        /**
         * ShapeableImageView_ spans 8169–8179, eleven entries. contentPadding is 8169 here and
         * CardView_contentPadding is 6996.
         */
        public static final int ShapeableImageView_contentPadding = 8169;
        public static final int ShapeableImageView_contentPaddingBottom = 8170;
        public static final int ShapeableImageView_contentPaddingEnd = 8171;
        public static final int ShapeableImageView_contentPaddingLeft = 8172;
        public static final int ShapeableImageView_contentPaddingRight = 8173;
        public static final int ShapeableImageView_contentPaddingStart = 8174;
        public static final int ShapeableImageView_contentPaddingTop = 8175;
        public static final int ShapeableImageView_shapeAppearance = 8176;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8177;
        public static final int ShapeableImageView_strokeColor = 8178;
        public static final int ShapeableImageView_strokeWidth = 8179;
        /**
         * Slider_ spans 8180–8201, 22 entries.
         */
        public static final int Slider_android_enabled = 8180;
        public static final int Slider_android_stepSize = 8181;
        public static final int Slider_android_value = 8182;
        public static final int Slider_android_valueFrom = 8183;
        public static final int Slider_android_valueTo = 8184;
        public static final int Slider_haloColor = 8185;
        public static final int Slider_haloRadius = 8186;
        public static final int Slider_labelBehavior = 8187;
        public static final int Slider_labelStyle = 8188;
        public static final int Slider_thumbColor = 8189;
        public static final int Slider_thumbElevation = 8190;
        public static final int Slider_thumbRadius = 8191;
        public static final int Slider_thumbStrokeColor = 8192;
        public static final int Slider_thumbStrokeWidth = 8193;
        public static final int Slider_tickColor = 8194;
        public static final int Slider_tickColorActive = 8195;
        public static final int Slider_tickColorInactive = 8196;
        public static final int Slider_tickVisible = 8197;
        public static final int Slider_trackColor = 8198;
        public static final int Slider_trackColorActive = 8199;
        public static final int Slider_trackColorInactive = 8200;
        public static final int Slider_trackHeight = 8201;
        /**
         * Snackbar_ spans 8202–8204.
         */
        public static final int Snackbar_snackbarButtonStyle = 8202;
        public static final int Snackbar_snackbarStyle = 8203;
        public static final int Snackbar_snackbarTextViewStyle = 8204;
        /**
         * SnackbarLayout_ spans 8205–8212, eight entries, numbered after Snackbar_ whose name it
         * extends.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8205;
        public static final int SnackbarLayout_android_maxWidth = 8206;
        public static final int SnackbarLayout_animationMode = 8207;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8208;
        public static final int SnackbarLayout_backgroundTint = 8209;
        public static final int SnackbarLayout_backgroundTintMode = 8210;
        public static final int SnackbarLayout_elevation = 8211;
        public static final int SnackbarLayout_maxActionInlineWidth = 8212;
        /**
         * Spinner_ spans 8213–8217. Its popupTheme is 8217, while ActionBar_popupTheme is 6695 and
         * Toolbar_popupTheme is 8374.
         */
        public static final int Spinner_android_dropDownWidth = 8213;
        public static final int Spinner_android_entries = 8214;
        public static final int Spinner_android_popupBackground = 8215;
        public static final int Spinner_android_prompt = 8216;
        public static final int Spinner_popupTheme = 8217;
        /**
         * State_ takes 8218–8219. Its constraints is 8219, while Variant_constraints is 8426 and
         * attr constraints is 0x15f, which is 351.
         */
        public static final int State_android_id = 8218;
        public static final int State_constraints = 8219;
        /**
         * Listed before StateListDrawable_ but numbered after it, at 8226, because the shorter
         * group name gets the lower numbers.
         */
        public static final int StateListDrawableItem_android_drawable = 8226;
        /**
         * StateListDrawable_ spans 8220–8225 and uses the same six attribute names as
         * AnimatedStateListDrawableCompat_ at 6721–6726.
         */
        public static final int StateListDrawable_android_constantSize = 8220;
        public static final int StateListDrawable_android_dither = 8221;
        public static final int StateListDrawable_android_enterFadeDuration = 8222;
        public static final int StateListDrawable_android_exitFadeDuration = 8223;
        public static final int StateListDrawable_android_variablePadding = 8224;
        public static final int StateListDrawable_android_visible = 8225;
        /**
         * Value 8227, after StateListDrawableItem_'s 8226. The attr defaultState is 0x198, which
         * is 408.
         */
        public static final int StateSet_defaultState = 8227;
        /**
         * SwitchCompat_ spans 8228–8241, fourteen entries.
         */
        public static final int SwitchCompat_android_textOff = 8228;
        public static final int SwitchCompat_android_textOn = 8229;
        public static final int SwitchCompat_android_thumb = 8230;
        public static final int SwitchCompat_showText = 8231;
        public static final int SwitchCompat_splitTrack = 8232;
        public static final int SwitchCompat_switchMinWidth = 8233;
        public static final int SwitchCompat_switchPadding = 8234;
        public static final int SwitchCompat_switchTextAppearance = 8235;
        public static final int SwitchCompat_thumbTextPadding = 8236;
        public static final int SwitchCompat_thumbTint = 8237;
        public static final int SwitchCompat_thumbTintMode = 8238;
        public static final int SwitchCompat_track = 8239;
        public static final int SwitchCompat_trackTint = 8240;
        public static final int SwitchCompat_trackTintMode = 8241;
        /**
         * Single entry 8242. useMaterialThemeColors is 7818 in MaterialCheckBox_ and 7820 in
         * MaterialRadioButton_.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8242;
        /**
         * TabItem_ spans 8243–8245.
         */
        public static final int TabItem_android_icon = 8243;
        public static final int TabItem_android_layout = 8244;
        public static final int TabItem_android_text = 8245;
        /**
         * TabLayout_ spans 8246–8271, 26 entries.
         */
        public static final int TabLayout_tabBackground = 8246;
        public static final int TabLayout_tabContentStart = 8247;
        public static final int TabLayout_tabGravity = 8248;
        public static final int TabLayout_tabIconTint = 8249;
        public static final int TabLayout_tabIconTintMode = 8250;
        public static final int TabLayout_tabIndicator = 8251;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8252;
        public static final int TabLayout_tabIndicatorAnimationMode = 8253;
        public static final int TabLayout_tabIndicatorColor = 8254;
        public static final int TabLayout_tabIndicatorFullWidth = 8255;
        public static final int TabLayout_tabIndicatorGravity = 8256;
        public static final int TabLayout_tabIndicatorHeight = 8257;
        public static final int TabLayout_tabInlineLabel = 8258;
        public static final int TabLayout_tabMaxWidth = 8259;
        public static final int TabLayout_tabMinWidth = 8260;
        public static final int TabLayout_tabMode = 8261;
        public static final int TabLayout_tabPadding = 8262;
        public static final int TabLayout_tabPaddingBottom = 8263;
        public static final int TabLayout_tabPaddingEnd = 8264;
        public static final int TabLayout_tabPaddingStart = 8265;
        public static final int TabLayout_tabPaddingTop = 8266;
        public static final int TabLayout_tabRippleColor = 8267;
        public static final int TabLayout_tabSelectedTextColor = 8268;
        public static final int TabLayout_tabTextAppearance = 8269;
        public static final int TabLayout_tabTextColor = 8270;
        public static final int TabLayout_tabUnboundedRipple = 8271;
        /**
         * TextAppearance_ spans 8272–8287, sixteen entries. fontFamily appears twice:
         * android_fontFamily at 8272 and the plain one at 8284.
         */
        public static final int TextAppearance_android_fontFamily = 8272;
        public static final int TextAppearance_android_shadowColor = 8273;
        public static final int TextAppearance_android_shadowDx = 8274;
        public static final int TextAppearance_android_shadowDy = 8275;
        public static final int TextAppearance_android_shadowRadius = 8276;
        public static final int TextAppearance_android_textColor = 8277;
        public static final int TextAppearance_android_textColorHint = 8278;
        public static final int TextAppearance_android_textColorLink = 8279;
        public static final int TextAppearance_android_textFontWeight = 8280;
        public static final int TextAppearance_android_textSize = 8281;
        public static final int TextAppearance_android_textStyle = 8282;
        public static final int TextAppearance_android_typeface = 8283;
        public static final int TextAppearance_fontFamily = 8284;
        public static final int TextAppearance_fontVariationSettings = 8285;
        public static final int TextAppearance_textAllCaps = 8286;
        public static final int TextAppearance_textLocale = 8287;
        /**
         * Single entry 8288. It comes before TextInputLayout_ because "TextInputE" sorts before
         * "TextInputL".
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8288;
        /**
         * TextInputLayout_ spans 8289–8353, 65 entries, one per line.
         */
        public static final int TextInputLayout_android_enabled = 8289;
        public static final int TextInputLayout_android_hint = 8290;
        public static final int TextInputLayout_android_maxWidth = 8291;
        public static final int TextInputLayout_android_minWidth = 8292;
        public static final int TextInputLayout_android_textColorHint = 8293;
        public static final int TextInputLayout_boxBackgroundColor = 8294;
        public static final int TextInputLayout_boxBackgroundMode = 8295;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8296;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8297;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8298;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8299;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8300;
        public static final int TextInputLayout_boxStrokeColor = 8301;
        public static final int TextInputLayout_boxStrokeErrorColor = 8302;
        public static final int TextInputLayout_boxStrokeWidth = 8303;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8304;
        public static final int TextInputLayout_counterEnabled = 8305;
        public static final int TextInputLayout_counterMaxLength = 8306;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8307;
        public static final int TextInputLayout_counterOverflowTextColor = 8308;
        public static final int TextInputLayout_counterTextAppearance = 8309;
        public static final int TextInputLayout_counterTextColor = 8310;
        public static final int TextInputLayout_endIconCheckable = 8311;
        public static final int TextInputLayout_endIconContentDescription = 8312;
        public static final int TextInputLayout_endIconDrawable = 8313;
        public static final int TextInputLayout_endIconMode = 8314;
        public static final int TextInputLayout_endIconTint = 8315;
        public static final int TextInputLayout_endIconTintMode = 8316;
        public static final int TextInputLayout_errorContentDescription = 8317;
        public static final int TextInputLayout_errorEnabled = 8318;
        public static final int TextInputLayout_errorIconDrawable = 8319;
        public static final int TextInputLayout_errorIconTint = 8320;
        public static final int TextInputLayout_errorIconTintMode = 8321;
        public static final int TextInputLayout_errorTextAppearance = 8322;
        public static final int TextInputLayout_errorTextColor = 8323;
        public static final int TextInputLayout_expandedHintEnabled = 8324;
        public static final int TextInputLayout_helperText = 8325;
        public static final int TextInputLayout_helperTextEnabled = 8326;
        public static final int TextInputLayout_helperTextTextAppearance = 8327;
        public static final int TextInputLayout_helperTextTextColor = 8328;
        public static final int TextInputLayout_hintAnimationEnabled = 8329;
        public static final int TextInputLayout_hintEnabled = 8330;
        public static final int TextInputLayout_hintTextAppearance = 8331;
        public static final int TextInputLayout_hintTextColor = 8332;
        public static final int TextInputLayout_passwordToggleContentDescription = 8333;
        public static final int TextInputLayout_passwordToggleDrawable = 8334;
        public static final int TextInputLayout_passwordToggleEnabled = 8335;
        public static final int TextInputLayout_passwordToggleTint = 8336;
        public static final int TextInputLayout_passwordToggleTintMode = 8337;
        public static final int TextInputLayout_placeholderText = 8338;
        public static final int TextInputLayout_placeholderTextAppearance = 8339;
        public static final int TextInputLayout_placeholderTextColor = 8340;
        public static final int TextInputLayout_prefixText = 8341;
        public static final int TextInputLayout_prefixTextAppearance = 8342;
        public static final int TextInputLayout_prefixTextColor = 8343;
        public static final int TextInputLayout_shapeAppearance = 8344;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8345;
        public static final int TextInputLayout_startIconCheckable = 8346;
        public static final int TextInputLayout_startIconContentDescription = 8347;
        public static final int TextInputLayout_startIconDrawable = 8348;
        public static final int TextInputLayout_startIconTint = 8349;
        public static final int TextInputLayout_startIconTintMode = 8350;
        public static final int TextInputLayout_suffixText = 8351;
        public static final int TextInputLayout_suffixTextAppearance = 8352;
        public static final int TextInputLayout_suffixTextColor = 8353;
        /**
         * ThemeEnforcement_ spans 8354–8356.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8354;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8355;
        public static final int ThemeEnforcement_enforceTextAppearance = 8356;
        /**
         * Toolbar_ spans 8357–8386, thirty entries. Many attribute names repeat ActionBar_ ones at
         * other numbers.
         */
        public static final int Toolbar_android_gravity = 8357;
        public static final int Toolbar_android_minHeight = 8358;
        public static final int Toolbar_buttonGravity = 8359;
        public static final int Toolbar_collapseContentDescription = 8360;
        public static final int Toolbar_collapseIcon = 8361;
        public static final int Toolbar_contentInsetEnd = 8362;
        public static final int Toolbar_contentInsetEndWithActions = 8363;
        public static final int Toolbar_contentInsetLeft = 8364;
        public static final int Toolbar_contentInsetRight = 8365;
        public static final int Toolbar_contentInsetStart = 8366;
        public static final int Toolbar_contentInsetStartWithNavigation = 8367;
        public static final int Toolbar_logo = 8368;
        public static final int Toolbar_logoDescription = 8369;
        public static final int Toolbar_maxButtonHeight = 8370;
        public static final int Toolbar_menu = 8371;
        public static final int Toolbar_navigationContentDescription = 8372;
        public static final int Toolbar_navigationIcon = 8373;
        public static final int Toolbar_popupTheme = 8374;
        public static final int Toolbar_subtitle = 8375;
        public static final int Toolbar_subtitleTextAppearance = 8376;
        public static final int Toolbar_subtitleTextColor = 8377;
        public static final int Toolbar_title = 8378;
        public static final int Toolbar_titleMargin = 8379;
        public static final int Toolbar_titleMarginBottom = 8380;
        public static final int Toolbar_titleMarginEnd = 8381;
        public static final int Toolbar_titleMarginStart = 8382;
        public static final int Toolbar_titleMarginTop = 8383;
        public static final int Toolbar_titleMargins = 8384;
        public static final int Toolbar_titleTextAppearance = 8385;
        public static final int Toolbar_titleTextColor = 8386;
        /**
         * Tooltip_ spans 8387–8393. Its backgroundTint is 8393, while
         * MaterialButton_backgroundTint is 7767.
         */
        public static final int Tooltip_android_layout_margin = 8387;
        public static final int Tooltip_android_minHeight = 8388;
        public static final int Tooltip_android_minWidth = 8389;
        public static final int Tooltip_android_padding = 8390;
        public static final int Tooltip_android_text = 8391;
        public static final int Tooltip_android_textAppearance = 8392;
        public static final int Tooltip_backgroundTint = 8393;
        /**
         * Transform_ spans 8394–8404, eleven entries, all with the android_ part.
         */
        public static final int Transform_android_elevation = 8394;
        public static final int Transform_android_rotation = 8395;
        public static final int Transform_android_rotationX = 8396;
        public static final int Transform_android_rotationY = 8397;
        public static final int Transform_android_scaleX = 8398;
        public static final int Transform_android_scaleY = 8399;
        public static final int Transform_android_transformPivotX = 8400;
        public static final int Transform_android_transformPivotY = 8401;
        public static final int Transform_android_translationX = 8402;
        public static final int Transform_android_translationY = 8403;
        public static final int Transform_android_translationZ = 8404;
        /**
         * Transition_ spans 8405–8415. Its pathMotionArc is 8412, while Motion_pathMotionArc is
         * 7884.
         */
        public static final int Transition_android_id = 8405;
        public static final int Transition_autoTransition = 8406;
        public static final int Transition_constraintSetEnd = 8407;
        public static final int Transition_constraintSetStart = 8408;
        public static final int Transition_duration = 8409;
        public static final int Transition_layoutDuringTransition = 8410;
        public static final int Transition_motionInterpolator = 8411;
        public static final int Transition_pathMotionArc = 8412;
        public static final int Transition_staggered = 8413;
        public static final int Transition_transitionDisable = 8414;
        public static final int Transition_transitionFlags = 8415;
        /**
         * UpdateAppNumberProgressBar_ spans 8416–8425, ten entries.
         */
        public static final int UpdateAppNumberProgressBar_progress_current = 8416;
        public static final int UpdateAppNumberProgressBar_progress_max = 8417;
        public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 8418;
        public static final int UpdateAppNumberProgressBar_progress_reached_color = 8419;
        public static final int UpdateAppNumberProgressBar_progress_text_color = 8420;
        public static final int UpdateAppNumberProgressBar_progress_text_offset = 8421;
        public static final int UpdateAppNumberProgressBar_progress_text_size = 8422;
        public static final int UpdateAppNumberProgressBar_progress_text_visibility = 8423;
        public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 8424;
        public static final int UpdateAppNumberProgressBar_progress_unreached_color = 8425;
        /**
         * Variant_ spans 8426–8430.
         */
        public static final int Variant_constraints = 8426;
        public static final int Variant_region_heightLessThan = 8427;
        public static final int Variant_region_heightMoreThan = 8428;
        public static final int Variant_region_widthLessThan = 8429;
        public static final int Variant_region_widthMoreThan = 8430;
        /**
         * View_ spans 8431–8435. android_theme at 8432 and theme at 8435 are separate entries.
         */
        public static final int View_android_focusable = 8431;
        public static final int View_android_theme = 8432;
        public static final int View_paddingEnd = 8433;
        public static final int View_paddingStart = 8434;
        public static final int View_theme = 8435;
        /**
         * ViewBackgroundHelper_ spans 8436–8438.
         */
        public static final int ViewBackgroundHelper_android_background = 8436;
        public static final int ViewBackgroundHelper_backgroundTint = 8437;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8438;
        /**
         * Value 8439. The digit in the group name is part of the name.
         */
        public static final int ViewPager2_android_orientation = 8439;
        /**
         * ViewStubCompat_ spans 8440–8442.
         */
        public static final int ViewStubCompat_android_id = 8440;
        public static final int ViewStubCompat_android_inflatedId = 8441;
        public static final int ViewStubCompat_android_layout = 8442;
        /**
         * WheelView_ spans 8443–8467, 25 entries. The attr wv_ constants fall between 1308 and
         * 1339.
         */
        public static final int WheelView_wv_autoFitTextSize = 8443;
        public static final int WheelView_wv_curved = 8444;
        public static final int WheelView_wv_curvedArcDirection = 8445;
        public static final int WheelView_wv_curvedArcDirectionFactor = 8446;
        public static final int WheelView_wv_curvedRefractRatio = 8447;
        public static final int WheelView_wv_cyclic = 8448;
        public static final int WheelView_wv_dividerColor = 8449;
        public static final int WheelView_wv_dividerHeight = 8450;
        public static final int WheelView_wv_dividerOffset = 8451;
        public static final int WheelView_wv_dividerPaddingForWrap = 8452;
        public static final int WheelView_wv_dividerType = 8453;
        public static final int WheelView_wv_drawSelectedRect = 8454;
        public static final int WheelView_wv_integerFormat = 8455;
        public static final int WheelView_wv_integerNeedFormat = 8456;
        public static final int WheelView_wv_lineSpacing = 8457;
        public static final int WheelView_wv_normalItemTextColor = 8458;
        public static final int WheelView_wv_refractRatio = 8459;
        public static final int WheelView_wv_selectedItemPosition = 8460;
        public static final int WheelView_wv_selectedItemTextColor = 8461;
        public static final int WheelView_wv_selectedRectColor = 8462;
        public static final int WheelView_wv_showDivider = 8463;
        public static final int WheelView_wv_textAlign = 8464;
        public static final int WheelView_wv_textBoundaryMargin = 8465;
        public static final int WheelView_wv_textSize = 8466;
        public static final int WheelView_wv_visibleItems = 8467;
        /**
         * YearWheelView_ spans 8468–8470. Its wv_selectedYear is 8469, while attr wv_selectedYear
         * is 1332.
         */
        public static final int YearWheelView_wv_endYear = 8468;
        public static final int YearWheelView_wv_selectedYear = 8469;
        public static final int YearWheelView_wv_startYear = 8470;
        /**
         * pickerview_wheelview_ spans 8471–8477. The lowercase group comes after YearWheelView_
         * because 'p' (0x70) sorts above 'Y' (0x59). The attr wheelview_ constants take 1291–1297.
         */
        public static final int pickerview_wheelview_dividerColor = 8471;
        public static final int pickerview_wheelview_dividerWidth = 8472;
        public static final int pickerview_wheelview_gravity = 8473;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8474;
        public static final int pickerview_wheelview_textColorCenter = 8475;
        public static final int pickerview_wheelview_textColorOut = 8476;
        public static final int pickerview_wheelview_textSize = 8477;
        /**
         * ucrop_AspectRatioTextView_ spans 8478–8480.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8478;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8479;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8480;
        /**
         * ucrop_UCropView_ spans 8481–8493. Its last entry, 8493, is the highest number in the
         * class.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8481;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8482;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8483;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8484;
        public static final int ucrop_UCropView_ucrop_frame_color = 8485;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8486;
        public static final int ucrop_UCropView_ucrop_grid_color = 8487;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8488;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8489;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8490;
        public static final int ucrop_UCropView_ucrop_show_frame = 8491;
        public static final int ucrop_UCropView_ucrop_show_grid = 8492;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8493;
    }
    /**
     * Style constants span 5785–5965, 181 entries, one per line. By Android's naming, a dot in a
     * style's resource name becomes an underscore here, so AlertDialog_AppCompat_Light stands for
     * the dotted style name.
     */
    public static final class style {
        /**
         * 5785 is one past the last string constant, 0x1698 (5784), which fits the kind-by-kind
         * numbering.
         */
        public static final int AlertDialog_AppCompat = 5785;
        public static final int AlertDialog_AppCompat_Light = 5786;
        public static final int AndroidThemeColorAccentYellow = 5787;
        public static final int Animation_AppCompat_Dialog = 5788;
        public static final int Animation_AppCompat_DropDownUp = 5789;
        public static final int Animation_AppCompat_Tooltip = 5790;
        public static final int Animation_Design_BottomSheetDialog = 5791;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5792;
        public static final int AppConfigTheme_Compat = 5793;
        public static final int AppTheme = 5794;
        public static final int AppThemeTrans = 5795;
        public static final int AppTheme_AppBarOverlay = 5796;
        public static final int AppTheme_Main = 5797;
        public static final int AppTheme_PopupOverlay = 5798;
        public static final int AuthTabHeaderIndicator = 5799;
        public static final int BaseProgressDialogStyle = 5800;
        /**
         * The Base_ styles start at 5801 and run to the end of the class at 5965.
         */
        public static final int Base_AlertDialog_AppCompat = 5801;
        public static final int Base_AlertDialog_AppCompat_Light = 5802;
        public static final int Base_Animation_AppCompat_Dialog = 5803;
        public static final int Base_Animation_AppCompat_DropDownUp = 5804;
        public static final int Base_Animation_AppCompat_Tooltip = 5805;
        public static final int Base_CardView = 5806;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5807) comes before
         * Base_DialogWindowTitle_AppCompat (5808) because 'B' (0x42) sorts below '_' (0x5F).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5807;
        public static final int Base_DialogWindowTitle_AppCompat = 5808;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5809;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5810;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5811;
        public static final int Base_TextAppearance_AppCompat = 5812;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5813;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5814;
        public static final int Base_TextAppearance_AppCompat_Button = 5815;
        public static final int Base_TextAppearance_AppCompat_Caption = 5816;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5817;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5818;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5819;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5820;
        public static final int Base_TextAppearance_AppCompat_Headline = 5821;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5822;
        public static final int Base_TextAppearance_AppCompat_Large = 5823;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5824;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5825;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5826;
        public static final int Base_TextAppearance_AppCompat_Medium = 5827;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5828;
        public static final int Base_TextAppearance_AppCompat_Menu = 5829;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5830;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5831;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5832;
        public static final int Base_TextAppearance_AppCompat_Small = 5833;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5834;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5835;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5836;
        public static final int Base_TextAppearance_AppCompat_Title = 5837;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5838;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5839;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5840;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5841;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5842;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5843;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5844;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5845;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5846;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5847;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5848;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5849;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5850;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5851;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5852;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5853;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5854;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5855;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5856;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5857;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5858;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5859;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5860;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5861;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5862;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5863;
        /**
         * Base_ThemeOverlay_ entries (5864–5875) come before Base_Theme_ entries (5876–5909)
         * because 'O' (0x4F) sorts below '_' (0x5F).
         */
        public static final int Base_ThemeOverlay_AppCompat = 5864;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5865;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5866;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5867;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5868;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5869;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5870;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5871;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5872;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5873;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5874;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5875;
        /**
         * Base_Theme_AppCompat is 5876 and begins the Base_Theme_ run.
         */
        public static final int Base_Theme_AppCompat = 5876;
        public static final int Base_Theme_AppCompat_CompactMenu = 5877;
        public static final int Base_Theme_AppCompat_Dialog = 5878;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5879;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5880;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5881;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5882;
        public static final int Base_Theme_AppCompat_Light = 5883;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5884;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5885;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5886;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5887;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5888;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5889;
        public static final int Base_Theme_MaterialComponents = 5890;
        public static final int Base_Theme_MaterialComponents_Bridge = 5891;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5892;
        public static final int Base_Theme_MaterialComponents_Dialog = 5893;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5894;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5895;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5896;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5897;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5898;
        public static final int Base_Theme_MaterialComponents_Light = 5899;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5900;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5901;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5902;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5903;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5904;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5905;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5906;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5907;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5908;
        public static final int Base_Theme_NoActionBar = 5909;
        /**
         * The version-tagged styles sort as text, so V11, V12, V14, V21, V22, V23, V26 and V28
         * come before V7: '7' is above '2' at the first digit.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 5910;
        public static final int Base_V11_Theme_AppCompat_Dialog = 5911;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5912;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5913;
        public static final int Base_V12_Widget_AppCompat_EditText = 5914;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5915;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5916;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5917;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5918;
        public static final int Base_V14_Theme_MaterialComponents = 5919;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5920;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5921;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5922;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5923;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5924;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5925;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5926;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5927;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5928;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5929;
        public static final int Base_V21_Theme_AppCompat = 5930;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5931;
        public static final int Base_V21_Theme_AppCompat_Light = 5932;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5933;
        public static final int Base_V21_Theme_MaterialComponents = 5934;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5935;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5936;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5937;
        public static final int Base_V22_Theme_AppCompat = 5938;
        public static final int Base_V22_Theme_AppCompat_Light = 5939;
        public static final int Base_V23_Theme_AppCompat = 5940;
        public static final int Base_V23_Theme_AppCompat_Light = 5941;
        public static final int Base_V26_Theme_AppCompat = 5942;
        public static final int Base_V26_Theme_AppCompat_Light = 5943;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5944;
        public static final int Base_V28_Theme_AppCompat = 5945;
        public static final int Base_V28_Theme_AppCompat_Light = 5946;
        /**
         * Base_V7_ entries take 5947–5954 and follow the V28 ones at 5945–5946, as the text
         * ordering of the names requires.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5947;
        public static final int Base_V7_Theme_AppCompat = 5948;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5949;
        public static final int Base_V7_Theme_AppCompat_Light = 5950;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5951;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5952;
        public static final int Base_V7_Widget_AppCompat_EditText = 5953;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5954;
        /**
         * Base_Widget_AppCompat_ entries take 5955–5965, closing the style range.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5955;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5956;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5957;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5958;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5959;
        public static final int Base_Widget_AppCompat_ActionButton = 5960;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5961;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5962;
        public static final int Base_Widget_AppCompat_ActionMode = 5963;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5964;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5965;
    }
/**
 * 资源 id 常量，按资源类型分组
 */

    public static final class string {
        /**
         * 0x1674 works out as 4096 + 6·256 + 7·16 + 4 = 5748.
         */
        public static final int user_str_user_end_time = 0x1674;
        public static final int user_str_user_enter = 0x1675;
        public static final int user_str_user_gender = 0x1676;
        public static final int user_str_user_id_number = 0x1677;
        public static final int user_str_user_local_address = 0x1678;
        public static final int user_str_user_married = 0x1679;
        public static final int user_str_user_name = 0x167a;
        public static final int user_str_user_nation = 0x167b;
        public static final int user_str_user_pass_card_num = 0x167c;
        public static final int user_str_user_phone = 0x167d;
        public static final int user_str_user_phone_new = 0x167e;
        public static final int user_str_user_political_status = 0x167f;
        public static final int user_str_user_register = 0x1680;
        public static final int user_str_user_registered_address = 0x1681;
        public static final int user_str_user_select = 0x1682;
        public static final int user_str_user_start_time = 0x1683;
        public static final int user_str_user_study_experience = 0x1684;
        public static final int user_str_user_study_work = 0x1685;
        public static final int user_str_user_work_experience = 0x1686;
        public static final int user_str_user_work_position = 0x1687;
        public static final int user_str_user_work_study = 0x1688;
        public static final int user_str_user_working_time = 0x1689;
        public static final int user_str_wait_to_finish = 0x168a;
        public static final int user_sync_base_data = 0x168b;
        /**
         * The four verify_ strings take 0x168c–0x168f, which is 5772–5775.
         */
        public static final int verify_fingerprint_or_record_gestures = 0x168c;
        public static final int verify_gesture_lock = 0x168d;
        public static final int verify_your_fingerprint = 0x168e;
        public static final int verify_your_fingerprint_or_gestures = 0x168f;
        /**
         * vpn_connect_offline is 0x1690 (5776) here and 0x7d8 (2008) in the color class. Both
         * kinds use the same simple name, so the kind must be spelled out.
         */
        public static final int vpn_connect_offline = 0x1690;
        public static final int vpn_connect_online = 0x1691;
        public static final int vpn_launchMode = 0x1692;
        public static final int vpn_mode_change = 0x1693;
        public static final int vpn_status_offline = 0x1694;
        public static final int vpn_status_online = 0x1695;
        public static final int vpn_status_reconnect = 0x1696;
        public static final int waiting = 0x1697;
        /**
         * 0x1698 is 5784, the highest string number. The first style constant, 5785, follows it.
         */
        public static final int zxing_app_name = 0x1698;
    }
    /**
     * Two plurals constants, 0x1387 and 0x1388, which are 4999 and 5000. They sit between the menu
     * range and the string range.
     */
    public static final class plurals {
        public static final int error_over_count = 0x1387;
        public static final int mtrl_badge_content_description = 0x1388;
    }
    /**
     * Menu constants span 0x1380–0x1386, which is 4992–4998, seven entries ending one below the
     * first plurals value.
     */
    public static final class menu {
        public static final int chuck_main = 0x1380;
        public static final int chuck_transaction = 0x1381;
        public static final int menu_add = 0x1382;
        public static final int menu_confirm = 0x1383;
        public static final int qdcweb_menu_base = 0x1384;
        public static final int qdcweb_menu_common = 0x1385;
        public static final int ucrop_menu_activity = 0x1386;
    }
    /**
     * Layout constants span 0x122a–0x137f, which is 4650–4991, 342 entries, one per line.
     */
    public static final class layout {
        /**
         * 0x122a is 4096 + 2·256 + 2·16 + 10 = 4650, one past the last integer constant, 0x1229.
         */
        public static final int abc_action_bar_title_item = 0x122a;
        public static final int abc_action_bar_up_container = 0x122b;
        public static final int abc_action_bar_view_list_nav_layout = 0x122c;
        public static final int abc_action_menu_item_layout = 0x122d;
        public static final int abc_action_menu_layout = 0x122e;
        public static final int abc_action_mode_bar = 0x122f;
        public static final int abc_action_mode_close_item_material = 0x1230;
        public static final int abc_activity_chooser_view = 0x1231;
        public static final int abc_activity_chooser_view_list_item = 0x1232;
        public static final int abc_alert_dialog_button_bar_material = 0x1233;
        public static final int abc_alert_dialog_material = 0x1234;
        public static final int abc_alert_dialog_title_material = 0x1235;
        public static final int abc_cascading_menu_item_layout = 0x1236;
        public static final int abc_dialog_title_material = 0x1237;
        public static final int abc_expanded_menu_layout = 0x1238;
        public static final int abc_list_menu_item_checkbox = 0x1239;
        public static final int abc_list_menu_item_icon = 0x123a;
        public static final int abc_list_menu_item_layout = 0x123b;
        public static final int abc_list_menu_item_radio = 0x123c;
        public static final int abc_popup_menu_header_item_layout = 0x123d;
        public static final int abc_popup_menu_item_layout = 0x123e;
        public static final int abc_screen_content_include = 0x123f;
        public static final int abc_screen_simple = 0x1240;
        public static final int abc_screen_simple_overlay_action_mode = 0x1241;
        public static final int abc_screen_toolbar = 0x1242;
        public static final int abc_search_dropdown_item_icons_2line = 0x1243;
        public static final int abc_search_view = 0x1244;
        public static final int abc_select_dialog_material = 0x1245;
        public static final int abc_tooltip = 0x1246;
        /**
         * The double underscore makes this a distinct name. It sorts ahead of activity_about_app
         * because '_' (0x5F) is below 'a' (0x61), which is why its value 0x1247 comes first among
         * the activity_ layouts.
         */
        public static final int activity__image_scan_preview = 0x1247;
        public static final int activity_about_app = 0x1248;
        public static final int activity_account_security = 0x1249;
        public static final int activity_app_setting = 0x124a;
        public static final int activity_app_update_detail = 0x124b;
        public static final int activity_app_update_history = 0x124c;
        public static final int activity_assets_web = 0x124d;
        public static final int activity_auth_success = 0x124e;
        public static final int activity_capture = 0x124f;
        public static final int activity_change_mobile_num_by_msg = 0x1250;
        public static final int activity_change_password = 0x1251;
        public static final int activity_db = 0x1252;
        public static final int activity_dialog_business_notice = 0x1253;
        public static final int activity_dialog_emergency_notice = 0x1254;
        public static final int activity_dialog_must_read_notice = 0x1255;
        public static final int activity_entry = 0x1256;
        public static final int activity_file_test_activtiy = 0x1257;
        public static final int activity_find_password_by_msg = 0x1258;
        public static final int activity_forget_password_info = 0x1259;
        public static final int activity_forget_pwd = 0x125a;
        public static final int activity_image_browser = 0x125b;
        public static final int activity_ky_perms_bridge = 0x125c;
        public static final int activity_log_test = 0x125d;
        public static final int activity_login = 0x125e;
        public static final int activity_login_sms = 0x125f;
        public static final int activity_main = 0x1260;
        public static final int activity_master_slave_test = 0x1261;
        public static final int activity_matisse = 0x1262;
        public static final int activity_media_preview = 0x1263;
        public static final int activity_pdfjs_file_info = 0x1264;
        public static final int activity_play_video = 0x1265;
        public static final int activity_primary_and_sms_auth = 0x1266;
        public static final int activity_primary_auth = 0x1267;
        public static final int activity_primary_external_auth = 0x1268;
        public static final int activity_primary_sms_login = 0x1269;
        public static final int activity_qdcweb_comp = 0x126a;
        public static final int activity_register_user_basic_edit = 0x126b;
        public static final int activity_register_user_dept_edit = 0x126c;
        public static final int activity_register_user_refine_edit = 0x126d;
        public static final int activity_sang_for_config = 0x126e;
        public static final int activity_set_spa_config = 0x126f;
        public static final int activity_simple_play = 0x1270;
        public static final int activity_sms_hava_none = 0x1271;
        public static final int activity_sms_scan = 0x1272;
        public static final int activity_spa_auth = 0x1273;
        public static final int activity_take_photo = 0x1274;
        public static final int activity_udp_test = 0x1275;
        public static final int activity_user_cancel = 0x1276;
        public static final int activity_user_detail = 0x1277;
        public static final int activity_user_detail_check = 0x1278;
        public static final int activity_user_detail_edit = 0x1279;
        public static final int activity_user_hand = 0x127a;
        public static final int activity_user_hand_details = 0x127b;
        public static final int activity_user_info = 0x127c;
        public static final int activity_user_register_account = 0x127d;
        public static final int activity_user_register_finished = 0x127e;
        public static final int activity_user_register_identitified = 0x127f;
        public static final int activity_water_mark = 0x1280;
        public static final int adapter_app_update_history = 0x1281;
        public static final int adapter_fishbone = 0x1282;
        public static final int adapter_fishbone_foot = 0x1283;
        public static final int adapter_fishbone_head = 0x1284;
        public static final int adapter_image = 0x1285;
        public static final int album_list_item = 0x1286;
        public static final int auth_external_layout = 0x1287;
        public static final int auth_layout = 0x1288;
        public static final int base_agreement_tips_dialog = 0x1289;
        public static final int base_cancel_dialog = 0x128a;
        public static final int base_dialog_loading = 0x128b;
        public static final int base_dialog_timerbtn = 0x128c;
        public static final int base_file_attachments = 0x128d;
        public static final int base_item_msg_list_info = 0x128e;
        public static final int base_progress_dialog = 0x128f;
        public static final int base_remind_dialog = 0x1290;
        public static final int base_remind_error_dialog = 0x1291;
        public static final int base_remind_tips_dialog = 0x1292;
        public static final int base_success_dialog = 0x1293;
        public static final int base_toolbar = 0x1294;
        public static final int base_voice_txt = 0x1295;
        public static final int bg_bottom_call_num_data_dialog = 0x1296;
        public static final int bg_bottom_dict_base_data_dialog = 0x1297;
        public static final int bg_bottom_user_dept_select_dialog = 0x1298;
        public static final int camera_view = 0x1299;
        public static final int chuck_activity_main = 0x129a;
        public static final int chuck_activity_transaction = 0x129b;
        public static final int chuck_fragment_transaction_list = 0x129c;
        public static final int chuck_fragment_transaction_overview = 0x129d;
        public static final int chuck_fragment_transaction_payload = 0x129e;
        public static final int chuck_list_item_transaction = 0x129f;
        public static final int common_empty_view = 0x12a0;
        public static final int common_load_empty = 0x12a1;
        public static final int common_load_failed = 0x12a2;
        public static final int common_load_progress = 0x12a3;
        public static final int custom_dialog = 0x12a4;
        public static final int design_bottom_navigation_item = 0x12a5;
        public static final int design_bottom_sheet_dialog = 0x12a6;
        public static final int design_layout_snackbar = 0x12a7;
        public static final int design_layout_snackbar_include = 0x12a8;
        public static final int design_layout_tab_icon = 0x12a9;
        public static final int design_layout_tab_text = 0x12aa;
        public static final int design_menu_item_action_area = 0x12ab;
        public static final int design_navigation_item = 0x12ac;
        public static final int design_navigation_item_header = 0x12ad;
        public static final int design_navigation_item_separator = 0x12ae;
        public static final int design_navigation_item_subheader = 0x12af;
        public static final int design_navigation_menu = 0x12b0;
        public static final int design_navigation_menu_item = 0x12b1;
        public static final int design_text_input_end_icon = 0x12b2;
        public static final int design_text_input_password_icon = 0x12b3;
        public static final int design_text_input_start_icon = 0x12b4;
        public static final int dialog_auth_image = 0x12b5;
        public static final int dialog_auth_renew_password = 0x12b6;
        public static final int dialog_certificate = 0x12b7;
        public static final int dialog_challenge = 0x12b8;
        public static final int dialog_force_update_pwd = 0x12b9;
        public static final int dialog_graph_check = 0x12ba;
        public static final int dialog_graph_check_sdp = 0x12bb;
        /**
         * dialog_loading is 0x12bc (4796) as a layout and 37 as an anim. The same simple name
         * exists in two kinds with unrelated numbers.
         */
        public static final int dialog_loading = 0x12bc;
        public static final int dialog_net_check = 0x12bd;
        public static final int dialog_pwd = 0x12be;
        public static final int dialog_rand_code_fail = 0x12bf;
        public static final int dialog_sdk_graph_check_sdp = 0x12c0;
        public static final int dialog_sms = 0x12c1;
        public static final int dialog_sms_new = 0x12c2;
        public static final int dialog_token = 0x12c3;
        public static final int exo_list_divider = 0x12c4;
        public static final int exo_playback_control_view = 0x12c5;
        public static final int exo_player_control_view = 0x12c6;
        public static final int exo_player_view = 0x12c7;
        public static final int exo_simple_player_view = 0x12c8;
        public static final int exo_track_selection_dialog = 0x12c9;
        public static final int fragment_media_selection = 0x12ca;
        public static final int fragment_preview_item = 0x12cb;
        public static final int fragment_user = 0x12cc;
        public static final int fragment_user_index = 0x12cd;
        public static final int fragment_web_common = 0x12ce;
        public static final int global_notice = 0x12cf;
        public static final int include_ll_check_user_study_data = 0x12d0;
        public static final int include_ll_check_user_work_data = 0x12d1;
        public static final int include_ll_home_title = 0x12d2;
        public static final int include_ll_user_info_detail = 0x12d3;
        public static final int include_ll_user_info_detail_info = 0x12d4;
        public static final int include_ll_user_info_name = 0x12d5;
        public static final int include_ll_user_register_account = 0x12d6;
        public static final int include_ll_user_register_basic_info = 0x12d7;
        public static final int include_ll_user_register_finished = 0x12d8;
        public static final int include_ll_user_register_info_title = 0x12d9;
        public static final int include_ll_user_register_refine_info = 0x12da;
        public static final int include_ll_user_register_title = 0x12db;
        public static final int include_ll_user_title = 0x12dc;
        public static final int include_pickerview_topbar = 0x12dd;
        public static final int item_dict_base_data = 0x12de;
        public static final int item_dict_multi_base_data = 0x12df;
        public static final int item_edit_user_experience_data = 0x12e0;
        public static final int item_image_browser_item_show_image = 0x12e1;
        public static final int item_image_scan_preview_photo = 0x12e2;
        public static final int item_image_scan_preview_video = 0x12e3;
        public static final int item_tab_layout = 0x12e4;
        public static final int item_tab_layout_vpn = 0x12e5;
        public static final int item_user_data_info = 0x12e6;
        public static final int item_user_dept_data_info = 0x12e7;
        public static final int item_user_register_btn = 0x12e8;
        public static final int ky_perms_dialog_wait = 0x12e9;
        public static final int ky_rv_item_content = 0x12ea;
        public static final int ky_rv_load_more = 0x12eb;
        public static final int layout_banner_item = 0x12ec;
        public static final int layout_banner_tag_view = 0x12ed;
        public static final int layout_basepickerview = 0x12ee;
        public static final int layout_date_picker_view = 0x12ef;
        public static final int layout_dialog = 0x12f0;
        public static final int layout_dialog_date = 0x12f1;
        public static final int layout_dialog_message_bold = 0x12f2;
        public static final int layout_dialog_time = 0x12f3;
        public static final int layout_fishbone_view = 0x12f4;
        public static final int layout_qdc_banner = 0x12f5;
        public static final int layout_time_picker_view = 0x12f6;
        public static final int layout_web_toolbar = 0x12f7;
        public static final int lib_update_app_dialog = 0x12f8;
        public static final int lib_update_new_app_dialog = 0x12f9;
        public static final int material_chip_input_combo = 0x12fa;
        public static final int material_clock_display = 0x12fb;
        public static final int material_clock_display_divider = 0x12fc;
        public static final int material_clock_period_toggle = 0x12fd;
        public static final int material_clock_period_toggle_land = 0x12fe;
        public static final int material_clockface_textview = 0x12ff;
        public static final int material_clockface_view = 0x1300;
        public static final int material_radial_view_group = 0x1301;
        public static final int material_textinput_timepicker = 0x1302;
        public static final int material_time_chip = 0x1303;
        public static final int material_time_input = 0x1304;
        public static final int material_timepicker = 0x1305;
        public static final int material_timepicker_dialog = 0x1306;
        public static final int material_timepicker_textinput_display = 0x1307;
        public static final int media_grid_content = 0x1308;
        public static final int media_grid_item = 0x1309;
        public static final int mtrl_alert_dialog = 0x130a;
        public static final int mtrl_alert_dialog_actions = 0x130b;
        public static final int mtrl_alert_dialog_title = 0x130c;
        public static final int mtrl_alert_select_dialog_item = 0x130d;
        public static final int mtrl_alert_select_dialog_multichoice = 0x130e;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x130f;
        public static final int mtrl_calendar_day = 0x1310;
        public static final int mtrl_calendar_day_of_week = 0x1311;
        public static final int mtrl_calendar_days_of_week = 0x1312;
        public static final int mtrl_calendar_horizontal = 0x1313;
        public static final int mtrl_calendar_month = 0x1314;
        public static final int mtrl_calendar_month_labeled = 0x1315;
        public static final int mtrl_calendar_month_navigation = 0x1316;
        public static final int mtrl_calendar_months = 0x1317;
        public static final int mtrl_calendar_vertical = 0x1318;
        public static final int mtrl_calendar_year = 0x1319;
        public static final int mtrl_layout_snackbar = 0x131a;
        public static final int mtrl_layout_snackbar_include = 0x131b;
        public static final int mtrl_navigation_rail_item = 0x131c;
        public static final int mtrl_picker_actions = 0x131d;
        public static final int mtrl_picker_dialog = 0x131e;
        public static final int mtrl_picker_fullscreen = 0x131f;
        public static final int mtrl_picker_header_dialog = 0x1320;
        public static final int mtrl_picker_header_fullscreen = 0x1321;
        public static final int mtrl_picker_header_selection_text = 0x1322;
        public static final int mtrl_picker_header_title_text = 0x1323;
        public static final int mtrl_picker_header_toggle = 0x1324;
        public static final int mtrl_picker_text_input_date = 0x1325;
        public static final int mtrl_picker_text_input_date_range = 0x1326;
        public static final int notification_action = 0x1327;
        public static final int notification_action_tombstone = 0x1328;
        public static final int notification_media_action = 0x1329;
        public static final int notification_media_cancel_action = 0x132a;
        public static final int notification_template_big_media = 0x132b;
        public static final int notification_template_big_media_custom = 0x132c;
        public static final int notification_template_big_media_narrow = 0x132d;
        public static final int notification_template_big_media_narrow_custom = 0x132e;
        public static final int notification_template_custom_big = 0x132f;
        public static final int notification_template_icon_group = 0x1330;
        public static final int notification_template_lines = 0x1331;
        public static final int notification_template_lines_media = 0x1332;
        public static final int notification_template_media = 0x1333;
        public static final int notification_template_media_custom = 0x1334;
        public static final int notification_template_part_chronometer = 0x1335;
        public static final int notification_template_part_time = 0x1336;
        public static final int org_bg_bottom_dialog = 0x1337;
        public static final int pager_navigator_layout = 0x1338;
        public static final int pager_navigator_layout_no_scroll = 0x1339;
        public static final int photo_capture_item = 0x133a;
        public static final int pickerview_options = 0x133b;
        public static final int pickerview_time = 0x133c;
        public static final int picture_activity_external_preview = 0x133d;
        public static final int picture_activity_video_play = 0x133e;
        public static final int picture_album_folder_item = 0x133f;
        public static final int picture_alert_dialog = 0x1340;
        public static final int picture_audio_dialog = 0x1341;
        public static final int picture_bottom_bar = 0x1342;
        public static final int picture_camera_view = 0x1343;
        public static final int picture_dialog_camera_selected = 0x1344;
        public static final int picture_empty = 0x1345;
        public static final int picture_image_grid_item = 0x1346;
        public static final int picture_image_preview = 0x1347;
        public static final int picture_item_camera = 0x1348;
        public static final int picture_new_bottom_bar = 0x1349;
        public static final int picture_new_title_bar = 0x134a;
        public static final int picture_play_audio = 0x134b;
        public static final int picture_preview = 0x134c;
        public static final int picture_prompt_dialog = 0x134d;
        public static final int picture_selector = 0x134e;
        public static final int picture_title_bar = 0x134f;
        public static final int picture_wechat_preview_gallery = 0x1350;
        public static final int picture_wechat_style_preview = 0x1351;
        public static final int picture_wechat_style_selector = 0x1352;
        public static final int picture_wind_base_dialog = 0x1353;
        public static final int picture_window_folder = 0x1354;
        public static final int qd_audio_popup_wi_vo = 0x1355;
        public static final int randcode_cricle_view = 0x1356;
        public static final int randcode_sdk_cricle_view = 0x1357;
        public static final int select_dialog_item_material = 0x1358;
        public static final int select_dialog_multichoice_material = 0x1359;
        public static final int select_dialog_singlechoice_material = 0x135a;
        public static final int sms_auth_layout = 0x135b;
        public static final int support_simple_spinner_dropdown_item = 0x135c;
        public static final int test_action_chip = 0x135d;
        public static final int test_chip_zero_corner_radius = 0x135e;
        public static final int test_design_checkbox = 0x135f;
        public static final int test_design_radiobutton = 0x1360;
        public static final int test_navigation_bar_item_layout = 0x1361;
        public static final int test_reflow_chipgroup = 0x1362;
        public static final int test_toolbar = 0x1363;
        public static final int test_toolbar_custom_background = 0x1364;
        public static final int test_toolbar_elevation = 0x1365;
        public static final int test_toolbar_surface = 0x1366;
        public static final int text_view_with_line_height_from_appearance = 0x1367;
        public static final int text_view_with_line_height_from_layout = 0x1368;
        public static final int text_view_with_line_height_from_style = 0x1369;
        public static final int text_view_with_theme_line_height = 0x136a;
        public static final int text_view_without_line_height = 0x136b;
        public static final int toast_layout = 0x136c;
        public static final int ucrop_activity_photobox = 0x136d;
        public static final int ucrop_aspect_ratio = 0x136e;
        public static final int ucrop_controls = 0x136f;
        public static final int ucrop_layout_rotate_wheel = 0x1370;
        public static final int ucrop_layout_scale_wheel = 0x1371;
        public static final int ucrop_picture_gf_adapter_edit_list = 0x1372;
        public static final int ucrop_view = 0x1373;
        public static final int view_qdc_toolbar = 0x1374;
        public static final int view_qdcweb_toorbar = 0x1375;
        public static final int view_special_loading = 0x1376;
        public static final int view_verification_code = 0x1377;
        public static final int viewgroup_web_contain = 0x1378;
        public static final int web_error_page_default = 0x1379;
        public static final int web_loading_page_default = 0x137a;
        public static final int widget_global_loading_status = 0x137b;
        public static final int widget_recycle_footview = 0x137c;
        public static final int widget_recycle_recyclerview = 0x137d;
        public static final int widget_searchview = 0x137e;
        /**
         * 0x137f is 4991, the last layout number. The menu range starts at 4992.
         */
        public static final int widget_searchview_item = 0x137f;
    }
    /**
     * Integer-resource constants span 0x1208–0x1229, which is 4616–4649, 34 entries.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x1208;
        public static final int abc_config_activityShortDur = 0x1209;
        public static final int abc_max_action_buttons = 0x120a;
        public static final int animation_default_duration = 0x120b;
        public static final int app_bar_elevation_anim_duration = 0x120c;
        public static final int bottom_sheet_slide_duration = 0x120d;
        public static final int cancel_button_image_alpha = 0x120e;
        /**
         * circular_progress_max is 0x120f (4623) here and 0x12e (302) in attr. Likewise
         * circular_progress_indeterminate is a bool at 0x548 and an attr at 0x12d.
         */
        public static final int circular_progress_max = 0x120f;
        public static final int config_tooltipAnimTime = 0x1210;
        public static final int design_snackbar_text_max_lines = 0x1211;
        public static final int design_tab_indicator_anim_duration_ms = 0x1212;
        public static final int exo_media_button_opacity_percentage_disabled = 0x1213;
        public static final int exo_media_button_opacity_percentage_enabled = 0x1214;
        public static final int hide_password_duration = 0x1215;
        public static final int material_motion_duration_long_1 = 0x1216;
        public static final int material_motion_duration_long_2 = 0x1217;
        public static final int material_motion_duration_medium_1 = 0x1218;
        public static final int material_motion_duration_medium_2 = 0x1219;
        public static final int material_motion_duration_short_1 = 0x121a;
        public static final int material_motion_duration_short_2 = 0x121b;
        public static final int material_motion_path = 0x121c;
        public static final int mtrl_badge_max_character_count = 0x121d;
        public static final int mtrl_btn_anim_delay_ms = 0x121e;
        public static final int mtrl_btn_anim_duration_ms = 0x121f;
        public static final int mtrl_calendar_header_orientation = 0x1220;
        public static final int mtrl_calendar_selection_text_lines = 0x1221;
        public static final int mtrl_calendar_year_selector_span = 0x1222;
        public static final int mtrl_card_anim_delay_ms = 0x1223;
        public static final int mtrl_card_anim_duration_ms = 0x1224;
        public static final int mtrl_chip_anim_duration = 0x1225;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x1226;
        public static final int show_password_duration = 0x1227;
        public static final int status_bar_notification_info_maxnum = 0x1228;
        /**
         * 0x1229 is 4649. The layout range starts at 4650.
         */
        public static final int ucrop_progress_loading_anim_time = 0x1229;
    }
    /**
     * Id constants are split into two runs: hex 0xc23–0xc38 (3107–3128) and decimal 4176–4615.
     */
    public static final class id {
        /**
         * Uppercase names such as BOTTOM_END (0xc23, 3107) come before lowercase ones because
         * uppercase letters sort lower.
         */
        public static final int BOTTOM_END = 0xc23;
        public static final int BOTTOM_START = 0xc24;
        public static final int Large = 0xc25;
        public static final int NO_DEBUG = 0xc26;
        public static final int Normal = 0xc27;
        public static final int SHOW_ALL = 0xc28;
        public static final int SHOW_PATH = 0xc29;
        public static final int SHOW_PROGRESS = 0xc2a;
        public static final int Small = 0xc2b;
        public static final int TOP_END = 0xc2c;
        public static final int TOP_START = 0xc2d;
        public static final int accelerate = 0xc2e;
        public static final int accessibility_action_clickable_span = 0xc2f;
        /**
         * The accessibility_custom_action_ numbers follow text order, not numeric order: _0 is
         * 0xc30 (3120), _1 is 0xc31, and _10 is 0xc32 (3122), so _2 cannot be reached by adding 2
         * to _0.
         */
        public static final int accessibility_custom_action_0 = 0xc30;
        public static final int accessibility_custom_action_1 = 0xc31;
        public static final int accessibility_custom_action_10 = 0xc32;
        public static final int accessibility_custom_action_11 = 0xc33;
        public static final int accessibility_custom_action_12 = 0xc34;
        public static final int accessibility_custom_action_13 = 0xc35;
        public static final int accessibility_custom_action_14 = 0xc36;
        public static final int accessibility_custom_action_15 = 0xc37;
        public static final int accessibility_custom_action_16 = 0xc38;
        /**
         * Values switch to decimal here. 4176 does not follow 0xc38 (3128), so the id numbers are
         * not one continuous run.
         */
        public static final int tv=4176;

        public static final int tvCamera=4177;

        public static final int tvCheck=4178;

        public static final int tvNum=4179;

        public static final int tvTitle=4180;

        public static final int tv_PlayPause=4181;

        public static final int tv_Quit=4182;

        public static final int tv_Stop=4183;

        public static final int tv_about_app_name=4184;

        public static final int tv_about_app_version=4185;

        public static final int tv_about_title=4186;

        public static final int tv_add_report=4187;

        public static final int tv_app_name=4188;

        public static final int tv_btn=4189;

        public static final int tv_cache=4190;

        public static final int tv_call_phone=4191;

        public static final int tv_certPath=4192;

        public static final int tv_change_net=4193;

        public static final int tv_change_net_hor=4194;

        public static final int tv_change_password_title=4195;

        public static final int tv_check_user_birthday=4196;

        public static final int tv_check_user_degree=4197;

        public static final int tv_check_user_dept=4198;

        public static final int tv_check_user_gender=4199;

        public static final int tv_check_user_id_number=4200;

        public static final int tv_check_user_married=4201;

        public static final int tv_check_user_name=4202;

        public static final int tv_check_user_nation=4203;

        public static final int tv_check_user_pass_card_num=4204;

        public static final int tv_check_user_phone_number=4205;

        public static final int tv_check_user_political_status=4206;

        public static final int tv_check_user_position=4207;

        public static final int tv_check_user_study_college=4208;

        public static final int tv_check_user_study_degree=4209;

        public static final int tv_check_user_study_end_time=4210;

        public static final int tv_check_user_study_start_time=4211;

        public static final int tv_check_user_work_duty=4212;

        public static final int tv_check_user_work_end_time=4213;

        public static final int tv_check_user_work_place=4214;

        public static final int tv_check_user_work_start_time=4215;

        public static final int tv_check_user_working_time=4216;

        public static final int tv_company=4217;

        public static final int tv_confirm=4218;

        public static final int tv_content=4219;

        public static final int tv_day=4220;

        public static final int tv_dep=4221;

        public static final int tv_detail=4222;

        public static final int tv_dismiss=4223;

        public static final int tv_dispatchname_bottom=4224;

        public static final int tv_dispatchname_top=4225;

        public static final int tv_duration=4226;

        public static final int tv_edit_user_birthday=4227;

        public static final int tv_edit_user_degree=4228;

        public static final int tv_edit_user_degree_title=4229;

        public static final int tv_edit_user_dept=4230;

        public static final int tv_edit_user_duty_title=4231;

        public static final int tv_edit_user_end_time=4232;

        public static final int tv_edit_user_gender=4233;

        public static final int tv_edit_user_id_number=4234;

        public static final int tv_edit_user_married=4235;

        public static final int tv_edit_user_nation=4236;

        public static final int tv_edit_user_pass_card_num=4237;

        public static final int tv_edit_user_phone_number=4238;

        public static final int tv_edit_user_place_title=4239;

        public static final int tv_edit_user_political_status=4240;

        public static final int tv_edit_user_position=4241;

        public static final int tv_edit_user_start_time=4242;

        public static final int tv_edit_user_working_time=4243;

        public static final int tv_em_title=4244;

        public static final int tv_empty=4245;

        public static final int tv_file_name=4246;

        public static final int tv_files=4247;

        public static final int tv_find_pwd_title=4248;

        public static final int tv_find_pwd_title_sticky=4249;

        public static final int tv_folder_name=4250;

        public static final int tv_footview_error=4251;

        public static final int tv_footview_sample=4252;

        public static final int tv_forget_password=4253;

        public static final int tv_forget_title=4254;

        public static final int tv_forget_title_sticky=4255;

        public static final int tv_get_code=4256;

        public static final int tv_gif=4257;

        public static final int tv_hint=4258;

        public static final int tv_home_user_dept=4259;

        public static final int tv_hour=4260;

        public static final int tv_ignore=4261;

        public static final int tv_isGif=4262;

        public static final int tv_line_bottom=4263;

        public static final int tv_line_top=4264;

        public static final int tv_load_dialog=4265;

        public static final int tv_load_failed=4266;

        public static final int tv_login_agree_2=4267;

        public static final int tv_login_agree_4=4268;

        public static final int tv_login_user_get_code=4269;

        public static final int tv_long_chart=4270;

        public static final int tv_media_num=4271;

        public static final int tv_message=4272;

        public static final int tv_minute=4273;

        public static final int tv_mobile_num_old=4274;

        public static final int tv_month=4275;

        public static final int tv_more_information=4276;

        public static final int tv_musicStatus=4277;

        public static final int tv_musicTime=4278;

        public static final int tv_musicTotal=4279;

        public static final int tv_phone_left=4280;

        public static final int tv_phone_right=4281;

        public static final int tv_policy=4282;

        public static final int tv_recv_data=4283;

        public static final int tv_recv_len=4284;

        public static final int tv_reload=4285;

        public static final int tv_reminder=4286;

        public static final int tv_right=4287;

        public static final int tv_second=4288;

        public static final int tv_security_title=4289;

        public static final int tv_selected=4290;

        public static final int tv_setting_title=4291;

        public static final int tv_showInfo=4292;

        public static final int tv_sign=4293;

        public static final int tv_tel=4294;

        public static final int tv_test_result=4295;

        public static final int tv_time=4296;

        public static final int tv_title=4297;

        public static final int tv_top_title=4298;

        public static final int tv_update_info=4299;

        public static final int tv_user_check_info=4300;

        public static final int tv_user_company=4301;

        public static final int tv_user_copy=4302;

        public static final int tv_user_degree=4303;

        public static final int tv_user_department_title=4304;

        public static final int tv_user_dept=4305;

        public static final int tv_user_deptplayname=4306;

        public static final int tv_user_duty=4307;

        public static final int tv_user_duty_left=4308;

        public static final int tv_user_duty_title=4309;

        public static final int tv_user_edit_info=4310;

        public static final int tv_user_gender=4311;

        public static final int tv_user_group=4312;

        public static final int tv_user_id_number=4313;

        public static final int tv_user_info_detail=4314;

        public static final int tv_user_local_address=4315;

        public static final int tv_user_mail=4316;

        public static final int tv_user_name=4317;

        public static final int tv_user_num_more=4318;

        public static final int tv_user_phone=4319;

        public static final int tv_user_phone_number=4320;

        public static final int tv_user_position=4321;

        public static final int tv_user_register=4322;

        public static final int tv_user_registered_address=4323;

        /**
         * The login_num ids take 4324–4330. tv_user_str_login_num_3_1 at 4327 sits between _3 and
         * _4 because of text ordering.
         */
        public static final int tv_user_str_login_num_1=4324;

        public static final int tv_user_str_login_num_2=4325;

        public static final int tv_user_str_login_num_3=4326;

        public static final int tv_user_str_login_num_3_1=4327;

        public static final int tv_user_str_login_num_4=4328;

        public static final int tv_user_str_login_num_5=4329;

        public static final int tv_user_str_login_num_6=4330;

        public static final int tv_vpn_connect_status=4331;

        public static final int tv_vpn_dialog_cancel=4332;

        public static final int tv_vpn_dialog_submit=4333;

        public static final int tv_vpn_forget_pwd=4334;

        public static final int tv_vpn_setting=4335;

        public static final int tv_vpn_sms_message=4336;

        public static final int tv_vpn_switch=4337;

        public static final int tv_year=4338;

        /**
         * txtCode1 to txtCode6 happen to be consecutive, 4339–4344. Each still has its own name,
         * and nothing here promises that spacing.
         */
        public static final int txtCode1=4339;

        public static final int txtCode2=4340;

        public static final int txtCode3=4341;

        public static final int txtCode4=4342;

        public static final int txtCode5=4343;

        public static final int txtCode6=4344;

        public static final int txt_left_title=4345;

        public static final int txt_left_title2=4346;

        public static final int txt_main_title=4347;

        public static final int txt_right_title=4348;

        public static final int txt_right_title2=4349;

        public static final int ucrop=4350;

        public static final int ucrop_frame=4351;

        public static final int ucrop_photobox=4352;

        public static final int unchecked=4353;

        public static final int uniform=4354;

        public static final int unlabeled=4355;

        public static final int up=4356;

        public static final int url=4357;

        public static final int useLogo=4358;

        public static final int user_btn_basic_exit=4359;

        public static final int user_btn_basic_next=4360;

        public static final int user_btn_by_email=4361;

        public static final int user_btn_by_msg=4362;

        public static final int user_btn_by_question=4363;

        public static final int user_btn_dept_exit=4364;

        public static final int user_btn_dept_next=4365;

        public static final int user_btn_find_password=4366;

        public static final int user_btn_next_step=4367;

        public static final int user_btn_password=4368;

        public static final int user_btn_save_info=4369;

        public static final int user_et_confirm_password=4370;

        public static final int user_et_control_area_num=4371;

        public static final int user_et_get_code=4372;

        public static final int user_et_id_num=4373;

        public static final int user_et_local_address=4374;

        public static final int user_et_new_password=4375;

        public static final int user_et_original_password=4376;

        public static final int user_et_phone=4377;

        public static final int user_et_real_id_num=4378;

        public static final int user_et_real_name=4379;

        public static final int user_et_register_code=4380;

        public static final int user_et_register_confirm_password=4381;

        public static final int user_et_register_new_password=4382;

        public static final int user_et_register_phone=4383;

        public static final int user_et_registered_address=4384;

        public static final int user_iv_confirm_password_head=4385;

        public static final int user_iv_confirm_password_show=4386;

        public static final int user_iv_control_area_num_clean=4387;

        public static final int user_iv_control_area_num_head=4388;

        public static final int user_iv_find_password_back=4389;

        public static final int user_iv_get_code_head=4390;

        public static final int user_iv_id_num_clean=4391;

        public static final int user_iv_id_num_head=4392;

        public static final int user_iv_item_data=4393;

        public static final int user_iv_local_address_clean=4394;

        public static final int user_iv_local_address_head=4395;

        public static final int user_iv_login_confirm_show=4396;

        public static final int user_iv_login_new_show=4397;

        public static final int user_iv_login_original_clean=4398;

        public static final int user_iv_new_password_head=4399;

        public static final int user_iv_new_password_show=4400;

        public static final int user_iv_original_password_head=4401;

        public static final int user_iv_password_back=4402;

        public static final int user_iv_phone_clean=4403;

        public static final int user_iv_phone_head=4404;

        public static final int user_iv_real_id_num_clean=4405;

        public static final int user_iv_real_id_num_head=4406;

        public static final int user_iv_real_name_clean=4407;

        public static final int user_iv_real_name_head=4408;

        public static final int user_iv_register_code_head=4409;

        public static final int user_iv_register_confirm_password=4410;

        public static final int user_iv_register_confirm_password_head=4411;

        public static final int user_iv_register_new_password=4412;

        public static final int user_iv_register_new_password_head=4413;

        public static final int user_iv_register_phone_clean=4414;

        public static final int user_iv_register_phone_head=4415;

        public static final int user_iv_register_step_1=4416;

        public static final int user_iv_register_step_2=4417;

        public static final int user_iv_registered_address_clean=4418;

        public static final int user_iv_registered_address_head=4419;

        public static final int user_iv_select_area_status_head=4420;

        public static final int user_iv_select_control_area_head=4421;

        public static final int user_iv_select_degree_head=4422;

        public static final int user_iv_select_married_head=4423;

        public static final int user_iv_select_more=4424;

        public static final int user_iv_select_nation_head=4425;

        public static final int user_iv_select_political_status_head=4426;

        public static final int user_iv_select_work_status_head=4427;

        public static final int user_iv_select_work_time_head=4428;

        public static final int user_iv_user_register=4429;

        public static final int user_iv_user_register_back=4430;

        public static final int user_ll_confirm_password=4431;

        public static final int user_ll_control_area_num=4432;

        public static final int user_ll_get_code=4433;

        public static final int user_ll_id_num=4434;

        public static final int user_ll_info_about_app=4435;

        public static final int user_ll_info_accounting=4436;

        public static final int user_ll_info_logout=4437;

        public static final int user_ll_info_setting=4438;

        public static final int user_ll_item_data=4439;

        public static final int user_ll_local_address=4440;

        public static final int user_ll_new_password=4441;

        public static final int user_ll_original_password=4442;

        public static final int user_ll_password=4443;

        public static final int user_ll_phone=4444;

        public static final int user_ll_real_id_num=4445;

        public static final int user_ll_real_name=4446;

        public static final int user_ll_register_account=4447;

        public static final int user_ll_register_basic_info=4448;

        public static final int user_ll_register_code=4449;

        public static final int user_ll_register_confirm_password=4450;

        public static final int user_ll_register_finished=4451;

        public static final int user_ll_register_new_password=4452;

        public static final int user_ll_register_phone=4453;

        public static final int user_ll_register_refine_info=4454;

        public static final int user_ll_register_title=4455;

        public static final int user_ll_registered_address=4456;

        public static final int user_ll_select_area_status=4457;

        public static final int user_ll_select_control_area=4458;

        public static final int user_ll_select_degree=4459;

        public static final int user_ll_select_duty=4460;

        public static final int user_ll_select_married=4461;

        public static final int user_ll_select_more=4462;

        public static final int user_ll_select_nation=4463;

        public static final int user_ll_select_political_status=4464;

        public static final int user_ll_select_work_status=4465;

        public static final int user_ll_select_work_time=4466;

        public static final int user_ll_user_info_detail=4467;

        public static final int user_ll_user_info_detail_info=4468;

        public static final int user_ll_user_info_name=4469;

        public static final int user_ll_user_register=4470;

        public static final int user_ll_user_title=4471;

        public static final int user_rv_data=4472;

        public static final int user_rv_dept_select_data=4473;

        public static final int user_tv_app_cache=4474;

        public static final int user_tv_app_version=4475;

        public static final int user_tv_bind_phone=4476;

        public static final int user_tv_change_password=4477;

        public static final int user_tv_code_error=4478;

        public static final int user_tv_confirm_pass_error=4479;

        public static final int user_tv_confirm_password_error=4480;

        public static final int user_tv_control_area_error=4481;

        public static final int user_tv_dept_name=4482;

        public static final int user_tv_experience_type=4483;

        public static final int user_tv_forget_password=4484;

        public static final int user_tv_get_code_error=4485;

        public static final int user_tv_id_num_error=4486;

        public static final int user_tv_item_data=4487;

        public static final int user_tv_local_address_error=4488;

        public static final int user_tv_new_pass_error=4489;

        public static final int user_tv_new_password_error=4490;

        public static final int user_tv_original_error=4491;

        public static final int user_tv_phone_error=4492;

        public static final int user_tv_real_id_num_error=4493;

        public static final int user_tv_real_name_error=4494;

        public static final int user_tv_register_code=4495;

        public static final int user_tv_register_info_step_1=4496;

        public static final int user_tv_register_info_step_2=4497;

        public static final int user_tv_register_info_step_3=4498;

        public static final int user_tv_register_step_1=4499;

        public static final int user_tv_register_step_2=4500;

        public static final int user_tv_register_step_3=4501;

        public static final int user_tv_register_title=4502;

        public static final int user_tv_registered_address_error=4503;

        public static final int user_tv_select_area_status=4504;

        public static final int user_tv_select_area_status_error=4505;

        public static final int user_tv_select_control_area=4506;

        public static final int user_tv_select_control_area_error=4507;

        public static final int user_tv_select_degree=4508;

        public static final int user_tv_select_degree_error=4509;

        public static final int user_tv_select_error=4510;

        public static final int user_tv_select_married=4511;

        public static final int user_tv_select_married_error=4512;

        public static final int user_tv_select_more=4513;

        public static final int user_tv_select_nation=4514;

        public static final int user_tv_select_nation_error=4515;

        public static final int user_tv_select_political_status=4516;

        public static final int user_tv_select_political_status_error=4517;

        public static final int user_tv_select_work_status=4518;

        public static final int user_tv_select_work_status_error=4519;

        public static final int user_tv_select_work_time=4520;

        public static final int user_tv_select_work_time_error=4521;

        public static final int user_tv_user_name=4522;

        public static final int user_view_code_error=4523;

        public static final int user_view_confirm_pass_error=4524;

        public static final int user_view_confirm_password_error=4525;

        public static final int user_view_confirm_password_msg_error=4526;

        public static final int user_view_control_area_error=4527;

        public static final int user_view_divide=4528;

        public static final int user_view_get_code_error=4529;

        public static final int user_view_id_num_msg_error=4530;

        public static final int user_view_local_address_error=4531;

        public static final int user_view_new_pass_error=4532;

        public static final int user_view_new_password_error=4533;

        public static final int user_view_new_password_msg_error=4534;

        public static final int user_view_original_error=4535;

        public static final int user_view_phone_error=4536;

        public static final int user_view_real_id_num_error=4537;

        public static final int user_view_real_name_error=4538;

        public static final int user_view_registered_address_error=4539;

        public static final int user_view_select_area_status_error=4540;

        public static final int user_view_select_control_area_error=4541;

        public static final int user_view_select_degree_error=4542;

        public static final int user_view_select_error=4543;

        public static final int user_view_select_married_error=4544;

        public static final int user_view_select_nation_error=4545;

        public static final int user_view_select_political_status_error=4546;

        public static final int user_view_select_work_status_error=4547;

        public static final int user_view_select_work_time_error=4548;

        /**
         * The v ids start at 4549 and run to the end of the class.
         */
        public static final int vc_vpn=4549;

        public static final int vertical=4550;

        public static final int video=4551;

        public static final int videoView=4552;

        public static final int video_duration=4553;

        public static final int video_line=4554;

        public static final int video_play=4555;

        public static final int video_play_button=4556;

        public static final int video_play_preview=4557;

        public static final int video_player=4558;

        public static final int video_preview=4559;

        public static final int video_view=4560;

        public static final int viewBorder=4561;

        public static final int viewClickMask=4562;

        public static final int viewPager=4563;

        public static final int view_bottom_block=4564;

        public static final int view_count_tag=4565;

        public static final int view_divide=4566;

        public static final int view_index_tag=4567;

        public static final int view_line=4568;

        public static final int view_name=4569;

        public static final int view_offset_helper=4570;

        public static final int view_org_line=4571;

        public static final int view_org_line_hor=4572;

        public static final int view_overlay=4573;

        public static final int view_password_line=4574;

        public static final int view_phone=4575;

        public static final int view_space_login_input_left=4576;

        public static final int view_space_login_input_right=4577;

        public static final int view_tag=4578;

        public static final int view_tree_lifecycle_owner=4579;

        public static final int view_tree_saved_state_registry_owner=4580;

        public static final int view_tree_view_model_store_owner=4581;

        public static final int view_username_line=4582;

        public static final int view_verification_code=4583;

        public static final int view_water_mark=4584;

        public static final int viewfinder_view=4585;

        public static final int viewpager=4586;

        public static final int visible=4587;

        public static final int visible_removing_fragment_view_tag=4588;

        public static final int vp_user_index=4589;

        public static final int vpn_addr_editView=4590;

        public static final int vv_call_phone=4591;

        public static final int webView=4592;

        public static final int web_parent_layout_id=4593;

        public static final int web_room=4594;

        public static final int web_view_container=4595;

        public static final int when_playing=4596;

        public static final int withText=4597;

        public static final int withinBounds=4598;

        public static final int wrap=4599;

        public static final int wrap_content=4600;

        public static final int wrapper_controls=4601;

        public static final int wrapper_reset_rotate=4602;

        public static final int wrapper_rotate_by_angle=4603;

        public static final int wrapper_states=4604;

        public static final int wv_day=4605;

        public static final int wv_handbook=4606;

        public static final int wv_hour=4607;

        public static final int wv_minute=4608;

        /**
         * wv_month is 4609 as an id and 1324 as an attr, the same name in two kinds.
         */
        public static final int wv_month=4609;

        public static final int wv_second=4610;

        public static final int wv_vpn_forget_pwd=4611;

        public static final int wv_year=4612;

        public static final int year=4613;

        public static final int zero_corner_chip=4614;

        /**
         * 4615 is the last id number. The integer range starts at 4616.
         */
        public static final int zoom=4615;

    }
    /**
     * Drawable constants span 2549–2578, thirty entries. The first is one past the last dimen,
     * 2548.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=2549;

        public static final int abc_action_bar_item_background_material=2550;

        public static final int abc_btn_borderless_material=2551;

        public static final int abc_btn_check_material=2552;

        public static final int abc_btn_check_material_anim=2553;

        /**
         * The digits in these names do not set the values: the _000 and _015 entries sit at 2554
         * and 2555, adjacent.
         */
        public static final int abc_btn_check_to_on_mtrl_000=2554;

        public static final int abc_btn_check_to_on_mtrl_015=2555;

        public static final int abc_btn_colored_material=2556;

        public static final int abc_btn_default_mtrl_shape=2557;

        public static final int abc_btn_radio_material=2558;

        public static final int abc_btn_radio_material_anim=2559;

        public static final int abc_btn_radio_to_on_mtrl_000=2560;

        public static final int abc_btn_radio_to_on_mtrl_015=2561;

        public static final int abc_btn_rating_star_off_mtrl_alpha=2562;

        public static final int abc_btn_rating_star_on_mtrl_alpha=2563;

        public static final int abc_btn_switch_to_on_mtrl_00001=2564;

        public static final int abc_btn_switch_to_on_mtrl_00012=2565;

        public static final int abc_cab_background_internal_bg=2566;

        public static final int abc_cab_background_top_material=2567;

        public static final int abc_cab_background_top_mtrl_alpha=2568;

        public static final int abc_control_background_material=2569;

        public static final int abc_dialog_material_background=2570;

        public static final int abc_dialog_material_background_dark=2571;

        public static final int abc_dialog_material_background_light=2572;

        public static final int abc_edit_text_material=2573;

        public static final int abc_ic_ab_back_material=2574;

        public static final int abc_ic_ab_back_mtrl_am_alpha=2575;

        public static final int abc_ic_arrow_drop_right_black_24dp=2576;

        public static final int abc_ic_clear_material=2577;

        public static final int abc_ic_clear_mtrl_alpha=2578;

    }

  /**
   * Color constants are split into two runs: decimal 1354–1536 and hex 0x7b1–0x7f8 (1969–2040).
   */
  public static final class color {

    /**
     * 1354 is one past the last bool constant, 0x549 (1353).
     */
    public static final int AliceBlue = 1354;

    public static final int LightSkyBlue = 1355;

    public static final int SkyBlue = 1356;

    /**
     * White (1357) and white (0x7dc, 2012) are separate constants, because Java names are
     * case-sensitive.
     */
    public static final int White = 1357;

    public static final int abc_background_cache_hint_selector_material_dark = 1358;

    public static final int abc_background_cache_hint_selector_material_light = 1359;

    public static final int abc_btn_colored_borderless_text_material = 1360;

    public static final int abc_btn_colored_text_material = 1361;

    public static final int abc_color_highlight_material = 1362;

    public static final int abc_decor_view_status_guard = 1363;

    public static final int abc_decor_view_status_guard_light = 1364;

    public static final int abc_hint_foreground_material_dark = 1365;

    public static final int abc_hint_foreground_material_light = 1366;

    public static final int abc_input_method_navigation_guard = 1367;

    public static final int abc_primary_text_disable_only_material_dark = 1368;

    public static final int abc_primary_text_disable_only_material_light = 1369;

    public static final int abc_primary_text_material_dark = 1370;

    public static final int abc_primary_text_material_light = 1371;

    public static final int abc_search_url_text = 1372;

    public static final int abc_search_url_text_normal = 1373;

    public static final int abc_search_url_text_pressed = 1374;

    public static final int abc_search_url_text_selected = 1375;

    public static final int abc_secondary_text_material_dark = 1376;

    public static final int abc_secondary_text_material_light = 1377;

    public static final int abc_tint_btn_checkable = 1378;

    public static final int abc_tint_default = 1379;

    public static final int abc_tint_edittext = 1380;

    public static final int abc_tint_seek_thumb = 1381;

    public static final int abc_tint_spinner = 1382;

    public static final int abc_tint_switch_thumb = 1383;

    public static final int abc_tint_switch_track = 1384;

    public static final int accent_material_dark = 1385;

    public static final int accent_material_light = 1386;

    public static final int androidx_core_ripple_material_light = 1387;

    public static final int androidx_core_secondary_text_default_material_light = 1388;

    public static final int apps_customize_icon_text_color = 1389;

    public static final int appstore_item_action_downloading = 1390;

    public static final int appstore_item_action_install = 1391;

    public static final int appstore_item_action_open = 1392;

    public static final int appstore_item_action_reinject = 1393;

    public static final int appstore_item_action_update = 1394;

    public static final int appstore_item_desc = 1395;

    public static final int appstore_item_name = 1396;

    public static final int appstore_item_progress = 1397;

    public static final int appstore_item_size = 1398;

    public static final int appstore_item_version = 1399;

    public static final int appwidget_error_color = 1400;

    public static final int auth_active_text = 1401;

    public static final int auth_cert_text_active_color = 1402;

    public static final int auth_cert_text_normal_color = 1403;

    public static final int auth_checkbox_checked_color = 1404;

    public static final int auth_checkbox_normal_color = 1405;

    public static final int auth_checkbox_text_color = 1406;

    public static final int auth_inactive_text = 1407;

    public static final int auth_tab_checked_color = 1408;

    public static final int auth_tab_color = 1409;

    public static final int auth_textField_bg_color = 1410;

    public static final int auth_textField_border_color = 1411;

    public static final int auth_textField_placeholder_color = 1412;

    public static final int auth_textField_text_color = 1413;

    public static final int background_floating_material_dark = 1414;

    public static final int background_floating_material_light = 1415;

    public static final int background_material_dark = 1416;

    public static final int background_material_light = 1417;

    public static final int base_transparent = 1418;

    public static final int bg_aw_blue = 1419;

    public static final int bg_black = 1420;

    public static final int bg_dark_green = 1421;

    public static final int bg_font_agree = 1422;

    public static final int bg_font_introduce = 1423;

    public static final int bg_font_normal = 1424;

    public static final int bg_font_outside = 1425;

    public static final int bg_light_green = 1426;

    public static final int black = 1427;

    public static final int black_light_text = 1428;

    public static final int blue = 1429;

    public static final int blue_deep_bg = 1430;

    public static final int blue_for_cancle_btn = 1431;

    public static final int blue_for_cancle_btn_press = 1432;

    public static final int blue_light = 1433;

    public static final int blue_light_bg = 1434;

    public static final int blue_light_text = 1435;

    public static final int blue_log = 1436;

    public static final int blue_sky_text = 1437;

    public static final int bright_foreground_disabled_material_dark = 1438;

    public static final int bright_foreground_disabled_material_light = 1439;

    public static final int bright_foreground_inverse_material_dark = 1440;

    public static final int bright_foreground_inverse_material_light = 1441;

    public static final int bright_foreground_material_dark = 1442;

    public static final int bright_foreground_material_light = 1443;

    public static final int btn_cancel_color_blue = 1444;

    public static final int btn_enter_awork_bg = 1445;

    public static final int btn_enter_awork_broader = 1446;

    public static final int btn_enter_awork_text = 1447;

    public static final int btn_enter_awork_white = 1448;

    public static final int bubble_dark_background = 1449;

    public static final int button_material_dark = 1450;

    public static final int button_material_light = 1451;

    public static final int cardview_dark_background = 1452;

    public static final int cardview_light_background = 1453;

    public static final int cardview_shadow_end_color = 1454;

    public static final int cardview_shadow_start_color = 1455;

    public static final int charIndexColor = 1456;

    public static final int checkbox_themeable_attribute_color = 1457;

    public static final int checkbox_unchecked_tint = 1458;

    public static final int chuck_colorAccent = 1459;

    public static final int chuck_colorPrimary = 1460;

    public static final int chuck_colorPrimaryDark = 1461;

    public static final int chuck_status_300 = 1462;

    public static final int chuck_status_400 = 1463;

    public static final int chuck_status_500 = 1464;

    public static final int chuck_status_default = 1465;

    public static final int chuck_status_error = 1466;

    public static final int chuck_status_requested = 1467;

    public static final int circular_progress_color = 1468;

    public static final int cling_scrim_background = 1469;

    public static final int clock_text_color = 1470;

    /**
     * The digit-named colors sort as text: color10000000 (1472) falls between color000 (1471) and
     * color111 (1473).
     */
    public static final int color000 = 1471;

    public static final int color10000000 = 1472;

    public static final int color111 = 1473;

    public static final int color222 = 1474;

    public static final int color333 = 1475;

    public static final int color444 = 1476;

    public static final int color4848 = 1477;

    public static final int color555 = 1478;

    public static final int color666 = 1479;

    public static final int color777 = 1480;

    public static final int color888 = 1481;

    public static final int color959899 = 1482;

    public static final int color999 = 1483;

    /**
     * colorAccent is 1484 here. attr colorAccent is 324 and AppCompatTheme_colorAccent is 6833.
     */
    public static final int colorAccent = 1484;

    public static final int colorPrimary = 1485;

    public static final int colorPrimaryDark = 1486;

    public static final int colorPrimaryDarkLight = 1487;

    public static final int colorPrimaryLight = 1488;

    public static final int colorWorkAddBackGround = 1489;

    public static final int color_2FA55E = 1490;

    public static final int color_303133 = 1491;

    public static final int color_E2E4E6 = 1492;

    public static final int color_btn_user_0068B7 = 1493;

    public static final int color_btn_user_0083CE = 1494;

    public static final int color_btn_user_1B1D21 = 1495;

    public static final int color_btn_user_718096 = 1496;

    public static final int color_btn_user_78AED8 = 1497;

    public static final int color_btn_user_7FC1E6 = 1498;

    public static final int color_btn_user_A0AEC0 = 1499;

    public static final int color_btn_user_F31629 = 1500;

    public static final int color_btn_user_F5F6FA = 1501;

    public static final int color_btn_user_card = 1502;

    public static final int color_btn_user_delete = 1503;

    public static final int color_btn_user_delete_border = 1504;

    public static final int color_btn_user_ff333333 = 1505;

    public static final int color_button_def_bg = 1506;

    public static final int color_divide_line = 1507;

    public static final int color_feed_back_rb = 1508;

    public static final int color_home_title_blue = 1509;

    public static final int color_home_title_white = 1510;

    public static final int color_loading_status = 1511;

    public static final int color_text_user_delete = 1512;

    public static final int color_user_page_background = 1513;

    public static final int color_water_mark = 1514;

    public static final int colord9 = 1515;

    public static final int colorddd = 1516;

    public static final int colorpinred = 1517;

    public static final int common_transparent = 1518;

    public static final int component_warn_toast = 1519;

    public static final int componet_progress_color = 1520;

    public static final int connect_button_border_color = 1521;

    public static final int connect_button_normal_color = 1522;

    public static final int connect_button_press_color = 1523;

    public static final int connect_button_text_color = 1524;

    public static final int connect_textField_bg_color = 1525;

    public static final int connect_textField_border_color = 1526;

    public static final int connect_textField_placeholder_color = 1527;

    public static final int connect_textField_text_color = 1528;

    public static final int contents_text = 1529;

    public static final int custom_dialog_active_color = 1530;

    public static final int custom_dialog_normal_color = 1531;

    public static final int darkgray = 1532;

    public static final int defaultColor = 1533;

    public static final int default_gray_background = 1534;

    public static final int delete_target_hover_tint = 1535;

    public static final int design_bottom_navigation_shadow_color = 1536;



    /**
     * The hex run starts at 0x7b1, which is 7·256 + 11·16 + 1 = 1969. It does not follow 1536, the
     * number on the last decimal color above.
     */
    public static final int title_bar_bg = 0x7b1;
    public static final int title_bar_light_green_bg = 0x7b2;
    public static final int toast_bg = 0x7b3;
    public static final int tooltip_background_dark = 0x7b4;
    public static final int tooltip_background_light = 0x7b5;
    public static final int translucence = 0x7b6;
    public static final int transparent = 0x7b7;
    public static final int transpt = 0x7b8;
    public static final int ucrop_color_active_aspect_ratio = 0x7b9;
    public static final int ucrop_color_active_controls_color = 0x7ba;
    public static final int ucrop_color_ba3 = 0x7bb;
    public static final int ucrop_color_black = 0x7bc;
    public static final int ucrop_color_blaze_orange = 0x7bd;
    public static final int ucrop_color_crop_background = 0x7be;
    public static final int ucrop_color_default_crop_frame = 0x7bf;
    public static final int ucrop_color_default_crop_grid = 0x7c0;
    public static final int ucrop_color_default_dimmed = 0x7c1;
    public static final int ucrop_color_default_logo = 0x7c2;
    public static final int ucrop_color_ebony_clay = 0x7c3;
    public static final int ucrop_color_ec = 0x7c4;
    public static final int ucrop_color_heather = 0x7c5;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7c6;
    public static final int ucrop_color_inactive_controls_color = 0x7c7;
    public static final int ucrop_color_progress_wheel_line = 0x7c8;
    public static final int ucrop_color_statusbar = 0x7c9;
    public static final int ucrop_color_toolbar = 0x7ca;
    public static final int ucrop_color_toolbar_widget = 0x7cb;
    public static final int ucrop_color_white = 0x7cc;
    public static final int ucrop_color_widget = 0x7cd;
    public static final int ucrop_color_widget_active = 0x7ce;
    public static final int ucrop_color_widget_background = 0x7cf;
    public static final int ucrop_color_widget_rotate_angle = 0x7d0;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7d1;
    public static final int ucrop_color_widget_text = 0x7d2;
    public static final int ucrop_scale_text_view_selector = 0x7d3;
    public static final int video_yellow = 0x7d4;
    public static final int view_tv_refresh = 0x7d5;
    public static final int viewfinder_mask = 0x7d6;
    public static final int vpn_auth_border_color = 0x7d7;
    public static final int vpn_connect_offline = 0x7d8;
    public static final int vpn_connect_online = 0x7d9;
    public static final int wallpaper_picker_translucent_gray = 0x7da;
    public static final int warn_text = 0x7db;
    /**
     * 0x7dc is 2012. It is distinct from White at 1357.
     */
    public static final int white = 0x7dc;
    public static final int widget_recycler_red = 0x7dd;
    public static final int workspace_all_apps_and_delete_zone_text_color = 0x7de;
    public static final int workspace_all_apps_and_delete_zone_text_shadow_color = 0x7df;
    public static final int workspace_icon_text_color = 0x7e0;
    public static final int zhihu_album_dropdown_count_text = 0x7e1;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7e2;
    public static final int zhihu_album_dropdown_title_text = 0x7e3;
    public static final int zhihu_album_empty_view = 0x7e4;
    public static final int zhihu_album_popup_bg = 0x7e5;
    public static final int zhihu_bottom_toolbar_apply = 0x7e6;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7e7;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7e8;
    public static final int zhihu_bottom_toolbar_bg = 0x7e9;
    public static final int zhihu_bottom_toolbar_preview = 0x7ea;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7eb;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7ec;
    public static final int zhihu_capture = 0x7ed;
    public static final int zhihu_check_original_radio_disable = 0x7ee;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7ef;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f0;
    public static final int zhihu_item_placeholder = 0x7f1;
    public static final int zhihu_page_bg = 0x7f2;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f3;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f4;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f5;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f6;
    public static final int zhihu_primary = 0x7f7;
    /**
     * 0x7f8 is 2040, the highest color number.
     */
    public static final int zhihu_primary_dark = 0x7f8;
    }
  /**
   * Dimen constants span 2331–2548, 218 entries, one per line.
   */
  public static final class dimen {

    public static final int mtrl_calendar_month_vertical_padding = 2331;

    public static final int mtrl_calendar_navigation_bottom_padding = 2332;

    public static final int mtrl_calendar_navigation_height = 2333;

    public static final int mtrl_calendar_navigation_top_padding = 2334;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2335;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2336;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2337;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2338;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2339;

    public static final int mtrl_calendar_text_input_padding_top = 2340;

    public static final int mtrl_calendar_title_baseline_to_top = 2341;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2342;

    public static final int mtrl_calendar_year_corner = 2343;

    public static final int mtrl_calendar_year_height = 2344;

    public static final int mtrl_calendar_year_horizontal_padding = 2345;

    public static final int mtrl_calendar_year_vertical_padding = 2346;

    public static final int mtrl_calendar_year_width = 2347;

    public static final int mtrl_card_checked_icon_margin = 2348;

    public static final int mtrl_card_checked_icon_size = 2349;

    public static final int mtrl_card_corner_radius = 2350;

    public static final int mtrl_card_dragged_z = 2351;

    public static final int mtrl_card_elevation = 2352;

    public static final int mtrl_card_spacing = 2353;

    public static final int mtrl_chip_pressed_translation_z = 2354;

    public static final int mtrl_chip_text_size = 2355;

    public static final int mtrl_edittext_rectangle_top_offset = 2356;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2357;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2358;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2359;

    public static final int mtrl_extended_fab_bottom_padding = 2360;

    public static final int mtrl_extended_fab_corner_radius = 2361;

    public static final int mtrl_extended_fab_disabled_elevation = 2362;

    public static final int mtrl_extended_fab_disabled_translation_z = 2363;

    public static final int mtrl_extended_fab_elevation = 2364;

    public static final int mtrl_extended_fab_end_padding = 2365;

    public static final int mtrl_extended_fab_end_padding_icon = 2366;

    public static final int mtrl_extended_fab_icon_size = 2367;

    public static final int mtrl_extended_fab_icon_text_spacing = 2368;

    public static final int mtrl_extended_fab_min_height = 2369;

    public static final int mtrl_extended_fab_min_width = 2370;

    public static final int mtrl_extended_fab_start_padding = 2371;

    public static final int mtrl_extended_fab_start_padding_icon = 2372;

    public static final int mtrl_extended_fab_top_padding = 2373;

    public static final int mtrl_extended_fab_translation_z_base = 2374;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2375;

    public static final int mtrl_extended_fab_translation_z_pressed = 2376;

    public static final int mtrl_fab_elevation = 2377;

    public static final int mtrl_fab_min_touch_target = 2378;

    public static final int mtrl_fab_translation_z_hovered_focused = 2379;

    public static final int mtrl_fab_translation_z_pressed = 2380;

    public static final int mtrl_high_ripple_default_alpha = 2381;

    public static final int mtrl_high_ripple_focused_alpha = 2382;

    public static final int mtrl_high_ripple_hovered_alpha = 2383;

    public static final int mtrl_high_ripple_pressed_alpha = 2384;

    public static final int mtrl_large_touch_target = 2385;

    public static final int mtrl_low_ripple_default_alpha = 2386;

    public static final int mtrl_low_ripple_focused_alpha = 2387;

    public static final int mtrl_low_ripple_hovered_alpha = 2388;

    public static final int mtrl_low_ripple_pressed_alpha = 2389;

    public static final int mtrl_min_touch_target_size = 2390;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2391;

    public static final int mtrl_navigation_bar_item_default_margin = 2392;

    public static final int mtrl_navigation_elevation = 2393;

    public static final int mtrl_navigation_item_horizontal_padding = 2394;

    public static final int mtrl_navigation_item_icon_padding = 2395;

    public static final int mtrl_navigation_item_icon_size = 2396;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2397;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2398;

    public static final int mtrl_navigation_rail_active_text_size = 2399;

    public static final int mtrl_navigation_rail_compact_width = 2400;

    public static final int mtrl_navigation_rail_default_width = 2401;

    public static final int mtrl_navigation_rail_elevation = 2402;

    public static final int mtrl_navigation_rail_icon_margin = 2403;

    public static final int mtrl_navigation_rail_icon_size = 2404;

    public static final int mtrl_navigation_rail_margin = 2405;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2406;

    public static final int mtrl_navigation_rail_text_size = 2407;

    public static final int mtrl_progress_circular_inset = 2408;

    public static final int mtrl_progress_circular_inset_extra_small = 2409;

    public static final int mtrl_progress_circular_inset_medium = 2410;

    public static final int mtrl_progress_circular_inset_small = 2411;

    public static final int mtrl_progress_circular_radius = 2412;

    public static final int mtrl_progress_circular_size = 2413;

    public static final int mtrl_progress_circular_size_extra_small = 2414;

    public static final int mtrl_progress_circular_size_medium = 2415;

    public static final int mtrl_progress_circular_size_small = 2416;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2417;

    public static final int mtrl_progress_circular_track_thickness_medium = 2418;

    public static final int mtrl_progress_circular_track_thickness_small = 2419;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2420;

    public static final int mtrl_progress_track_thickness = 2421;

    public static final int mtrl_shape_corner_size_large_component = 2422;

    public static final int mtrl_shape_corner_size_medium_component = 2423;

    public static final int mtrl_shape_corner_size_small_component = 2424;

    public static final int mtrl_slider_halo_radius = 2425;

    public static final int mtrl_slider_label_padding = 2426;

    public static final int mtrl_slider_label_radius = 2427;

    public static final int mtrl_slider_label_square_side = 2428;

    public static final int mtrl_slider_thumb_elevation = 2429;

    public static final int mtrl_slider_thumb_radius = 2430;

    public static final int mtrl_slider_track_height = 2431;

    public static final int mtrl_slider_track_side_padding = 2432;

    public static final int mtrl_slider_track_top = 2433;

    public static final int mtrl_slider_widget_height = 2434;

    public static final int mtrl_snackbar_action_text_color_alpha = 2435;

    public static final int mtrl_snackbar_background_corner_radius = 2436;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2437;

    public static final int mtrl_snackbar_margin = 2438;

    public static final int mtrl_snackbar_message_margin_horizontal = 2439;

    public static final int mtrl_snackbar_padding_horizontal = 2440;

    public static final int mtrl_switch_thumb_elevation = 2441;

    public static final int mtrl_textinput_box_corner_radius_medium = 2442;

    public static final int mtrl_textinput_box_corner_radius_small = 2443;

    public static final int mtrl_textinput_box_label_cutout_padding = 2444;

    public static final int mtrl_textinput_box_stroke_width_default = 2445;

    public static final int mtrl_textinput_box_stroke_width_focused = 2446;

    public static final int mtrl_textinput_counter_margin_start = 2447;

    public static final int mtrl_textinput_end_icon_margin_start = 2448;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2449;

    public static final int mtrl_textinput_start_icon_margin_end = 2450;

    public static final int mtrl_toolbar_default_height = 2451;

    public static final int mtrl_tooltip_arrowSize = 2452;

    public static final int mtrl_tooltip_cornerSize = 2453;

    public static final int mtrl_tooltip_minHeight = 2454;

    public static final int mtrl_tooltip_minWidth = 2455;

    public static final int mtrl_tooltip_padding = 2456;

    public static final int mtrl_transition_shared_axis_slide_distance = 2457;

    public static final int notification_action_icon_size = 2458;

    public static final int notification_action_text_size = 2459;

    public static final int notification_big_circle_margin = 2460;

    public static final int notification_content_margin_start = 2461;

    public static final int notification_large_icon_height = 2462;

    public static final int notification_large_icon_width = 2463;

    public static final int notification_main_column_padding_top = 2464;

    public static final int notification_media_narrow_margin = 2465;

    public static final int notification_right_icon_size = 2466;

    public static final int notification_right_side_padding_top = 2467;

    public static final int notification_small_icon_background_padding = 2468;

    public static final int notification_small_icon_size_as_large = 2469;

    public static final int notification_subtext_size = 2470;

    public static final int notification_top_pad = 2471;

    public static final int notification_top_pad_large_text = 2472;

    public static final int pattern_lock_button_text_size = 2473;

    public static final int pattern_lock_dot_size = 2474;

    public static final int pattern_lock_dot_size_activated = 2475;

    public static final int pattern_lock_keyhole_size = 2476;

    public static final int pattern_lock_keyhole_top = 2477;

    public static final int pattern_lock_line_width = 2478;

    public static final int pattern_lock_tips_text_size = 2479;

    public static final int pickerview_textsize = 2480;

    public static final int pickerview_topbar_btn_textsize = 2481;

    public static final int pickerview_topbar_height = 2482;

    public static final int pickerview_topbar_padding = 2483;

    public static final int pickerview_topbar_title_textsize = 2484;

    public static final int qdc_common_elevation_cardview = 2485;

    public static final int qdc_common_height_bottom_navagation = 2486;

    public static final int qdc_common_height_toolbar = 2487;

    public static final int qdc_common_icon_size = 2488;

    public static final int qdc_common_padding = 2489;

    public static final int qdc_common_padding_cardview = 2490;

    public static final int qdc_common_padding_half = 2491;

    public static final int qdc_common_padding_half_half = 2492;

    public static final int qdc_common_padding_text_to_image = 2493;

    public static final int qdc_common_padding_text_to_text = 2494;

    public static final int qdc_common_radius_cardview = 2495;

    public static final int qdc_common_text_size_main = 2496;

    public static final int qdc_common_text_size_minor = 2497;

    public static final int qdc_common_text_size_title = 2498;

    public static final int qdc_common_text_size_toolbar = 2499;

    public static final int qdc_common_text_size_weak = 2500;

    public static final int subtitle_corner_radius = 2501;

    public static final int subtitle_outline_width = 2502;

    public static final int subtitle_shadow_offset = 2503;

    public static final int subtitle_shadow_radius = 2504;

    public static final int test_mtrl_calendar_day_cornerSize = 2505;

    public static final int test_navigation_bar_active_item_max_width = 2506;

    public static final int test_navigation_bar_active_item_min_width = 2507;

    public static final int test_navigation_bar_active_text_size = 2508;

    public static final int test_navigation_bar_elevation = 2509;

    public static final int test_navigation_bar_height = 2510;

    public static final int test_navigation_bar_icon_size = 2511;

    public static final int test_navigation_bar_item_max_width = 2512;

    public static final int test_navigation_bar_item_min_width = 2513;

    public static final int test_navigation_bar_label_padding = 2514;

    public static final int test_navigation_bar_shadow_height = 2515;

    public static final int test_navigation_bar_text_size = 2516;

    public static final int toolBarHeight = 2517;

    public static final int tooltip_corner_radius = 2518;

    public static final int tooltip_horizontal_padding = 2519;

    public static final int tooltip_margin = 2520;

    public static final int tooltip_precise_anchor_extra_offset = 2521;

    public static final int tooltip_precise_anchor_threshold = 2522;

    public static final int tooltip_vertical_padding = 2523;

    public static final int tooltip_y_offset_non_touch = 2524;

    public static final int tooltip_y_offset_touch = 2525;

    public static final int ucrop_default_crop_frame_stoke_width = 2526;

    public static final int ucrop_default_crop_grid_stoke_width = 2527;

    public static final int ucrop_default_crop_logo_size = 2528;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2529;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2530;

    public static final int ucrop_default_crop_rect_min_size = 2531;

    public static final int ucrop_height_crop_aspect_ratio_text = 2532;

    public static final int ucrop_height_divider_shadow = 2533;

    public static final int ucrop_height_horizontal_wheel_progress_line = 2534;

    public static final int ucrop_height_wrapper_controls = 2535;

    public static final int ucrop_height_wrapper_states = 2536;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 2537;

    public static final int ucrop_margin_top_controls_text = 2538;

    public static final int ucrop_margin_top_widget_text = 2539;

    public static final int ucrop_padding_crop_frame = 2540;

    public static final int ucrop_progress_size = 2541;

    public static final int ucrop_size_dot_scale_text_view = 2542;

    public static final int ucrop_size_wrapper_rotate_button = 2543;

    public static final int ucrop_text_size_controls_text = 2544;

    public static final int ucrop_text_size_widget_text = 2545;

    public static final int ucrop_width_horizontal_wheel_progress_line = 2546;

    public static final int ucrop_width_middle_wheel_progress_line = 2547;

    /**
     * 2548 is the last dimen number. Drawable starts at 2549.
     */
    public static final int user_center_message_filter_height = 2548;

    }
  /**
   * Bool constants span 0x540–0x549, which is 1344–1353, ten entries. They sit between attr's last
   * value, 1343, and color's first, 1354.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 0x540;
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x541;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x542;
    public static final int abc_allow_stacked_button_bar = 0x543;
    public static final int abc_config_actionMenuItemAllCaps = 0x544;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x545;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x546;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x547;
    public static final int circular_progress_indeterminate = 0x548;
    public static final int mtrl_btn_textappearance_all_caps = 0x549;
    }
  /**
   * Attr constants are split into two runs: hex 0x59–0x1e7 (89–487) and decimal 964–1343.
   */
  public static final class attr {

    /**
     * 0x59 is 89, one past the last array constant, 88. The uppercase names come before all
     * lowercase ones.
     */
    public static final int QDCButtonStyle = 0x59;
    public static final int QDCSearchviewStyle = 0x5a;
    public static final int SelectedItemTextColor = 0x5b;
    public static final int actionBarDivider = 0x5c;
    public static final int actionBarItemBackground = 0x5d;
    public static final int actionBarPopupTheme = 0x5e;
    public static final int actionBarSize = 0x5f;
    public static final int actionBarSplitStyle = 0x60;
    public static final int actionBarStyle = 0x61;
    public static final int actionBarTabBarStyle = 0x62;
    public static final int actionBarTabStyle = 0x63;
    public static final int actionBarTabTextStyle = 0x64;
    public static final int actionBarTheme = 0x65;
    public static final int actionBarWidgetTheme = 0x66;
    public static final int actionButtonStyle = 0x67;
    public static final int actionDropDownStyle = 0x68;
    public static final int actionLayout = 0x69;
    public static final int actionMenuTextAppearance = 0x6a;
    public static final int actionMenuTextColor = 0x6b;
    public static final int actionModeBackground = 0x6c;
    public static final int actionModeCloseButtonStyle = 0x6d;
    public static final int actionModeCloseContentDescription = 0x6e;
    public static final int actionModeCloseDrawable = 0x6f;
    public static final int actionModeCopyDrawable = 0x70;
    public static final int actionModeCutDrawable = 0x71;
    public static final int actionModeFindDrawable = 0x72;
    public static final int actionModePasteDrawable = 0x73;
    public static final int actionModePopupWindowStyle = 0x74;
    public static final int actionModeSelectAllDrawable = 0x75;
    public static final int actionModeShareDrawable = 0x76;
    public static final int actionModeSplitBackground = 0x77;
    public static final int actionModeStyle = 0x78;
    public static final int actionModeTheme = 0x79;
    public static final int actionModeWebSearchDrawable = 0x7a;
    public static final int actionOverflowButtonStyle = 0x7b;
    public static final int actionOverflowMenuStyle = 0x7c;
    public static final int actionProviderClass = 0x7d;
    public static final int actionTextColorAlpha = 0x7e;
    public static final int actionViewClass = 0x7f;
    public static final int activityChooserViewStyle = 0x80;
    public static final int ad_marker_color = 0x81;
    public static final int ad_marker_width = 0x82;
    public static final int aebAnimDurationMillis = 0x83;
    public static final int aebBlurBackground = 0x84;
    public static final int aebBlurRadius = 0x85;
    public static final int aebButtonElevation = 0x86;
    public static final int aebButtonGapDp = 0x87;
    public static final int aebEndAngleDegree = 0x88;
    public static final int aebIsSelectionMode = 0x89;
    public static final int aebMainButtonRotateAnimDurationMillis = 0x8a;
    public static final int aebMainButtonRotateDegree = 0x8b;
    public static final int aebMainButtonSizeDp = 0x8c;
    public static final int aebMainButtonTextColor = 0x8d;
    public static final int aebMainButtonTextSizeSp = 0x8e;
    public static final int aebMaskBackgroundColor = 0x8f;
    public static final int aebRippleColor = 0x90;
    public static final int aebRippleEffect = 0x91;
    public static final int aebStartAngleDegree = 0x92;
    public static final int aebSubButtonSizeDp = 0x93;
    public static final int aebSubButtonTextColor = 0x94;
    public static final int aebSubButtonTextSizeSp = 0x95;
    public static final int album_dropdown_count_color = 0x96;
    public static final int album_dropdown_title_color = 0x97;
    public static final int album_element_color = 0x98;
    public static final int album_emptyView = 0x99;
    public static final int album_emptyView_textColor = 0x9a;
    public static final int album_thumbnail_placeholder = 0x9b;
    public static final int alertDialogButtonGroupStyle = 0x9c;
    public static final int alertDialogCenterButtons = 0x9d;
    public static final int alertDialogStyle = 0x9e;
    public static final int alertDialogTheme = 0x9f;
    public static final int allowStacking = 0xa0;
    public static final int alpha = 0xa1;
    public static final int alphabeticModifiers = 0xa2;
    public static final int altSrc = 0xa3;
    public static final int animate_relativeTo = 0xa4;
    public static final int animationMode = 0xa5;
    public static final int appBarLayoutStyle = 0xa6;
    public static final int applyMotionScene = 0xa7;
    public static final int arcMode = 0xa8;
    public static final int arrowHeadLength = 0xa9;
    public static final int arrowShaftLength = 0xaa;
    public static final int assetName = 0xab;
    public static final int attributeName = 0xac;
    public static final int autoCompleteTextViewStyle = 0xad;
    public static final int autoSizeMaxTextSize = 0xae;
    public static final int autoSizeMinTextSize = 0xaf;
    public static final int autoSizePresetSizes = 0xb0;
    public static final int autoSizeStepGranularity = 0xb1;
    public static final int autoSizeTextType = 0xb2;
    public static final int autoTransition = 0xb3;
    public static final int auto_show = 0xb4;
    /**
     * 0xb5 is 181. A styleable entry such as ActionBar_background (6673) names the same attribute
     * within a group but carries its own number.
     */
    public static final int background = 0xb5;
    public static final int backgroundColor = 0xb6;
    public static final int backgroundInsetBottom = 0xb7;
    public static final int backgroundInsetEnd = 0xb8;
    public static final int backgroundInsetStart = 0xb9;
    public static final int backgroundInsetTop = 0xba;
    public static final int backgroundOverlayColorAlpha = 0xbb;
    public static final int backgroundSplit = 0xbc;
    public static final int backgroundStacked = 0xbd;
    public static final int backgroundTint = 0xbe;
    public static final int backgroundTintMode = 0xbf;
    public static final int badgeGravity = 0xc0;
    public static final int badgeStyle = 0xc1;
    public static final int badgeTextColor = 0xc2;
    public static final int barLength = 0xc3;
    public static final int bar_height = 0xc4;
    public static final int barrierAllowsGoneWidgets = 0xc5;
    public static final int barrierDirection = 0xc6;
    public static final int barrierMargin = 0xc7;
    public static final int behavior_autoHide = 0xc8;
    public static final int behavior_autoShrink = 0xc9;
    public static final int behavior_draggable = 0xca;
    public static final int behavior_expandedOffset = 0xcb;
    public static final int behavior_fitToContents = 0xcc;
    public static final int behavior_halfExpandedRatio = 0xcd;
    public static final int behavior_hideable = 0xce;
    public static final int behavior_overlapTop = 0xcf;
    public static final int behavior_peekHeight = 0xd0;
    public static final int behavior_saveFlags = 0xd1;
    public static final int behavior_skipCollapsed = 0xd2;
    public static final int borderWidth = 0xd3;
    public static final int borderlessButtonStyle = 0xd4;
    public static final int bottomAppBarStyle = 0xd5;
    public static final int bottomNavigationStyle = 0xd6;
    public static final int bottomSheetDialogTheme = 0xd7;
    public static final int bottomSheetStyle = 0xd8;
    public static final int bottomToolbar_apply_textColor = 0xd9;
    public static final int bottomToolbar_bg = 0xda;
    public static final int bottomToolbar_preview_textColor = 0xdb;
    public static final int boxBackgroundColor = 0xdc;
    public static final int boxBackgroundMode = 0xdd;
    public static final int boxCollapsedPaddingTop = 0xde;
    public static final int boxCornerRadiusBottomEnd = 0xdf;
    public static final int boxCornerRadiusBottomStart = 0xe0;
    public static final int boxCornerRadiusTopEnd = 0xe1;
    public static final int boxCornerRadiusTopStart = 0xe2;
    public static final int boxStrokeColor = 0xe3;
    public static final int boxStrokeErrorColor = 0xe4;
    public static final int boxStrokeWidth = 0xe5;
    public static final int boxStrokeWidthFocused = 0xe6;
    public static final int brightness = 0xe7;
    public static final int buffered_color = 0xe8;
    public static final int buttonBarButtonStyle = 0xe9;
    public static final int buttonBarNegativeButtonStyle = 0xea;
    public static final int buttonBarNeutralButtonStyle = 0xeb;
    public static final int buttonBarPositiveButtonStyle = 0xec;
    public static final int buttonBarStyle = 0xed;
    public static final int buttonCompat = 0xee;
    public static final int buttonGravity = 0xef;
    public static final int buttonIconDimen = 0xf0;
    public static final int buttonPanelSideLayout = 0xf1;
    public static final int buttonStyle = 0xf2;
    public static final int buttonStyleSmall = 0xf3;
    public static final int buttonTint = 0xf4;
    public static final int buttonTintMode = 0xf5;
    public static final int captureMode = 0xf6;
    public static final int capture_textColor = 0xf7;
    public static final int cardBackgroundColor = 0xf8;
    public static final int cardCornerRadius = 0xf9;
    public static final int cardElevation = 0xfa;
    public static final int cardForegroundColor = 0xfb;
    public static final int cardMaxElevation = 0xfc;
    public static final int cardPreventCornerOverlap = 0xfd;
    public static final int cardUseCompatPadding = 0xfe;
    public static final int cardViewStyle = 0xff;
    public static final int chainUseRtl = 0x100;
    public static final int checkboxStyle = 0x101;
    public static final int checkedButton = 0x102;
    public static final int checkedChip = 0x103;
    public static final int checkedIcon = 0x104;
    public static final int checkedIconEnabled = 0x105;
    public static final int checkedIconMargin = 0x106;
    public static final int checkedIconSize = 0x107;
    public static final int checkedIconTint = 0x108;
    public static final int checkedIconVisible = 0x109;
    public static final int checkedTextViewStyle = 0x10a;
    public static final int chipBackgroundColor = 0x10b;
    public static final int chipCornerRadius = 0x10c;
    public static final int chipEndPadding = 0x10d;
    public static final int chipGroupStyle = 0x10e;
    public static final int chipIcon = 0x10f;
    public static final int chipIconEnabled = 0x110;
    public static final int chipIconSize = 0x111;
    public static final int chipIconTint = 0x112;
    public static final int chipIconVisible = 0x113;
    public static final int chipMinHeight = 0x114;
    public static final int chipMinTouchTargetSize = 0x115;
    public static final int chipSpacing = 0x116;
    public static final int chipSpacingHorizontal = 0x117;
    public static final int chipSpacingVertical = 0x118;
    public static final int chipStandaloneStyle = 0x119;
    public static final int chipStartPadding = 0x11a;
    public static final int chipStrokeColor = 0x11b;
    public static final int chipStrokeWidth = 0x11c;
    public static final int chipStyle = 0x11d;
    public static final int chipSurfaceColor = 0x11e;
    public static final int ci_animator = 0x11f;
    public static final int ci_animator_reverse = 0x120;
    public static final int ci_drawable = 0x121;
    public static final int ci_drawable_unselected = 0x122;
    public static final int ci_gravity = 0x123;
    public static final int ci_height = 0x124;
    public static final int ci_margin = 0x125;
    public static final int ci_orientation = 0x126;
    public static final int ci_width = 0x127;
    public static final int circleRadius = 0x128;
    public static final int circularProgressIndicatorStyle = 0x129;
    public static final int circular_progress_border_width = 0x12a;
    public static final int circular_progress_color = 0x12b;
    public static final int circular_progress_duration = 0x12c;
    public static final int circular_progress_indeterminate = 0x12d;
    public static final int circular_progress_max = 0x12e;
    public static final int circular_progress_size = 0x12f;
    public static final int clickAction = 0x130;
    public static final int clockFaceBackgroundColor = 0x131;
    public static final int clockHandColor = 0x132;
    public static final int clockIcon = 0x133;
    public static final int clockNumberTextColor = 0x134;
    public static final int closeIcon = 0x135;
    public static final int closeIconEnabled = 0x136;
    public static final int closeIconEndPadding = 0x137;
    public static final int closeIconSize = 0x138;
    public static final int closeIconStartPadding = 0x139;
    public static final int closeIconTint = 0x13a;
    public static final int closeIconVisible = 0x13b;
    public static final int closeItemLayout = 0x13c;
    public static final int collapseContentDescription = 0x13d;
    public static final int collapseIcon = 0x13e;
    public static final int collapsedSize = 0x13f;
    public static final int collapsedTitleGravity = 0x140;
    public static final int collapsedTitleTextAppearance = 0x141;
    public static final int collapsingToolbarLayoutStyle = 0x142;
    /**
     * In attr, color is an int field at 0x143 (323), while R2.color is a nested class. Java keeps
     * them apart because one is a field and the other a type.
     */
    public static final int color = 0x143;
    /**
     * 0x144 is 324. colorAccent also exists as a color constant at 1484.
     */
    public static final int colorAccent = 0x144;
    public static final int colorBackgroundFloating = 0x145;
    public static final int colorButtonNormal = 0x146;
    public static final int colorControlActivated = 0x147;
    public static final int colorControlHighlight = 0x148;
    public static final int colorControlNormal = 0x149;
    public static final int colorError = 0x14a;
    public static final int colorOnBackground = 0x14b;
    public static final int colorOnError = 0x14c;
    public static final int colorOnPrimary = 0x14d;
    public static final int colorOnPrimarySurface = 0x14e;
    public static final int colorOnSecondary = 0x14f;
    public static final int colorOnSurface = 0x150;
    public static final int colorPrimary = 0x151;
    public static final int colorPrimaryDark = 0x152;
    public static final int colorPrimarySurface = 0x153;
    public static final int colorPrimaryVariant = 0x154;
    public static final int colorSecondary = 0x155;
    public static final int colorSecondaryVariant = 0x156;
    public static final int colorSurface = 0x157;
    public static final int colorSwitchThumbNormal = 0x158;
    public static final int commitIcon = 0x159;
    public static final int constraintSet = 0x15a;
    public static final int constraintSetEnd = 0x15b;
    public static final int constraintSetStart = 0x15c;
    public static final int constraint_referenced_ids = 0x15d;
    public static final int constraint_referenced_tags = 0x15e;
    public static final int constraints = 0x15f;
    public static final int content = 0x160;
    public static final int contentDescription = 0x161;
    public static final int contentInsetEnd = 0x162;
    public static final int contentInsetEndWithActions = 0x163;
    public static final int contentInsetLeft = 0x164;
    public static final int contentInsetRight = 0x165;
    public static final int contentInsetStart = 0x166;
    public static final int contentInsetStartWithNavigation = 0x167;
    public static final int contentPadding = 0x168;
    public static final int contentPaddingBottom = 0x169;
    public static final int contentPaddingEnd = 0x16a;
    public static final int contentPaddingLeft = 0x16b;
    public static final int contentPaddingRight = 0x16c;
    public static final int contentPaddingStart = 0x16d;
    public static final int contentPaddingTop = 0x16e;
    public static final int contentScrim = 0x16f;
    public static final int contentViewId = 0x170;
    public static final int contrast = 0x171;
    public static final int controlBackground = 0x172;
    public static final int controller_layout_id = 0x173;
    public static final int coordinatorLayoutStyle = 0x174;
    public static final int cornerFamily = 0x175;
    public static final int cornerFamilyBottomLeft = 0x176;
    public static final int cornerFamilyBottomRight = 0x177;
    public static final int cornerFamilyTopLeft = 0x178;
    public static final int cornerFamilyTopRight = 0x179;
    public static final int cornerRadius = 0x17a;
    public static final int cornerSize = 0x17b;
    public static final int cornerSizeBottomLeft = 0x17c;
    public static final int cornerSizeBottomRight = 0x17d;
    public static final int cornerSizeTopLeft = 0x17e;
    public static final int cornerSizeTopRight = 0x17f;
    public static final int counterEnabled = 0x180;
    public static final int counterMaxLength = 0x181;
    public static final int counterOverflowTextAppearance = 0x182;
    public static final int counterOverflowTextColor = 0x183;
    public static final int counterTextAppearance = 0x184;
    public static final int counterTextColor = 0x185;
    public static final int crossfade = 0x186;
    public static final int currentState = 0x187;
    public static final int curveFit = 0x188;
    public static final int customBoolean = 0x189;
    public static final int customColorDrawableValue = 0x18a;
    public static final int customColorValue = 0x18b;
    public static final int customDimension = 0x18c;
    public static final int customFloatValue = 0x18d;
    public static final int customIntegerValue = 0x18e;
    public static final int customNavigationLayout = 0x18f;
    public static final int customPixelDimension = 0x190;
    public static final int customStringValue = 0x191;
    public static final int dayInvalidStyle = 0x192;
    public static final int daySelectedStyle = 0x193;
    public static final int dayStyle = 0x194;
    public static final int dayTodayStyle = 0x195;
    public static final int defaultDuration = 0x196;
    public static final int defaultQueryHint = 0x197;
    public static final int defaultState = 0x198;
    public static final int default_artwork = 0x199;
    public static final int delay_time = 0x19a;
    public static final int deltaPolarAngle = 0x19b;
    public static final int deltaPolarRadius = 0x19c;
    public static final int deriveConstraintsFrom = 0x19d;
    public static final int dialogCornerRadius = 0x19e;
    public static final int dialogPreferredPadding = 0x19f;
    public static final int dialogTheme = 0x1a0;
    public static final int displayOptions = 0x1a1;
    public static final int divider = 0x1a2;
    public static final int dividerHorizontal = 0x1a3;
    public static final int dividerPadding = 0x1a4;
    public static final int dividerVertical = 0x1a5;
    public static final int dotColor = 0x1a6;
    public static final int dotSize = 0x1a7;
    public static final int dragDirection = 0x1a8;
    public static final int dragScale = 0x1a9;
    public static final int dragThreshold = 0x1aa;
    public static final int drawPath = 0x1ab;
    public static final int drawableBottomCompat = 0x1ac;
    public static final int drawableEndCompat = 0x1ad;
    public static final int drawableLeftCompat = 0x1ae;
    public static final int drawableRightCompat = 0x1af;
    public static final int drawableSize = 0x1b0;
    public static final int drawableStartCompat = 0x1b1;
    public static final int drawableTint = 0x1b2;
    public static final int drawableTintMode = 0x1b3;
    public static final int drawableTopCompat = 0x1b4;
    public static final int drawerArrowStyle = 0x1b5;
    public static final int dropDownListViewStyle = 0x1b6;
    public static final int dropdownListPreferredItemHeight = 0x1b7;
    public static final int duration = 0x1b8;
    public static final int duration_max = 0x1b9;
    public static final int editTextBackground = 0x1ba;
    public static final int editTextColor = 0x1bb;
    public static final int editTextStyle = 0x1bc;
    public static final int elevation = 0x1bd;
    public static final int elevationOverlayColor = 0x1be;
    public static final int elevationOverlayEnabled = 0x1bf;
    public static final int emptyVisibility = 0x1c0;
    public static final int enableEdgeToEdge = 0x1c1;
    public static final int endIconCheckable = 0x1c2;
    public static final int endIconContentDescription = 0x1c3;
    public static final int endIconDrawable = 0x1c4;
    public static final int endIconMode = 0x1c5;
    public static final int endIconTint = 0x1c6;
    public static final int endIconTintMode = 0x1c7;
    public static final int enforceMaterialTheme = 0x1c8;
    public static final int enforceTextAppearance = 0x1c9;
    public static final int ensureMinTouchTargetSize = 0x1ca;
    public static final int errorContentDescription = 0x1cb;
    public static final int errorEnabled = 0x1cc;
    public static final int errorIconDrawable = 0x1cd;
    public static final int errorIconTint = 0x1ce;
    public static final int errorIconTintMode = 0x1cf;
    public static final int errorTextAppearance = 0x1d0;
    public static final int errorTextColor = 0x1d1;
    public static final int expandActivityOverflowButtonDrawable = 0x1d2;
    public static final int expanded = 0x1d3;
    public static final int expandedHintEnabled = 0x1d4;
    public static final int expandedTitleGravity = 0x1d5;
    public static final int expandedTitleMargin = 0x1d6;
    public static final int expandedTitleMarginBottom = 0x1d7;
    public static final int expandedTitleMarginEnd = 0x1d8;
    public static final int expandedTitleMarginStart = 0x1d9;
    public static final int expandedTitleMarginTop = 0x1da;
    public static final int expandedTitleTextAppearance = 0x1db;
    public static final int extendMotionSpec = 0x1dc;
    public static final int extendedFloatingActionButtonStyle = 0x1dd;
    public static final int extraMultilineHeightEnabled = 0x1de;
    public static final int fabAlignmentMode = 0x1df;
    public static final int fabAnimationMode = 0x1e0;
    public static final int fabCradleMargin = 0x1e1;
    public static final int fabCradleRoundedCornerRadius = 0x1e2;
    public static final int fabCradleVerticalOffset = 0x1e3;
    public static final int fabCustomSize = 0x1e4;
    public static final int fabSize = 0x1e5;
    public static final int fastScrollEnabled = 0x1e6;
    /**
     * 0x1e7 is 487, the last entry of the hex run.
     */
    public static final int fastScrollHorizontalThumbDrawable = 0x1e7;
        /**
         * Values switch to decimal at 964. This is not 487 plus one, so no attr constant here can
         * be worked out from its neighbour.
         */
        public static final int qdc_dialog_menu_item_text_checked = 964;
        public static final int qdc_dialog_menu_item_text_normal = 965;
        public static final int qdc_dialog_message_content_style = 966;
        public static final int qdc_dialog_min_width = 967;
        public static final int qdc_dialog_negative_action_background_color = 968;
        public static final int qdc_dialog_negative_action_text_color = 969;
        public static final int qdc_dialog_neutral_action_background_color = 970;
        public static final int qdc_dialog_neutral_action_text_color = 971;
        public static final int qdc_dialog_padding_horizontal = 972;
        public static final int qdc_dialog_positive_action_background_color = 973;
        public static final int qdc_dialog_positive_action_text_color = 974;
        public static final int qdc_dialog_radius = 975;
        public static final int qdc_dialog_title_container_style = 976;
        public static final int qdc_dialog_title_iamge_close_style = 977;
        public static final int qdc_dialog_title_style = 978;
        public static final int qdc_dialog_wrapper_style = 979;
        public static final int qdc_divider_orientation = 980;
        public static final int qdc_general_shadow_alpha = 981;
        public static final int qdc_general_shadow_elevation = 982;
        public static final int qdc_icon_check_mark = 983;
        public static final int qdc_isRadiusAdjustBounds = 984;
        public static final int qdc_line_color = 985;
        public static final int qdc_maxNumber = 986;
        public static final int qdc_paddingBottomWhenNotContent = 987;
        public static final int qdc_paddingTopWhenNotTitle = 988;
        public static final int qdc_radius = 989;
        public static final int qdc_radiusBottomLeft = 990;
        public static final int qdc_radiusBottomRight = 991;
        public static final int qdc_radiusTopLeft = 992;
        public static final int qdc_radiusTopRight = 993;
        public static final int qdc_round_btn_bg_color = 994;
        public static final int qdc_round_btn_border_color = 995;
        public static final int qdc_round_btn_text_color = 996;
        public static final int qdc_s_checkbox = 997;
        public static final int qdc_s_list_item_bg_with_border_none = 998;
        public static final int qdc_searchview_backgroundColor = 999;
        public static final int qdc_searchview_hint = 1000;
        public static final int qdc_searchview_hintColor = 1001;
        public static final int qdc_searchview_radius = 1002;
        public static final int qdc_searchview_show_icon = 1003;
        public static final int qdc_searchview_textColor = 1004;
        public static final int queryBackground = 1005;
        public static final int queryHint = 1006;
        public static final int quickScaleEnabled = 1007;
        public static final int radioButtonStyle = 1008;
        public static final int rangeFillColor = 1009;
        public static final int ratingBarStyle = 1010;
        public static final int ratingBarStyleIndicator = 1011;
        public static final int ratingBarStyleSmall = 1012;
        public static final int realtimeBlurRadius = 1013;
        public static final int realtimeDownsampleFactor = 1014;
        public static final int realtimeOverlayColor = 1015;
        public static final int recyclerViewStyle = 1016;
        public static final int region_heightLessThan = 1017;
        public static final int region_heightMoreThan = 1018;
        public static final int region_widthLessThan = 1019;
        public static final int region_widthMoreThan = 1020;
        public static final int repeat_toggle_modes = 1021;
        public static final int resizeBehaviour = 1022;
        public static final int resize_mode = 1023;
        public static final int reverseLayout = 1024;
        public static final int rewind_increment = 1025;
        public static final int rightViewId = 1026;
        public static final int ringColors = 1027;
        public static final int ringSize = 1028;
        public static final int ringprogressColor = 1029;
        public static final int rippleColor = 1030;
        public static final int round = 1031;
        public static final int roundPercent = 1032;
        /**
         * 1033 is the attr counterpart of AdapterScrollView_garsadexMaxHeight, which is 6712.
         */
        public static final int garsadexMaxHeight = 1033;
        public static final int saturation = 1034;
        public static final int scaleType = 1035;
        public static final int scrimAnimationDuration = 1036;
        public static final int scrimBackground = 1037;
        public static final int scrimVisibleHeightTrigger = 1038;
        public static final int scroll_time = 1039;
        public static final int scrubber_color = 1040;
        public static final int scrubber_disabled_size = 1041;
        public static final int scrubber_dragged_size = 1042;
        public static final int scrubber_drawable = 1043;
        public static final int scrubber_enabled_size = 1044;
        public static final int searchHintIcon = 1045;
        public static final int searchIcon = 1046;
        public static final int searchViewStyle = 1047;
        public static final int seekBarStyle = 1048;
        public static final int selectableItemBackground = 1049;
        public static final int selectableItemBackgroundBorderless = 1050;
        public static final int selectionRequired = 1051;
        public static final int selectorSize = 1052;
        public static final int setNumber = 1053;
        public static final int shapeAppearance = 1054;
        public static final int shapeAppearanceLargeComponent = 1055;
        public static final int shapeAppearanceMediumComponent = 1056;
        public static final int shapeAppearanceOverlay = 1057;
        public static final int shapeAppearanceSmallComponent = 1058;
        public static final int showAnimationBehavior = 1059;
        public static final int showAsAction = 1060;
        public static final int showDelay = 1061;
        public static final int showDividers = 1062;
        public static final int showMotionSpec = 1063;
        public static final int showPaths = 1064;
        public static final int showProgressText = 1065;
        public static final int showText = 1066;
        public static final int showTitle = 1067;
        public static final int show_buffering = 1068;
        public static final int show_shuffle_button = 1069;
        public static final int show_timeout = 1070;
        public static final int shrinkMotionSpec = 1071;
        public static final int shutter_background_color = 1072;
        public static final int singleChoiceItemLayout = 1073;
        public static final int singleLine = 1074;
        public static final int singleSelection = 1075;
        public static final int sizePercent = 1076;
        public static final int sliderStyle = 1077;
        public static final int snackbarButtonStyle = 1078;
        public static final int snackbarStyle = 1079;
        public static final int snackbarTextViewStyle = 1080;
        public static final int spanCount = 1081;
        public static final int spinBars = 1082;
        public static final int spinnerDropDownItemStyle = 1083;
        public static final int spinnerStyle = 1084;
        public static final int splitTrack = 1085;
        public static final int src = 1086;
        public static final int srcCompat = 1087;
        public static final int stackFromEnd = 1088;
        public static final int staggered = 1089;
        public static final int startIconCheckable = 1090;
        public static final int startIconContentDescription = 1091;
        public static final int startIconDrawable = 1092;
        public static final int startIconTint = 1093;
        public static final int startIconTintMode = 1094;
        public static final int state_above_anchor = 1095;
        public static final int state_collapsed = 1096;
        public static final int state_collapsible = 1097;
        public static final int state_dragged = 1098;
        public static final int state_liftable = 1099;
        public static final int state_lifted = 1100;
        public static final int statusBarBackground = 1101;
        public static final int statusBarForeground = 1102;
        public static final int statusBarScrim = 1103;
        public static final int strokeColor = 1104;
        public static final int strokeWidth = 1105;
        public static final int subMenuArrow = 1106;
        public static final int submitBackground = 1107;
        public static final int subtitle = 1108;
        public static final int subtitleCentered = 1109;
        public static final int subtitleTextAppearance = 1110;
        public static final int subtitleTextColor = 1111;
        public static final int subtitleTextStyle = 1112;
        public static final int suffixText = 1113;
        public static final int suffixTextAppearance = 1114;
        public static final int suffixTextColor = 1115;
        public static final int suggestionRowLayout = 1116;
        public static final int surface_type = 1117;
        public static final int switchMinWidth = 1118;
        public static final int switchPadding = 1119;
        public static final int switchStyle = 1120;
        public static final int switchTextAppearance = 1121;
        public static final int tabBackground = 1122;
        public static final int tabContentStart = 1123;
        public static final int tabGravity = 1124;
        public static final int tabIconTint = 1125;
        public static final int tabIconTintMode = 1126;
        public static final int tabIndicator = 1127;
        public static final int tabIndicatorAnimationDuration = 1128;
        public static final int tabIndicatorAnimationMode = 1129;
        public static final int tabIndicatorColor = 1130;
        public static final int tabIndicatorFullWidth = 1131;
        public static final int tabIndicatorGravity = 1132;
        public static final int tabIndicatorHeight = 1133;
        public static final int tabInlineLabel = 1134;
        public static final int tabMaxWidth = 1135;
        public static final int tabMinWidth = 1136;
        public static final int tabMode = 1137;
        public static final int tabPadding = 1138;
        public static final int tabPaddingBottom = 1139;
        public static final int tabPaddingEnd = 1140;
        public static final int tabPaddingStart = 1141;
        public static final int tabPaddingTop = 1142;
        public static final int tabRippleColor = 1143;
        public static final int tabSelectedTextColor = 1144;
        public static final int tabStyle = 1145;
        public static final int tabTextAppearance = 1146;
        public static final int tabTextColor = 1147;
        public static final int tabUnboundedRipple = 1148;
        public static final int targetId = 1149;
        public static final int telltales_tailColor = 1150;
        public static final int telltales_tailScale = 1151;
        public static final int telltales_velocityMode = 1152;
        public static final int texColor = 1153;
        public static final int texMarginSize = 1154;
        public static final int texSize = 1155;
        public static final int textAllCaps = 1156;
        public static final int textAppearanceBody1 = 1157;
        public static final int textAppearanceBody2 = 1158;
        public static final int textAppearanceButton = 1159;
        public static final int textAppearanceCaption = 1160;
        public static final int textAppearanceHeadline1 = 1161;
        public static final int textAppearanceHeadline2 = 1162;
        public static final int textAppearanceHeadline3 = 1163;
        public static final int textAppearanceHeadline4 = 1164;
        public static final int textAppearanceHeadline5 = 1165;
        public static final int textAppearanceHeadline6 = 1166;
        public static final int textAppearanceLargePopupMenu = 1167;
        public static final int textAppearanceLineHeightEnabled = 1168;
        public static final int textAppearanceListItem = 1169;
        public static final int textAppearanceListItemSecondary = 1170;
        public static final int textAppearanceListItemSmall = 1171;
        public static final int textAppearanceOverline = 1172;
        public static final int textAppearancePopupMenuHeader = 1173;
        public static final int textAppearanceSearchResultSubtitle = 1174;
        public static final int textAppearanceSearchResultTitle = 1175;
        public static final int textAppearanceSmallPopupMenu = 1176;
        public static final int textAppearanceSubtitle1 = 1177;
        public static final int textAppearanceSubtitle2 = 1178;
        public static final int textColorAlertDialogListItem = 1179;
        public static final int textColorError = 1180;
        public static final int textColorSearchUrl = 1181;
        public static final int textEndPadding = 1182;
        public static final int textInputLayoutFocusedRectEnabled = 1183;
        public static final int textInputStyle = 1184;
        public static final int textLocale = 1185;
        public static final int textPercentColor = 1186;
        public static final int textProgressColor = 1187;
        public static final int textProgressSize = 1188;
        public static final int textStartPadding = 1189;
        public static final int theme = 1190;
        public static final int themeLineHeight = 1191;
        public static final int thickness = 1192;
        public static final int thumbColor = 1193;
        public static final int thumbElevation = 1194;
        public static final int thumbRadius = 1195;
        public static final int thumbStrokeColor = 1196;
        public static final int thumbStrokeWidth = 1197;
        public static final int thumbTextPadding = 1198;
        public static final int thumbTint = 1199;
        public static final int thumbTintMode = 1200;
        public static final int tickColor = 1201;
        public static final int tickColorActive = 1202;
        public static final int tickColorInactive = 1203;
        public static final int tickMark = 1204;
        public static final int tickMarkTint = 1205;
        public static final int tickMarkTintMode = 1206;
        public static final int tickVisible = 1207;
        public static final int tileBackgroundColor = 1208;
        public static final int time_bar_min_update_interval = 1209;
        public static final int tint = 1210;
        public static final int tintMode = 1211;
        public static final int title = 1212;
        public static final int titleCentered = 1213;
        public static final int titleCollapseMode = 1214;
        public static final int titleEnabled = 1215;
        public static final int titleMargin = 1216;
        public static final int titleMarginBottom = 1217;
        public static final int titleMarginEnd = 1218;
        public static final int titleMarginStart = 1219;
        public static final int titleMarginTop = 1220;
        public static final int titleMargins = 1221;
        public static final int titleTextAppearance = 1222;
        public static final int titleTextColor = 1223;
        public static final int titleTextStyle = 1224;
        public static final int title_background = 1225;
        public static final int title_height = 1226;
        public static final int title_textcolor = 1227;
        public static final int title_textsize = 1228;
        public static final int toolbar = 1229;
        public static final int toolbarId = 1230;
        public static final int toolbarNavigationButtonStyle = 1231;
        public static final int toolbarStyle = 1232;
        public static final int tooltipForegroundColor = 1233;
        public static final int tooltipFrameBackground = 1234;
        public static final int tooltipStyle = 1235;
        public static final int tooltipText = 1236;
        public static final int touchAnchorId = 1237;
        public static final int touchAnchorSide = 1238;
        public static final int touchRegionId = 1239;
        public static final int touch_target_height = 1240;
        public static final int track = 1241;
        public static final int trackColor = 1242;
        public static final int trackColorActive = 1243;
        public static final int trackColorInactive = 1244;
        public static final int trackCornerRadius = 1245;
        public static final int trackHeight = 1246;
        public static final int trackThickness = 1247;
        public static final int trackTint = 1248;
        public static final int trackTintMode = 1249;
        public static final int transitionDisable = 1250;
        public static final int transitionEasing = 1251;
        public static final int transitionFlags = 1252;
        public static final int transitionPathRotate = 1253;
        public static final int transitionShapeAppearance = 1254;
        public static final int triggerId = 1255;
        public static final int triggerReceiver = 1256;
        public static final int triggerSlack = 1257;
        public static final int ttcIndex = 1258;
        public static final int ucrop_artv_ratio_title = 1259;
        public static final int ucrop_artv_ratio_x = 1260;
        public static final int ucrop_artv_ratio_y = 1261;
        public static final int ucrop_aspect_ratio_x = 1262;
        public static final int ucrop_aspect_ratio_y = 1263;
        public static final int ucrop_circle_dimmed_layer = 1264;
        public static final int ucrop_dimmed_color = 1265;
        public static final int ucrop_frame_color = 1266;
        public static final int ucrop_frame_stroke_size = 1267;
        public static final int ucrop_grid_color = 1268;
        public static final int ucrop_grid_column_count = 1269;
        public static final int ucrop_grid_row_count = 1270;
        public static final int ucrop_grid_stroke_size = 1271;
        public static final int ucrop_show_frame = 1272;
        public static final int ucrop_show_grid = 1273;
        public static final int ucrop_show_oval_crop_frame = 1274;
        public static final int unplayed_color = 1275;
        public static final int useCompatPadding = 1276;
        public static final int useMaterialThemeColors = 1277;
        public static final int use_artwork = 1278;
        public static final int use_controller = 1279;
        public static final int values = 1280;
        public static final int verticalOffset = 1281;
        public static final int viewInflaterClass = 1282;
        public static final int visibilityMode = 1283;
        public static final int voiceIcon = 1284;
        public static final int warmth = 1285;
        public static final int waveDecay = 1286;
        public static final int waveOffset = 1287;
        public static final int wavePeriod = 1288;
        public static final int waveShape = 1289;
        public static final int waveVariesBy = 1290;
        public static final int wheelview_dividerColor = 1291;
        public static final int wheelview_dividerWidth = 1292;
        public static final int wheelview_gravity = 1293;
        public static final int wheelview_lineSpacingMultiplier = 1294;
        public static final int wheelview_textColorCenter = 1295;
        public static final int wheelview_textColorOut = 1296;
        public static final int wheelview_textSize = 1297;
        public static final int windowActionBar = 1298;
        public static final int windowActionBarOverlay = 1299;
        public static final int windowActionModeOverlay = 1300;
        public static final int windowFixedHeightMajor = 1301;
        public static final int windowFixedHeightMinor = 1302;
        public static final int windowFixedWidthMajor = 1303;
        public static final int windowFixedWidthMinor = 1304;
        public static final int windowMinWidthMajor = 1305;
        public static final int windowMinWidthMinor = 1306;
        public static final int windowNoTitle = 1307;
        public static final int wv_autoFitTextSize = 1308;
        public static final int wv_curved = 1309;
        public static final int wv_curvedArcDirection = 1310;
        public static final int wv_curvedArcDirectionFactor = 1311;
        public static final int wv_curvedRefractRatio = 1312;
        public static final int wv_cyclic = 1313;
        public static final int wv_dividerColor = 1314;
        public static final int wv_dividerHeight = 1315;
        public static final int wv_dividerOffset = 1316;
        public static final int wv_dividerPaddingForWrap = 1317;
        public static final int wv_dividerType = 1318;
        public static final int wv_drawSelectedRect = 1319;
        public static final int wv_endYear = 1320;
        public static final int wv_integerFormat = 1321;
        public static final int wv_integerNeedFormat = 1322;
        public static final int wv_lineSpacing = 1323;
        public static final int wv_month = 1324;
        public static final int wv_normalItemTextColor = 1325;
        public static final int wv_refractRatio = 1326;
        public static final int wv_selectedDay = 1327;
        public static final int wv_selectedItemPosition = 1328;
        public static final int wv_selectedItemTextColor = 1329;
        public static final int wv_selectedMonth = 1330;
        public static final int wv_selectedRectColor = 1331;
        public static final int wv_selectedYear = 1332;
        public static final int wv_showDivider = 1333;
        public static final int wv_startYear = 1334;
        public static final int wv_textAlign = 1335;
        public static final int wv_textBoundaryMargin = 1336;
        public static final int wv_textSize = 1337;
        public static final int wv_visibleItems = 1338;
        public static final int wv_year = 1339;
        public static final int yearSelectedStyle = 1340;
        public static final int yearStyle = 1341;
        public static final int yearTodayStyle = 1342;
        /**
         * 1343 is the highest attr number. The bool range starts at 1344.
         */
        public static final int zoomEnabled = 1343;
    }
    /**
     * Anim constants start the whole sequence at 1 and run to 79, one per line.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_fall_down = 13;
        public static final int anim_rise_up = 14;
        public static final int anim_slide_out_left = 15;
        public static final int anima_dialog_progress = 16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_fab_in = 31;
        public static final int design_fab_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        public static final int dialog_enter_anim = 35;
        public static final int dialog_exit_anim = 36;
        /**
         * dialog_loading is 37 here and 0x12bc (4796) as a layout.
         */
        public static final int dialog_loading = 37;
        public static final int fragment_close_enter = 38;
        public static final int fragment_close_exit = 39;
        public static final int fragment_fade_enter = 40;
        public static final int fragment_fade_exit = 41;
        public static final int fragment_fast_out_extra_slow_in = 42;
        public static final int fragment_open_enter = 43;
        public static final int fragment_open_exit = 44;
        public static final int image_browser_enter_anim = 45;
        public static final int image_browser_exit_anim = 46;
        public static final int item_animation_down = 47;
        public static final int layout_animation_down = 48;
        public static final int mtrl_bottom_sheet_slide_in = 49;
        public static final int mtrl_bottom_sheet_slide_out = 50;
        public static final int mtrl_card_lowers_interpolator = 51;
        public static final int once_again_shake = 52;
        public static final int pickerview_dialog_scale_in = 53;
        public static final int pickerview_dialog_scale_out = 54;
        public static final int pickerview_slide_in_bottom = 55;
        public static final int pickerview_slide_out_bottom = 56;
        public static final int picture_anim_album_dismiss = 57;
        public static final int picture_anim_album_show = 58;
        public static final int picture_anim_anticipate_interpolator = 59;
        public static final int picture_anim_down_out = 60;
        public static final int picture_anim_enter = 61;
        public static final int picture_anim_exit = 62;
        public static final int picture_anim_fade_in = 63;
        public static final int picture_anim_fade_out = 64;
        public static final int picture_anim_modal_in = 65;
        public static final int picture_anim_modal_out = 66;
        public static final int picture_anim_overshoot_interpolator = 67;
        public static final int picture_anim_up_in = 68;
        public static final int shake_cycle = 69;
        public static final int ucrop_anim_fade_in = 70;
        public static final int ucrop_close = 71;
        public static final int ucrop_item_animation_fall_down = 72;
        public static final int ucrop_layout_animation_fall_down = 73;
        public static final int ucrop_loader_circle_path = 74;
        public static final int ucrop_loader_circle_scale = 75;
        public static final int update_app_window_in = 76;
        public static final int update_app_window_out = 77;
        public static final int zdm_dialog_enter = 78;
        /**
         * 79 is the last anim number. The array range starts at 80.
         */
        public static final int zdm_dialog_exit = 79;
    }
    /**
     * Array constants span 80–88, nine entries, between anim's 79 and attr's 0x59 (89).
     */
    public static final class array {
        public static final int calendar = 80;
        public static final int call_log = 81;
        public static final int contacts = 82;
        public static final int extra_resource_url = 83;
        public static final int location = 84;
        public static final int phone = 85;
        public static final int sms = 86;
        public static final int storage = 87;
        /**
         * 88 is the last array number, directly below the first attr value, 89.
         */
        public static final int svpn_types = 88;
    }
}
