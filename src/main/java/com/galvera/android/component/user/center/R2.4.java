package com.galvera.android.component.user.center;

/**
 * Holds only int constants, grouped by resource kind. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. That lets it appear in annotation arguments
 * and switch case labels, and javac copies the number into every class that reads it. A changed
 * value here does not reach callers already compiled against the old one until they are recompiled
 * too.
 */
public final class R2 {
    /**
     * Attribute indexes named by group and then attribute, such as Toolbar_title or
     * WheelView_wv_textSize. The values shown run without gaps from 8364 to 8493, which is 130
     * entries, and no two share a number. Only the single int form exists in this class. There is
     * no array of attribute ids here to pass to a lookup that expects one.
     */
    public static final class styleable {
        /**
         * Entries are ordered by group name first and attribute name second, and the number goes
         * up by one at each step. Inserting a new name in the middle while keeping that order
         * means renumbering every later entry in the class.
         */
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
        /**
         * Toolbar_titleMargin (8379) and Toolbar_titleMargins (8384) are distinct constants. The
         * plural sorts after titleMarginTop because the shorter name ends first, so the two sit
         * five apart rather than side by side.
         */
        public static final int Toolbar_titleMargins = 8384;
        public static final int Toolbar_titleTextAppearance = 8385;
        public static final int Toolbar_titleTextColor = 8386;
        /**
         * The android_ part after the group name marks an attribute from the platform android
         * namespace. It keeps these apart from like-named entries in the same group, such as
         * Tooltip_backgroundTint at 8393.
         */
        public static final int Tooltip_android_layout_margin = 8387;
        public static final int Tooltip_android_minHeight = 8388;
        public static final int Tooltip_android_minWidth = 8389;
        public static final int Tooltip_android_padding = 8390;
        public static final int Tooltip_android_text = 8391;
        public static final int Tooltip_android_textAppearance = 8392;
        public static final int Tooltip_backgroundTint = 8393;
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
        public static final int Variant_constraints = 8426;
        public static final int Variant_region_heightLessThan = 8427;
        public static final int Variant_region_heightMoreThan = 8428;
        public static final int Variant_region_widthLessThan = 8429;
        public static final int Variant_region_widthMoreThan = 8430;
        /**
         * Group order puts the shorter name first. View_theme (8435) comes before
         * ViewBackgroundHelper_android_background (8436), even though an underscore would sort
         * after the capital B if whole names were compared.
         */
        public static final int View_android_focusable = 8431;
        public static final int View_android_theme = 8432;
        public static final int View_paddingEnd = 8433;
        public static final int View_paddingStart = 8434;
        public static final int View_theme = 8435;
        public static final int ViewBackgroundHelper_android_background = 8436;
        public static final int ViewBackgroundHelper_backgroundTint = 8437;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8438;
        public static final int ViewPager2_android_orientation = 8439;
        public static final int ViewStubCompat_android_id = 8440;
        public static final int ViewStubCompat_android_inflatedId = 8441;
        public static final int ViewStubCompat_android_layout = 8442;
        /**
         * WheelView and pickerview_wheelview declare similar attributes, such as divider color and
         * text size, but they are separate groups with separate indexes. For divider color these
         * are 8449 and 8471. An index from one group says nothing about the other.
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
         * YearWheelView is its own group with three entries, 8468 to 8470. It is not part of the
         * WheelView run from 8443 to 8467, even though its names reuse the wv_ prefix.
         */
        public static final int YearWheelView_wv_endYear = 8468;
        public static final int YearWheelView_wv_selectedYear = 8469;
        public static final int YearWheelView_wv_startYear = 8470;
        /**
         * Group names starting with a lowercase letter come after every capitalized one. That is
         * why pickerview_wheelview (8471 onward) and the ucrop groups (8478 onward) follow
         * YearWheelView. Changing the case of a group's first letter would move it to the other
         * end of the list.
         */
        public static final int pickerview_wheelview_dividerColor = 8471;
        public static final int pickerview_wheelview_dividerWidth = 8472;
        public static final int pickerview_wheelview_gravity = 8473;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8474;
        public static final int pickerview_wheelview_textColorCenter = 8475;
        public static final int pickerview_wheelview_textColorOut = 8476;
        public static final int pickerview_wheelview_textSize = 8477;
        /**
         * ucrop_AspectRatioTextView (8478 to 8480) sorts ahead of ucrop_UCropView (8481 to 8493)
         * because capital A precedes capital U. Both groups share the ucrop_ start but hold
         * separate indexes.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8478;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8479;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8480;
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
     * Style ids. The values shown run from 5785 to 5965, which is 181 entries one apart, and this
     * range does not overlap the styleable range of 8364 to 8493. Unlike styleable, these follow
     * plain character order of the whole name.
     */
    public static final class style {
        /**
         * A capital letter sorts before the underscore. So AppTheme (5794) and AppThemeTrans
         * (5795) come before AppTheme_AppBarOverlay (5796), and BaseProgressDialogStyle (5800)
         * comes before Base_AlertDialog_AppCompat (5801).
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
        public static final int Base_AlertDialog_AppCompat = 5801;
        public static final int Base_AlertDialog_AppCompat_Light = 5802;
        public static final int Base_Animation_AppCompat_Dialog = 5803;
        public static final int Base_Animation_AppCompat_DropDownUp = 5804;
        public static final int Base_Animation_AppCompat_Tooltip = 5805;
        public static final int Base_CardView = 5806;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5807) precedes
         * Base_DialogWindowTitle_AppCompat (5808) because the B after Title sorts before the
         * underscore. Neighbours in name are not always neighbours in number.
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
         * Base_ThemeOverlay_ entries (5864 to 5875) sit before Base_Theme_AppCompat (5876) because
         * O sorts before the underscore. A scan for every Base_Theme_ entry has to skip past the
         * whole overlay block.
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
         * The version part of these names is compared one character at a time, not as a number.
         * V11, V12, V14, V21 and so on through V28 all come before V7.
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
         * The Base_V7_ entries (5947 to 5954) land after Base_V28_ (5945, 5946) because the
         * character 7 sorts after 2. Adding a name with a different version number follows the
         * same rule, not numeric order.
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
         * Base_Widget_AppCompat_ entries continue the single run from 5955. The name
         * Base_Widget_AppCompat_AutoCompleteTextView (5965) differs from
         * Base_V7_Widget_AppCompat_AutoCompleteTextView (5952) and
         * Base_V12_Widget_AppCompat_AutoCompleteTextView (5913), so the three hold different
         * numbers.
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
}
