package com.galvera.android.component.user.center;

/**
 * 资源 id 常量，按资源类型分组
 */
public final class R2 {

    /**
     * Every field in these groups is static final with a literal initializer, which makes it a
     * compile-time constant. javac copies the number into each class that reads it, so a changed
     * value only reaches callers once they are recompiled. These constants can also serve as
     * switch case labels and annotation arguments, which a non-final field could not.
     */
    public static final class string {
        /**
         * This is the first string entry. Values rise by exactly one per name in sorted order, up
         * to zxing_app_name at 0x1698, giving 0x1698 − 0x1674 + 1 = 37 entries.
         */
        public static final int user_str_user_end_time = 0x1674;
        /**
         * Each string constant identifies one entry and does not hold the text itself. Comparing
         * two of these ints only tells whether they name the same entry.
         */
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
        /**
         * This sorts after every user_str_ name because, after the shared prefix "user_s", 't'
         * comes before 'y'. user_str_wait_to_finish therefore ends that run at 0x168a, and this
         * entry takes 0x168b.
         */
        public static final int user_sync_base_data = 0x168b;
        public static final int verify_fingerprint_or_record_gestures = 0x168c;
        public static final int verify_gesture_lock = 0x168d;
        public static final int verify_your_fingerprint = 0x168e;
        public static final int verify_your_fingerprint_or_gestures = 0x168f;
        public static final int vpn_connect_offline = 0x1690;
        public static final int vpn_connect_online = 0x1691;
        /**
         * The capital 'M' has no effect on position here, because the names already differ at
         * "vpn_l" versus "vpn_m". The entry sits between vpn_connect_online and vpn_mode_change at
         * 0x1692.
         */
        public static final int vpn_launchMode = 0x1692;
        public static final int vpn_mode_change = 0x1693;
        public static final int vpn_status_offline = 0x1694;
        public static final int vpn_status_online = 0x1695;
        public static final int vpn_status_reconnect = 0x1696;
        public static final int waiting = 0x1697;
        /**
         * This is the last string entry and the highest value in the class, 0x1698.
         */
        public static final int zxing_app_name = 0x1698;
    }

    /**
     * There are two entries, 0x1387 and 0x1388, closing the run that starts with layout.
     */
    public static final class plurals {
        /**
         * A plurals constant identifies a quantity-dependent entry. Like the others, the int is a
         * key and not a quantity.
         */
        public static final int error_over_count = 0x1387;
        public static final int mtrl_badge_content_description = 0x1388;
    }

    /**
     * There are seven entries, 0x1380..0x1386, and plurals follows directly at 0x1387. Together,
     * layout, menu and plurals form one unbroken run of numbers with no spare slot between groups.
     */
    public static final class menu {
        public static final int chuck_main = 0x1380;
        public static final int chuck_transaction = 0x1381;
        /**
         * menu_add and menu_confirm fall between chuck_transaction and qdcweb_menu_base purely
         * through alphabetical order. Their numbers, 0x1382 and 0x1383, carry no grouping meaning
         * beyond that.
         */
        public static final int menu_add = 0x1382;
        public static final int menu_confirm = 0x1383;
        public static final int qdcweb_menu_base = 0x1384;
        public static final int qdcweb_menu_common = 0x1385;
        /**
         * This is the last menu entry, 0x1386. The next number, 0x1387, is plurals' first value.
         */
        public static final int ucrop_menu_activity = 0x1386;
    }

