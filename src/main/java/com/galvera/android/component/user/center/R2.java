package com.galvera.android.component.user.center;

/**
 * Generated resource class holding the integer index constants for the styleable
 * attribute groups, from ActionBarLayout through ChipGroup.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so Java treats it as a compile-time
   * constant. It can appear in annotation values and switch case labels. The compiler also copies
   * its value into each class that reads it, so a class compiled against an older value keeps that
   * value until it is recompiled.
   */
  public static final class styleable {
    public static final int ActionBarLayout_android_layout_gravity = 6702;
    /**
     * Within one prefix the numbers run without a gap. ActionBar_background is 6673 and
     * ActionBar_titleTextStyle is 6701, so the ActionBar group holds 6701 - 6673 + 1 = 29
     * constants, one per field from here down. Adding or removing one would shift every later
     * value by one, so the numbers need to be regenerated rather than edited by hand.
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
     * This is the android_minWidth constant for ActionMenuItemView, 6703.
     * CardView_android_minWidth is a separate constant, 6989. The android_ part of a name marks an
     * attribute from the platform namespace, but each group still gets its own number for it.
     */
    public static final int ActionMenuItemView_android_minWidth = 6703;
    public static final int ActionMode_background = 6704;
    public static final int ActionMode_backgroundSplit = 6705;
    public static final int ActionMode_closeItemLayout = 6706;
    public static final int ActionMode_height = 6707;
    public static final int ActionMode_subtitleTextStyle = 6708;
    public static final int ActionMode_titleTextStyle = 6709;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6710;
    public static final int ActivityChooserView_initialActivityCount = 6711;
    public static final int AdapterScrollView_garsadexMaxHeight = 6712;
    public static final int AlertDialog_android_layout = 6713;
    public static final int AlertDialog_buttonIconDimen = 6714;
    public static final int AlertDialog_buttonPanelSideLayout = 6715;
    public static final int AlertDialog_listItemLayout = 6716;
    public static final int AlertDialog_listLayout = 6717;
    public static final int AlertDialog_multiChoiceItemLayout = 6718;
    public static final int AlertDialog_showTitle = 6719;
    public static final int AlertDialog_singleChoiceItemLayout = 6720;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6721;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6722;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6723;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6724;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6725;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6726;
    public static final int AnimatedStateListDrawableItem_android_drawable = 6727;
    public static final int AnimatedStateListDrawableItem_android_id = 6728;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6729;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6730;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6731;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6732;
    /**
     * AppBarLayout starts at 6733, one past ActivityChooserView_initialActivityCount (6711) plus
     * the groups between them. So the numbering is a single sequence across groups, not restarted
     * per group.
     */
    public static final int AppBarLayout_android_background = 6733;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6734;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6735;
    /**
     * The same short attribute name appears under several prefixes with different numbers:
     * elevation is 6685 for ActionBar, 6736 here, 6942 for BottomAppBar and 6953 for
     * BottomNavigationView. Reading a value with another group's constant would pick up a
     * different attribute.
     */
    public static final int AppBarLayout_elevation = 6736;
    public static final int AppBarLayout_expanded = 6737;
    public static final int AppBarLayout_liftOnScroll = 6738;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6739;
    public static final int AppBarLayout_statusBarForeground = 6740;
    /**
     * The States group (6741 to 6744) is numbered between AppBarLayout_statusBarForeground (6740)
     * and AppBarLayout_Layout (6745). It follows the same name order the lines use here, not a
     * separate range of its own.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6741;
    public static final int AppBarLayoutStates_state_collapsible = 6742;
    public static final int AppBarLayoutStates_state_liftable = 6743;
    public static final int AppBarLayoutStates_state_lifted = 6744;
    /**
     * AppBarLayout_Layout is its own group with two constants, 6745 and 6746, distinct from the
     * plain AppBarLayout group above, even though both names begin with AppBarLayout.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6745;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6746;
    public static final int AppCompatImageView_android_src = 6747;
    public static final int AppCompatImageView_srcCompat = 6748;
    public static final int AppCompatImageView_tint = 6749;
    public static final int AppCompatImageView_tintMode = 6750;
    public static final int AppCompatSeekBar_android_thumb = 6751;
    public static final int AppCompatSeekBar_tickMark = 6752;
    public static final int AppCompatSeekBar_tickMarkTint = 6753;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6754;
    public static final int AppCompatTextHelper_android_drawableBottom = 6755;
    public static final int AppCompatTextHelper_android_drawableEnd = 6756;
    public static final int AppCompatTextHelper_android_drawableLeft = 6757;
    public static final int AppCompatTextHelper_android_drawableRight = 6758;
    public static final int AppCompatTextHelper_android_drawableStart = 6759;
    public static final int AppCompatTextHelper_android_drawableTop = 6760;
    public static final int AppCompatTextHelper_android_textAppearance = 6761;
    /**
     * This constant (6762) and AppCompatTextHelper_android_textAppearance (6761) name the same
     * attribute. They are still two separate values, one for each group, and are not
     * interchangeable.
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
     * AppCompatTheme is the largest group shown. It runs from 6783 here to 6909 at
     * AppCompatTheme_windowNoTitle, which is 6909 - 6783 + 1 = 127 constants.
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
     * The two android_ window constants sit in name order among the theme's own attributes, at
     * 6820 and 6821. They are not split off into a range of their own.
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
     * This one-constant group takes 6910, directly after the last AppCompatTheme value, 6909. That
     * pattern holds at each group boundary up to CardView.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 6910;
    public static final int Badge_backgroundColor = 6911;
    public static final int Badge_badgeGravity = 6912;
    public static final int Badge_badgeTextColor = 6913;
    public static final int Badge_horizontalOffset = 6914;
    public static final int Badge_maxCharacterCount = 6915;
    public static final int Badge_number = 6916;
    public static final int Badge_verticalOffset = 6917;
    /**
     * The Banner names use underscores inside the attribute part, as in delay_time, so the group
     * prefix is only what comes before the first underscore. Banner runs from 6918 to 6931, 14
     * constants.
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
    public static final int BaseProgressIndicator_android_indeterminate = 6932;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 6933;
    public static final int BaseProgressIndicator_indicatorColor = 6934;
    public static final int BaseProgressIndicator_minHideDelay = 6935;
    public static final int BaseProgressIndicator_showAnimationBehavior = 6936;
    public static final int BaseProgressIndicator_showDelay = 6937;
    public static final int BaseProgressIndicator_trackColor = 6938;
    public static final int BaseProgressIndicator_trackCornerRadius = 6939;
    public static final int BaseProgressIndicator_trackThickness = 6940;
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
     * In BottomSheetBehavior_Layout the android_ constants come first (6964, 6965), and then the
     * group's own attributes continue in name order through 6981.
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
    public static final int ButtonBarLayout_allowStacking = 6982;
    public static final int CameraView_captureMode = 6983;
    public static final int CameraView_flash = 6984;
    public static final int CameraView_lensFacing = 6985;
    public static final int CameraView_pinchToZoomEnabled = 6986;
    public static final int CameraView_scaleType = 6987;
    /**
     * CardView spans 6988 to 7000, 13 constants, with the two android_ ones first, as in the other
     * groups.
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
     * The numbers jump here from 7000 to 7043, a step of 43 rather than 1. Values are therefore
     * not dense across the groups listed, and nothing should compute one group's constant from
     * another group's by arithmetic.
     */
    public static final int ChipGroup_checkedChip = 7043;
    public static final int ChipGroup_chipSpacing = 7044;
    /**
     * ChipGroup continues without a gap within its own range: checkedChip 7043, chipSpacing 7044,
     * chipSpacingHorizontal 7045.
     */
    public static final int ChipGroup_chipSpacingHorizontal = 7045;
  };
}
