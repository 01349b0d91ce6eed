package com.galvera.android.component.user.center;

/**
 * Every field in this file is a static final int set from a literal, so each is a compile-time
 * constant. javac copies the number into every class that reads it, so a changed value only
 * reaches a reader once that reader is recompiled. Because they are constants, they can also
 * appear in annotation elements and switch case labels, where a non-constant int would not
 * compile.
 */
public final class R2 {
    /**
     * anim numbers its names from 1 to 79, one value per name in name order. abc_fade_in is 1 and
     * zdm_dialog_exit is 79, so the class holds 79 entries.
     */
    public static final class anim {
        /**
         * No field in this file is 0. An int field or array slot that was never assigned reads as
         * 0, so it can never be mistaken for one of these constants.
         */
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
        /**
         * anim_fall_down (13) follows the abc_ group because 'b' sorts before 'n'. The ordering is
         * purely by characters, not by what kind of animation a name refers to.
         */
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
        /**
         * The ucrop_ names in anim (70 to 75) are unrelated to the ucrop_ names in attr (1259 to
         * 1274). Only the class they sit in and their number tell them apart.
         */
        public static final int ucrop_anim_fade_in = 70;
        public static final int ucrop_close = 71;
        public static final int ucrop_item_animation_fall_down = 72;
        public static final int ucrop_layout_animation_fall_down = 73;
        public static final int ucrop_loader_circle_path = 74;
        public static final int ucrop_loader_circle_scale = 75;
        public static final int update_app_window_in = 76;
        public static final int update_app_window_out = 77;
        public static final int zdm_dialog_enter = 78;
        public static final int zdm_dialog_exit = 79;
    }

    /**
     * array continues straight after anim, taking 80 to 88 for nine names. The ranges of anim,
     * array and attr never overlap, so a switch that mixes constants from all three has no
     * duplicate case labels, which Java rejects at compile time. Any new value has to stay clear
     * of every other range in this file for the same reason.
     */
    public static final class array {
        /**
         * array follows the same name order as anim: calendar is 80, and each later name is one
         * higher.
         */
        public static final int calendar = 80;
        public static final int call_log = 81;
        public static final int contacts = 82;
        public static final int extra_resource_url = 83;
        public static final int location = 84;
        public static final int phone = 85;
        public static final int sms = 86;
        public static final int storage = 87;
        /**
         * svpn_types closes array at 88. attr does not start at 89, so no value between 89 and 963
         * appears in this file.
         */
        public static final int svpn_types = 88;
    }

    /**
     * attr runs from 964 to 1343, which is 380 names with each value one above the previous. It
     * does not begin right after array's 88. What matters is that it overlaps neither anim nor
     * array.
     */
    public static final class attr {
        /**
         * Within attr, the qdc_ names start the shown list at 964, and queryBackground follows at
         * 1005 because 'd' sorts before 'u'.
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
        /**
         * This name is used exactly as spelled. Any code reading it must use the same spelling,
         * since the constant is resolved by name at compile time.
         */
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
        /**
         * resize_mode (1023) and resizeBehaviour (1022) are distinct keys. 'B' sorts before '_',
         * so resizeBehaviour takes the lower number.
         */
        public static final int resize_mode = 1023;
        public static final int reverseLayout = 1024;
        public static final int rewind_increment = 1025;
        public static final int rightViewId = 1026;
        public static final int ringColors = 1027;
        public static final int ringSize = 1028;
        public static final int ringprogressColor = 1029;
        public static final int rippleColor = 1030;
        /**
         * A name that is a prefix of another sorts first, so round is 1031 and roundPercent is
         * 1032. The same rule gives src 1086 and srcCompat 1087.
         */
        public static final int round = 1031;
        public static final int roundPercent = 1032;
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
        /**
         * Names are ordered by character code, and the numbers follow that order. '_' (95) sorts
         * after uppercase 'T' (84) but before every lowercase letter, so showTitle gets 1067 and
         * show_buffering gets 1068, after it rather than before.
         */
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
        /**
         * theme (1190) and title (1212) are plain int keys like the rest. Their short names carry
         * no value of their own, only this number.
         */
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
        /**
         * time_bar_min_update_interval (1209) sits between tileBackgroundColor and tint by
         * character order: "tim" after "til" and before "tin".
         */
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
        /**
         * The same character-code order puts titleTextStyle (1224) ahead of title_background
         * (1225), because uppercase 'T' sorts before '_'.
         */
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
        /**
         * ucrop_artv_ratio_title to ucrop_show_oval_crop_frame take 1259 to 1274, which is sixteen
         * names in a row. Nothing else falls between them, because no other name sorts inside that
         * prefix.
         */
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
        /**
         * wheelview_dividerColor (1291) and wv_dividerColor (1314) are separate constants with
         * different numbers. Code keyed on one never matches the other.
         */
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
        /**
         * The wv_ block (1308 to 1339) comes after windowNoTitle because 'i' sorts before 'v'.
         * Inside the block, values rise one per name in the same character order.
         */
        public static final int wv_autoFitTextSize = 1308;
        public static final int wv_curved = 1309;
        public static final int wv_curvedArcDirection = 1310;
        public static final int wv_curvedArcDirectionFactor = 1311;
        public static final int wv_curvedRefractRatio = 1312;
        public static final int wv_cyclic = 1313;
        /**
         * This is a different number from wheelview_dividerColor, even though the suffix is the
         * same. Look values up by the exact name used, not by the suffix.
         */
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
         * zoomEnabled holds 1343, the largest value in the file. Every value here lies between 1
         * and 1343, far inside the int range.
         */
        public static final int zoomEnabled = 1343;
    }
}
