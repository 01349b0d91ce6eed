package com.galvera.android.component.user.center;

/**
 * Every field here is a public static final int set from a literal, so it is a compile-time
 * constant. The Java compiler copies such values into every class that reads them. Changing a
 * number therefore takes effect elsewhere only after the classes that use it are recompiled.
 */
public final class R2 {
    /**
     * The values in this class run from 7678 to 8030 with no gaps and no repeats: 353 fields for
     * 353 numbers. Because no two are equal, any of them can serve as a case label in the same
     * switch, or as an annotation argument, without a clash. A new field needs a number that no
     * other field already uses.
     */
    public static final class styleable {
        /**
         * The numbering in this class starts at 7678 with this field. A Layout_ field's number is
         * its offset from here: this one is Layout_ + 0 and Layout_minWidth is 7678 + 29 = 7707.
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
        public static final int Layout_maxHeight = 7704;
        public static final int Layout_maxWidth = 7705;
        public static final int Layout_minHeight = 7706;
        public static final int Layout_minWidth = 7707;
        /**
         * This single field fills 7708, the number between the last Layout_ entry (7707) and the
         * first LinearLayoutCompat_ entry (7709).
         */
        public static final int LinearConstraintLayout_android_orientation = 7708;
        /**
         * Position in the file does not set the number. These four LinearLayoutCompat_Layout_
         * fields hold 7718 to 7721, yet they sit above the LinearLayoutCompat_android_ fields,
         * which start at 7709. Moving or sorting lines must leave the numbers as they are, and no
         * number can be inferred from a neighbouring line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7718;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7719;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7720;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7721;
        /**
         * The LinearLayoutCompat fields continue at 7709 and run to 7717, up to the four Layout_
         * fields above. The prefix owns 7709 to 7721 as one block.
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
         * The order of lines and numbers matches again from here, starting with 7722 after 7721.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7722;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 7723;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7724;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7725;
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
         * The MaterialAlertDialog_ block (7751 to 7754) and the MaterialAlertDialogTheme_ block
         * (7755 to 7759) are separate constants despite the shared start of their names. Each one
         * keeps its own number.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7751;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7752;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7753;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7754;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7755;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7756;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7757;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7758;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7759;
        public static final int MaterialAutoCompleteTextView_android_inputType = 7760;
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
        /**
         * MaterialButton_rippleColor (7777) and MaterialCardView_rippleColor (7811) end with the
         * same name but hold different values. A constant belongs only to the prefix it carries
         * and cannot stand in for a field of the same suffix under another prefix. The same holds
         * for shapeAppearance, strokeColor and strokeWidth across these blocks.
         */
        public static final int MaterialButton_rippleColor = 7777;
        public static final int MaterialButton_shapeAppearance = 7778;
        public static final int MaterialButton_shapeAppearanceOverlay = 7779;
        public static final int MaterialButton_strokeColor = 7780;
        public static final int MaterialButton_strokeWidth = 7781;
        public static final int MaterialButtonToggleGroup_checkedButton = 7782;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7783;
        public static final int MaterialButtonToggleGroup_singleSelection = 7784;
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
        public static final int MaterialCheckBox_buttonTint = 7817;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7818;
        public static final int MaterialRadioButton_buttonTint = 7819;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7820;
        public static final int MaterialShape_shapeAppearance = 7821;
        public static final int MaterialShape_shapeAppearanceOverlay = 7822;
        /**
         * MaterialTextAppearance_android_lineHeight (7824) and MaterialTextAppearance_lineHeight
         * (7825) are two distinct constants. The android_ part of the name is what tells them
         * apart, and swapping one for the other selects a different value. MaterialTextView
         * repeats this pattern at 7826 and 7828.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7823;
        public static final int MaterialTextAppearance_android_lineHeight = 7824;
        public static final int MaterialTextAppearance_lineHeight = 7825;
        public static final int MaterialTextView_android_lineHeight = 7826;
        public static final int MaterialTextView_android_textAppearance = 7827;
        public static final int MaterialTextView_lineHeight = 7828;
        public static final int MaterialTimePicker_clockIcon = 7829;
        public static final int MaterialTimePicker_keyboardIcon = 7830;
        public static final int MaterialToolbar_navigationIconTint = 7831;
        public static final int MaterialToolbar_subtitleCentered = 7832;
        public static final int MaterialToolbar_titleCentered = 7833;
        public static final int MaxHeightRecyclerView_maxHeight = 7834;
        public static final int MenuGroup_android_checkableBehavior = 7835;
        public static final int MenuGroup_android_enabled = 7836;
        public static final int MenuGroup_android_id = 7837;
        public static final int MenuGroup_android_menuCategory = 7838;
        public static final int MenuGroup_android_orderInCategory = 7839;
        public static final int MenuGroup_android_visible = 7840;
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
         * The line order breaks again here. The Motion_ and MotionHelper_ fields hold 7880 to
         * 7887, but they come before the MockView_ fields (7873 to 7878) and MonthWheelView_
         * (7879), which carry the lower numbers. The sequence resumes in order with MotionLayout_
         * at 7888.
         */
        public static final int Motion_animate_relativeTo = 7880;
        public static final int Motion_drawPath = 7881;
        public static final int Motion_motionPathRotate = 7882;
        public static final int Motion_motionStagger = 7883;
        public static final int Motion_pathMotionArc = 7884;
        public static final int Motion_transitionEasing = 7885;
        public static final int MotionHelper_onHide = 7886;
        public static final int MotionHelper_onShow = 7887;
        /**
         * These six MockView_ fields take 7873 to 7878, the numbers that come right after
         * MenuView_subMenuArrow (7872). They are not the numbers that follow the Motion_ lines
         * above them.
         */
        public static final int MockView_mock_diagonalsColor = 7873;
        public static final int MockView_mock_label = 7874;
        public static final int MockView_mock_labelBackgroundColor = 7875;
        public static final int MockView_mock_labelColor = 7876;
        public static final int MockView_mock_showDiagonals = 7877;
        public static final int MockView_mock_showLabel = 7878;
        /**
         * This field holds 7879, which closes the gap between the last MockView_ field (7878) and
         * the first Motion_ field (7880).
         */
        public static final int MonthWheelView_wv_selectedMonth = 7879;
        /**
         * From MotionLayout_applyMotionScene on, each line is one more than the line before, up to
         * the last field at 8030.
         */
        public static final int MotionLayout_applyMotionScene = 7888;
        public static final int MotionLayout_currentState = 7889;
        public static final int MotionLayout_layoutDescription = 7890;
        public static final int MotionLayout_motionDebug = 7891;
        public static final int MotionLayout_motionProgress = 7892;
        public static final int MotionLayout_showPaths = 7893;
        public static final int MotionScene_defaultDuration = 7894;
        public static final int MotionScene_layoutDuringTransition = 7895;
        public static final int MotionTelltales_telltales_tailColor = 7896;
        public static final int MotionTelltales_telltales_tailScale = 7897;
        public static final int MotionTelltales_telltales_velocityMode = 7898;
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
        public static final int NavigationRailView_headerLayout = 7910;
        public static final int NavigationRailView_menuGravity = 7911;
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
        public static final int OnClick_clickAction = 7935;
        public static final int OnClick_targetId = 7936;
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
        public static final int PictureLongScaleImageView_assetName = 7959;
        public static final int PictureLongScaleImageView_panEnabled = 7960;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7961;
        public static final int PictureLongScaleImageView_src = 7962;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7963;
        public static final int PictureLongScaleImageView_zoomEnabled = 7964;
        /**
         * PlayerControlView_ (7965 to 7984) and PlayerView_ (7985 to 8016) share many suffixes,
         * such as bar_height, played_color and show_timeout. Each pair still has two different
         * numbers, so code written for one prefix does not match the other. PlayerView_ also has
         * fields of its own, such as resize_mode and surface_type, and these sit between the
         * shared names, so the two blocks do not line up by offset either.
         */
        public static final int PlayerControlView_ad_marker_color = 7965;
        public static final int PlayerControlView_ad_marker_width = 7966;
        public static final int PlayerControlView_bar_height = 7967;
        public static final int PlayerControlView_buffered_color = 7968;
        public static final int PlayerControlView_controller_layout_id = 7969;
        /**
         * fastforward_increment (7970) comes before played_ad_marker_color (7971), and
         * rewind_increment (7974) comes after repeat_toggle_modes (7973). The numbers follow the
         * line order within this block, so inserting a line in the middle would shift every later
         * value.
         */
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
        public static final int PopupWindow_android_popupAnimationStyle = 8017;
        public static final int PopupWindow_android_popupBackground = 8018;
        public static final int PopupWindow_overlapAnchor = 8019;
        public static final int PopupWindowBackgroundState_state_above_anchor = 8020;
        public static final int PreviewView_implementationMode = 8021;
        public static final int PreviewView_scaleType = 8022;
        /**
         * The PropertySet_ fields mix android_-prefixed names (alpha, visibility) with unprefixed
         * ones (layout_constraintTag, motionProgress, visibilityMode). All five still follow one
         * another from 8023 to 8027.
         */
        public static final int PropertySet_android_alpha = 8023;
        public static final int PropertySet_android_visibility = 8024;
        public static final int PropertySet_layout_constraintTag = 8025;
        public static final int PropertySet_motionProgress = 8026;
        public static final int PropertySet_visibilityMode = 8027;
        /**
         * The QDCButton_ fields are the highest values in the class, from 8028 to 8030. The next
         * free number after them is 8031.
         */
        public static final int QDCButton_qdc_backgroundColor = 8028;
        public static final int QDCButton_qdc_borderColor = 8029;
        public static final int QDCButton_qdc_borderWidth = 8030;
    }

}
