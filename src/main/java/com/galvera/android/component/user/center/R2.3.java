package com.galvera.android.component.user.center;

/**
 * Every field is a compile-time constant, so javac copies the number into each class that reads it
 * instead of loading it from here. If a value changes, every class that uses it must be
 * recompiled, or it keeps using the old number.
 */
public final class R2 {
    /**
     * The values in this class run from 8031 to 8363 with no gaps and no repeats, which makes 333
     * entries (8363 - 8031 + 1). A new entry needs a number no other field uses. Inserting one in
     * the middle shifts every later value by one, and any class compiled against the old numbers
     * goes out of step.
     */
    public static final class styleable {
        /**
         * These fields are constant expressions, so they can serve as switch case labels and
         * annotation element values, where a non-final field would not compile. Two case labels
         * with the same value are a compile error, which is one place a duplicated number would
         * show up at once.
         */
        public static final int QDCButton_qdc_isRadiusAdjustBounds = 8031;
        public static final int QDCButton_qdc_radius = 8032;
        public static final int QDCButton_qdc_radiusBottomLeft = 8033;
        public static final int QDCButton_qdc_radiusBottomRight = 8034;
        public static final int QDCButton_qdc_radiusTopLeft = 8035;
        public static final int QDCButton_qdc_radiusTopRight = 8036;
        /**
         * Names follow the pattern group, underscore, attribute, and the numbers rise by one
         * through each group in turn. For example, the QDCDialogActionContainerCustomDef group
         * holds 8037 to 8040, and the next group starts at 8041.
         */
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_container_custom_space_index = 8037;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_container_justify_content = 8038;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_height = 8039;
        public static final int QDCDialogActionContainerCustomDef_qdc_dialog_action_orientation = 8040;
        /**
         * Attributes that carry the android_ prefix are numbered in plain name order with the rest
         * of their group, not ahead of it. In SnackbarLayout, actionTextColorAlpha (8205) comes
         * before android_maxWidth (8206) because "ac" sorts before "an".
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
         * This name is written as it stands, with capitals after the group name, unlike the
         * lower-case qdc_ names around it. Any lookup by name must match this exact spelling.
         */
        public static final int QDCDialogDateTextStyleDef_SelectedItemTextColor = 8053;
        public static final int QDCDialogMenuContainerStyleDef_android_paddingBottom = 8054;
        public static final int QDCDialogMenuContainerStyleDef_android_paddingTop = 8055;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_bottom_when_action_exist = 8056;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_top_when_title_exist = 8057;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_left = 8058;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_vertical = 8059;
        public static final int QDCDialogMenuContainerStyleDef_qdc_dialog_menu_item_height = 8060;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_check_mark_margin_hor = 8061;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_mark_drawable = 8062;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_text_checked = 8063;
        public static final int QDCDialogMenuMarkDef_qdc_dialog_menu_item_text_normal = 8064;
        public static final int QDCDialogMenuTextStyleDef_android_gravity = 8065;
        public static final int QDCDialogMenuTextStyleDef_android_textColor = 8066;
        public static final int QDCDialogMenuTextStyleDef_android_textSize = 8067;
        public static final int QDCDialogMessageTvCustomDef_qdc_paddingTopWhenNotTitle = 8068;
        public static final int QDCDialogTitleTvCustomDef_qdc_paddingBottomWhenNotContent = 8069;
        public static final int QDCDottedLineView_qdc_dash_gap = 8070;
        public static final int QDCDottedLineView_qdc_dash_length = 8071;
        public static final int QDCDottedLineView_qdc_dash_thickness = 8072;
        public static final int QDCDottedLineView_qdc_divider_orientation = 8073;
        public static final int QDCDottedLineView_qdc_line_color = 8074;
        /**
         * QDCFloatLayout and QDCTextCommonStyleDef each have their own android_gravity and
         * android_maxLines fields with different numbers (8075 and 8089 for gravity). The group
         * prefix is what tells them apart, so an entry from one group cannot be used in place of
         * the other.
         */
        public static final int QDCFloatLayout_android_gravity = 8075;
        public static final int QDCFloatLayout_android_maxLines = 8076;
        public static final int QDCFloatLayout_qdc_childHorizontalSpacing = 8077;
        public static final int QDCFloatLayout_qdc_childVerticalSpacing = 8078;
        public static final int QDCFloatLayout_qdc_maxNumber = 8079;
        public static final int QDCSearchview_qdc_searchview_backgroundColor = 8080;
        public static final int QDCSearchview_qdc_searchview_hint = 8081;
        public static final int QDCSearchview_qdc_searchview_hintColor = 8082;
        public static final int QDCSearchview_qdc_searchview_radius = 8083;
        public static final int QDCSearchview_qdc_searchview_show_icon = 8084;
        public static final int QDCSearchview_qdc_searchview_textColor = 8085;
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
        public static final int RadialViewGroup_materialCircleRadius = 8101;
        public static final int RangeSlider_minSeparation = 8102;
        public static final int RangeSlider_values = 8103;
        public static final int RealtimeBlurView_realtimeBlurRadius = 8104;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 8105;
        public static final int RealtimeBlurView_realtimeOverlayColor = 8106;
        public static final int RecycleListView_paddingBottomNoButtons = 8107;
        public static final int RecycleListView_paddingTopNoTitle = 8108;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 8121;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8122;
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
        public static final int Snackbar_snackbarButtonStyle = 8202;
        public static final int Snackbar_snackbarStyle = 8203;
        public static final int Snackbar_snackbarTextViewStyle = 8204;
        public static final int SnackbarLayout_actionTextColorAlpha = 8205;
        public static final int SnackbarLayout_android_maxWidth = 8206;
        public static final int SnackbarLayout_animationMode = 8207;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8208;
        public static final int SnackbarLayout_backgroundTint = 8209;
        public static final int SnackbarLayout_backgroundTintMode = 8210;
        public static final int SnackbarLayout_elevation = 8211;
        public static final int SnackbarLayout_maxActionInlineWidth = 8212;
        public static final int Spinner_android_dropDownWidth = 8213;
        public static final int Spinner_android_entries = 8214;
        public static final int Spinner_android_popupBackground = 8215;
        public static final int Spinner_android_prompt = 8216;
        public static final int Spinner_popupTheme = 8217;
        /**
         * State_ takes 8218 and 8219. The StateListDrawable_ entries continue from 8220, so the
         * sequence holds across these two groups even though the line order below does not.
         */
        public static final int State_android_id = 8218;
        public static final int State_constraints = 8219;
        /**
         * Line order and numeric order part here. This entry appears above the StateListDrawable_
         * fields but holds 8226, one past their range of 8220 to 8225. Numbering follows whole
         * group names, so StateListDrawable comes before StateListDrawableItem. Don't work out a
         * value from its position in the file.
         */
        public static final int StateListDrawableItem_android_drawable = 8226;
        /**
         * This group has six entries, 8220 to 8225. Its last value, 8225, sits directly below the
         * Item entry's 8226, so a new attribute here shifts the Item entry and everything after
         * it.
         */
        public static final int StateListDrawable_android_constantSize = 8220;
        public static final int StateListDrawable_android_dither = 8221;
        public static final int StateListDrawable_android_enterFadeDuration = 8222;
        public static final int StateListDrawable_android_exitFadeDuration = 8223;
        public static final int StateListDrawable_android_variablePadding = 8224;
        public static final int StateListDrawable_android_visible = 8225;
        /**
         * StateSet_defaultState (8227) picks up right after the Item entry's 8226. This shows the
         * sequence carries on unbroken once the StateListDrawable groups are done.
         */
        public static final int StateSet_defaultState = 8227;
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
         * SwitchMaterial has only one entry, 8242, between SwitchCompat (ending at 8241) and
         * TabItem (starting at 8243). A group of one still takes its own number in the sequence.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8242;
        public static final int TabItem_android_icon = 8243;
        public static final int TabItem_android_layout = 8244;
        public static final int TabItem_android_text = 8245;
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
         * TextInputEditText (8288) and TextInputLayout (8289 to 8353) are separate groups.
         * TextInputLayout also has android_enabled, android_maxWidth and android_minWidth fields,
         * and these are not the same as the like-named Slider_ or SnackbarLayout_ fields elsewhere
         * in the class.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8288;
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
        public static final int ThemeEnforcement_android_textAppearance = 8354;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8355;
        public static final int ThemeEnforcement_enforceTextAppearance = 8356;
        public static final int Toolbar_android_gravity = 8357;
        public static final int Toolbar_android_minHeight = 8358;
        public static final int Toolbar_buttonGravity = 8359;
        public static final int Toolbar_collapseContentDescription = 8360;
        public static final int Toolbar_collapseIcon = 8361;
        public static final int Toolbar_contentInsetEnd = 8362;
        /**
         * This is the highest value in the class, 8363. A new entry added after it takes 8364 and
         * leaves every existing number unchanged.
         */
        public static final int Toolbar_contentInsetEndWithActions = 8363;
    }
}
