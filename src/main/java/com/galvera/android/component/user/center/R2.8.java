package com.galvera.android.component.user.center;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is public static
 * final and set from a literal, so each is a compile-time constant expression. That means it may
 * appear in annotation arguments and switch case labels, and javac copies its value into every
 * class that uses it. Changing a number here therefore has no effect on already-compiled callers
 * until they are rebuilt as well.
 */
public final class R2 {

  /**
   * Covers 0x7b1 through 0x7f8 with a step of one, which gives 0x7f8 - 0x7b1 + 1 = 72 entries.
   * That matches the 72 fields listed. The span does not overlap the bool range (0x540-0x549) or
   * the attr range (0x59-0x1e7), so no int value appears twice anywhere in R2.
   */
  public static final class color {

    /**
     * Names run in ASCII order, and each value is the previous one plus one. Inserting a name in
     * the middle by hand would either repeat a neighbour's number or leave the rest of the
     * sequence out of step. Any new entry needs every later value here renumbered too, and every
     * user recompiled.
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
    /**
     * The name ucrop_color_ba3 sorts ahead of ucrop_color_black because 'a' (0x61) precedes 'l'
     * (0x6c). The numbers follow that order: 0x7bb, then 0x7bc.
     */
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
    /**
     * After the ucrop_ block ends at 0x7d3, numbering carries on without a gap. The prefixes share
     * one sequence rather than starting at their own base.
     */
    public static final int video_yellow = 0x7d4;
    public static final int view_tv_refresh = 0x7d5;
    public static final int viewfinder_mask = 0x7d6;
    public static final int vpn_auth_border_color = 0x7d7;
    public static final int vpn_connect_offline = 0x7d8;
    public static final int vpn_connect_online = 0x7d9;
    public static final int wallpaper_picker_translucent_gray = 0x7da;
    public static final int warn_text = 0x7db;
    public static final int white = 0x7dc;
    public static final int widget_recycler_red = 0x7dd;
    public static final int workspace_all_apps_and_delete_zone_text_color = 0x7de;
    public static final int workspace_all_apps_and_delete_zone_text_shadow_color = 0x7df;
    public static final int workspace_icon_text_color = 0x7e0;
    /**
     * The zhihu_ entries fill the tail of this class, from 0x7e1 to 0x7f8.
     */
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
    /**
     * Mixed case inside a name still sorts by raw character code. In checkCircle_backgroundColor
     * the 'a' (0x61) comes before the 'o' (0x6f) of checkCircle_borderColor, so it takes 0x7ef and
     * the other takes 0x7f0.
     */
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
     * This is the highest value in the class. A lookup that treats 0x7b1..0x7f8 as the full color
     * range holds only while this remains the last entry.
     */
    public static final int zhihu_primary_dark = 0x7f8;
  }

  /**
   * Ten entries, 0x540 through 0x549, with 0x549 - 0x540 + 1 = 10. This range sits between attr
   * and color and touches neither.
   */
  public static final class bool {

    /**
     * The abc_ names fill the first eight slots, 0x540-0x547. The circular_ and mtrl_ names take
     * the last two.
     */
    public static final int abc_action_bar_embed_tabs = 0x540;
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x541;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x542;
    public static final int abc_allow_stacked_button_bar = 0x543;
    public static final int abc_config_actionMenuItemAllCaps = 0x544;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x545;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x546;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x547;
    /**
     * The same name also exists in attr with the value 0x12d. The two values differ, so a
     * reference needs its enclosing class (bool or attr) to pick the right one. An unqualified
     * static import of both would not compile.
     */
    public static final int circular_progress_indeterminate = 0x548;
    public static final int mtrl_btn_textappearance_all_caps = 0x549;
  }

  /**
   * This is the largest group: 0x59 through 0x1e7, or 0x1e7 - 0x59 + 1 = 399 entries, and the
   * shown fields number exactly 399. Its numbers are the lowest in R2, so any value below 0x540
   * seen here is known to be an attr entry.
   */
  public static final class attr {

    /**
     * Names that begin with an uppercase letter come first, because 'A'-'Z' (0x41-0x5a) sort
     * before every lowercase letter. That is why QDCButtonStyle, QDCSearchviewStyle and
     * SelectedItemTextColor hold 0x59-0x5b, ahead of actionBarDivider.
     */
    public static final int QDCButtonStyle = 0x59;
    public static final int QDCSearchviewStyle = 0x5a;
    public static final int SelectedItemTextColor = 0x5b;
    /**
     * Lowercase names begin here at 0x5c and continue one by one to the end of the class.
     */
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
    /**
     * This field alpha is an int inside attr. It does not clash with any nested class, because
     * member names are scoped to their enclosing class.
     */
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
     * The fields background and backgroundColor are separate entries, 0xb5 and 0xb6. A shorter
     * name that is a prefix of a longer one always sorts first, so it takes the lower number.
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
    /**
     * Here barLength precedes bar_height because 'L' (0x4c) is below '_' (0x5f). Then bar_height
     * precedes barrierAllowsGoneWidgets because '_' is below 'r' (0x72). Underscore and case both
     * change placement, so a sort that ignores case or punctuation would not reproduce these
     * values.
     */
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
    /**
     * This is the last value that fits in one byte, 0xff. The next field, chainUseRtl, is 0x100,
     * and the sequence carries on with no gap.
     */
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
    /**
     * This name also appears in bool as 0x548. The attr entry is 0x12d, and the two are not
     * interchangeable.
     */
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
     * This field color is an int member of attr, and it is separate from the nested class
     * R2.color. Inside attr, the simple name color refers to this field. Code in attr that wants
     * the nested class has to write R2.color.
     */
    public static final int color = 0x143;
    /**
     * The color-prefixed names from colorAccent to colorSwitchThumbNormal occupy 0x144-0x158. They
     * are attr entries and are not in the color class.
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
    /**
     * The entries duration and duration_max sit next to each other at 0x1b8 and 0x1b9. The '_'
     * suffix sorts after the end of the shorter name.
     */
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
     * This is the highest attr value, 0x1e7. The class ends here, and the next used number in R2
     * is the first bool entry at 0x540.
     */
    public static final int fastScrollHorizontalThumbDrawable = 0x1e7;
  }
}
