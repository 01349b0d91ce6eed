package com.galvera.android.component.user.center;

/**
 * Every field in this class is a static final int set to a literal, so it is a compile-time
 * constant. The compiler copies the number into each class that reads it, so changing a value here
 * has no effect on already-compiled callers until they are rebuilt.
 */
public final class R2 {

  /**
   * The color entries run without gaps from 1354 to 1536, which is 183 names. Each holds an
   * identifier, not a color value, so it cannot be passed anywhere that expects an ARGB int.
   */
  public static final class color {

    /**
     * Names are in ASCII order, which is why the capitalized names such as AliceBlue and White
     * come before every lowercase name. Numbers rise in the same order, so AliceBlue gets 1354 and
     * White gets 1357.
     */
    public static final int AliceBlue = 1354;

    public static final int LightSkyBlue = 1355;

    public static final int SkyBlue = 1356;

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

    /**
     * charIndexColor follows btn_ and cardview_ names because ASCII ordering compares character by
     * character, and 'h' sorts after 'a'.
     */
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

    public static final int color000 = 1471;

    /**
     * The constant is 1472, not the hex number 0x10000000 that appears in the name.
     */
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

    /**
     * color959899 comes before color999 for the same reason. The fourth character, '5', sorts
     * below '9', so the name's numeric size plays no part.
     */
    public static final int color959899 = 1482;

    public static final int color999 = 1483;

    /**
     * Mixed-case names sort by code point. colorAccent ('A' is 0x41) comes after the all-digit
     * names and before colorWorkAddBackGround ('W' is 0x57).
     */
    public static final int colorAccent = 1484;

    public static final int colorPrimary = 1485;

    public static final int colorPrimaryDark = 1486;

    public static final int colorPrimaryDarkLight = 1487;

    public static final int colorPrimaryLight = 1488;

    public static final int colorWorkAddBackGround = 1489;

    /**
     * The underscore (0x5F) sorts after uppercase 'W' (0x57), so color_2FA55E follows
     * colorWorkAddBackGround. The field is 1490. The name's hex digits are not its value.
     */
    public static final int color_2FA55E = 1490;

    public static final int color_303133 = 1491;

    public static final int color_E2E4E6 = 1492;

    /**
     * The hex digits in these names do not set their numbers. color_btn_user_0068B7 is 1493 and
     * color_btn_user_F31629 is 1500. The order comes only from comparing the characters.
     */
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

    /**
     * Lowercase 'f' sorts after 'd' and after uppercase hex digits, so color_btn_user_ff333333
     * comes after color_btn_user_delete_border and gets 1505.
     */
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

    /**
     * colord9 comes after every color_ name because 'd' (0x64) sorts after '_' (0x5F).
     */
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

    /**
     * 1536 is the last color value. Any code that assumes color identifiers lie in a fixed range
     * must be checked against both ends, 1354 and 1536.
     */
    public static final int design_bottom_navigation_shadow_color = 1536;

  }

  /**
   * The dimen entries run without gaps from 2331 to 2548, which is 218 names. They share no
   * numbers with the color range, so a color constant and a dimen constant never compare equal.
   */
  public static final class dimen {

    /**
     * The first dimen value is 2331. From here the numbers rise by one per name in the same ASCII
     * order the color class uses.
     */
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

    /**
     * mtrl_high_ripple_*_alpha and similar names hold identifiers too, not alpha fractions.
     * mtrl_high_ripple_pressed_alpha is 2384.
     */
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

    /**
     * mtrl_snackbar_action_text_color_alpha is kept in dimen, not in color, so it gets a
     * dimen-range number, 2435.
     */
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

    /**
     * The qdc_common_ names fall between pickerview_ and subtitle_ because 'q' sorts between 'p'
     * and 's'. They take 2485 through 2500.
     */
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

    /**
     * The test_ names sort after subtitle_ ('e' follows 'u' only after comparing the first letter
     * 't' against 's'). They occupy 2505 through 2516.
     */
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

    /**
     * Uppercase 'B' (0x42) sorts below lowercase 't' (0x74), so toolBarHeight, at 2517, comes
     * before every tooltip_ name.
     */
    public static final int toolBarHeight = 2517;

    public static final int tooltip_corner_radius = 2518;

    public static final int tooltip_horizontal_padding = 2519;

    public static final int tooltip_margin = 2520;

    public static final int tooltip_precise_anchor_extra_offset = 2521;

    public static final int tooltip_precise_anchor_threshold = 2522;

    public static final int tooltip_vertical_padding = 2523;

    public static final int tooltip_y_offset_non_touch = 2524;

    public static final int tooltip_y_offset_touch = 2525;

    /**
     * The ucrop_ names keep their spelling as written, including "stoke". Referencing code must
     * use these exact names.
     */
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
     * 2548 is the last dimen value. user_center_message_filter_height sorts last because 'u' then
     * 's' follow every earlier prefix, including ucrop_ ('c' sorts below 's').
     */
    public static final int user_center_message_filter_height = 2548;

  }

}