    /**
     * This is the largest group, 0x122a..0x137f, giving 0x137f − 0x122a + 1 = 342 entries, dense
     * and in name order. Inserting a name in the middle shifts every later layout value up by one.
     * The last of those would then land on 0x1380, which is already the first menu value.
     */
    public static final class layout {
        /**
         * This is the first layout entry. Every layout name below keeps the same rule: sorted by
         * character code, each one 1 above its predecessor, with no gaps.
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
         * The double underscore puts this entry before activity_about_app, because '_' (95) is
         * below 'a' (97). It therefore holds 0x1247, and activity_about_app holds 0x1248.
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
        /**
         * activity_file_test_activtiy takes its place from its spelling as written, between
         * activity_entry and activity_find_password_by_msg at 0x1257.
         */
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
        /**
         * Names are used exactly as spelled; the spelling decides the sort position.
         * activity_sms_hava_none sits between activity_simple_play and activity_sms_scan at
         * 0x1271.
         */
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
        /**
         * The design_ entries are interleaved purely by name, with no block of their own: 0x12a5
         * through 0x12b4.
         */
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
        /**
         * The mtrl_ layouts likewise run contiguously only because they share a prefix, 0x130a
         * through 0x1326.
         */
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
        /**
         * The notification_ layouts run 0x1327 through 0x1336 for the same reason: prefix order,
         * not a reserved block.
         */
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
        /**
         * randcode_cricle_view and randcode_sdk_cricle_view are adjacent because "randcode_c"
         * sorts before "randcode_s". They hold 0x1356 and 0x1357.
         */
        public static final int randcode_cricle_view = 0x1356;
        public static final int randcode_sdk_cricle_view = 0x1357;
        public static final int select_dialog_item_material = 0x1358;
        public static final int select_dialog_multichoice_material = 0x1359;
        public static final int select_dialog_singlechoice_material = 0x135a;
        public static final int sms_auth_layout = 0x135b;
        public static final int support_simple_spinner_dropdown_item = 0x135c;
        /**
         * The test_ layouts are ordinary members of the range. Removing one would shift every
         * later layout value down by one, from 0x135d upward.
         */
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
        /**
         * view_qdcweb_toorbar sorts after view_qdc_toolbar because '_' (95) is below 'w' (119) at
         * the eighth character. It therefore holds 0x1375, one above view_qdc_toolbar's 0x1374.
         */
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
         * This is the last layout entry, 0x137f. Anything added after it in sort order would
         * collide with menu's first value, 0x1380.
         */
        public static final int widget_searchview_item = 0x137f;
    }

    /**
     * The range is 0x1208..0x1229, 0x1229 − 0x1208 + 1 = 34 entries. layout starts at 0x122a, one
     * past the last value here. Appending an integer constant at the end would therefore reuse
     * layout's first number unless the layout group were renumbered as well.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x1208;
        public static final int abc_config_activityShortDur = 0x1209;
        /**
         * This is an id for an integer entry, not the count it names. The number 0x120a identifies
         * the entry and should never be used as a limit in arithmetic.
         */
        public static final int abc_max_action_buttons = 0x120a;
        public static final int animation_default_duration = 0x120b;
        public static final int app_bar_elevation_anim_duration = 0x120c;
        public static final int bottom_sheet_slide_duration = 0x120d;
        public static final int cancel_button_image_alpha = 0x120e;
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
        /**
         * The same applies here: 0x121d is this entry's position in the integer range, not a
         * character count.
         */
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
        /**
         * Another key and not a bound. The value 0x1228 is fixed by the name's place in the sort
         * order.
         */
        public static final int status_bar_notification_info_maxnum = 0x1228;
        /**
         * This is the last integer entry, 0x1229. The next number, 0x122a, already belongs to
         * layout.
         */
        public static final int ucrop_progress_loading_anim_time = 0x1229;
    }

    /**
     * The range is 0xc23..0xc38, 0xc38 − 0xc23 + 1 = 22 entries. It is the lowest range in the
     * class and ends well below integer's first value, 0x1208. No id therefore equals any constant
     * from another group shown here, so comparing values across groups never matches by accident.
     */
    public static final class id {
        /**
         * This is the lowest value in the class, 0xc23. The capitalised names come first because
         * of the character-code ordering used throughout.
         */
        public static final int BOTTOM_END = 0xc23;
        public static final int BOTTOM_START = 0xc24;
        public static final int Large = 0xc25;
        public static final int NO_DEBUG = 0xc26;
        /**
         * Uppercase names sort ahead of lowercase ones. "NO_DEBUG" comes before "Normal" because
         * 'O' (79) is below 'o' (111). This is why the capitalised names take 0xc23 through 0xc2d,
         * ahead of accelerate at 0xc2e.
         */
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
         * The suffix 0 sorts before 1 and 10, so this entry takes 0xc30. The run then continues as
         * 1, 10, 11, and so on, rather than 1, 2, 3.
         */
        public static final int accessibility_custom_action_0 = 0xc30;
        public static final int accessibility_custom_action_1 = 0xc31;
        /**
         * Names are ordered by character code, not by the numeric value of the suffix. "_10" comes
         * right after "_1" and before "_2", so accessibility_custom_action_10 is 0xc32 while
         * accessibility_custom_action_1 is 0xc31. An action's number cannot be worked out from its
         * suffix and must be read from the named constant.
         */
        public static final int accessibility_custom_action_10 = 0xc32;
        public static final int accessibility_custom_action_11 = 0xc33;
        public static final int accessibility_custom_action_12 = 0xc34;
        public static final int accessibility_custom_action_13 = 0xc35;
        public static final int accessibility_custom_action_14 = 0xc36;
        public static final int accessibility_custom_action_15 = 0xc37;
        /**
         * This is the highest id shown, 0xc38. The gap from here to 0x1208 is the only free space
         * between groups in this class.
         */
        public static final int accessibility_custom_action_16 = 0xc38;
    }
}
