package com.galvera.android.component.user.center;

/**
 * Holds int constants grouped by resource type in nested classes. Each field is static final with
 * a literal initializer, so it is a compile-time constant. That is what lets these values serve as
 * switch case labels and annotation arguments. It also means classes that read them keep a copied
 * value rather than a reference. Editing a number here therefore does not reach code already
 * compiled against the old value until that code is compiled again.
 */
public final class R2 {
    /**
     * Values run upward by exactly one, from 2549 for the first entry to 2578 for the last. With
     * no gaps, the thirty names cover 2578 - 2549 + 1 = 30 values.
     */
    public static final class drawable {
        /**
         * Names sit in ASCII order and the numbers follow that order. A new name put between two
         * entries would push every later value up by one. Any stored or separately compiled copy
         * of those later numbers would then point at a different name.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=2549;

        public static final int abc_action_bar_item_background_material=2550;

        public static final int abc_btn_borderless_material=2551;

        public static final int abc_btn_check_material=2552;

        public static final int abc_btn_check_material_anim=2553;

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
     * Values run upward by one, from 4176 to 4615, giving 4615 - 4176 + 1 = 440 entries. They
     * never overlap the drawable block, so an int taken from one nested class cannot equal one
     * from the other. Within this class each value is distinct, which switch statements need,
     * because two case labels with the same constant do not compile.
     */
    public static final class id {
        /**
         * Ordering is plain ASCII, not case-insensitive. Uppercase letters sort before '_' and '_'
         * sorts before lowercase. That is why tvCamera through tvTitle come before tv_PlayPause,
         * and tv_PlayPause comes before tv_about_app_name.
         */
        public static final int tv=4176;

        public static final int tvCamera=4177;

        public static final int tvCheck=4178;

        public static final int tvNum=4179;

        public static final int tvTitle=4180;

        /**
         * Mixed-case names such as this one keep their case exactly. Lookup by name is
         * case-sensitive, so tv_PlayPause and a lowercase spelling would be two different fields.
         */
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

        public static final int tv_user_str_login_num_1=4324;

        public static final int tv_user_str_login_num_2=4325;

        public static final int tv_user_str_login_num_3=4326;

        /**
         * The _3_1 suffix sorts after _3 and before _4 under the same character order. So 4327
         * sits between 4326 and 4328, and no later value had to move to fit it.
         */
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
         * These six names differ only in a trailing digit, and their values are consecutive (4339
         * to 4344). Code that reaches them by adding an offset to txtCode1 depends on that
         * adjacency. Renaming any of them, or adding a name that sorts among them, would break it.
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

        /**
         * Names from here on no longer share the tv or user prefixes. The numbering still
         * continues without a break, so the rule of one step per name in sort order holds across
         * the whole class.
         */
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

        /**
         * The three view_tree_* entries are consecutive, 4579 to 4581. Like every field here, they
         * are plain ints with no link to their meaning beyond the name. Passing one where a
         * drawable constant is expected still compiles, because both classes use the same int
         * type.
         */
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

        public static final int wv_month=4609;

        public static final int wv_second=4610;

        public static final int wv_vpn_forget_pwd=4611;

        public static final int wv_year=4612;

        public static final int year=4613;

        public static final int zero_corner_chip=4614;

        /**
         * Last and highest id value. A name sorting after zoom would take 4616, and no existing
         * value would change.
         */
        public static final int zoom=4615;

    }
}
