package com.meltezo.adsdkgroup;

public final class R {

    /**
     * Each field is the integer ID of one drawable resource, which is passed to lookups such as
     * Resources.getDrawable or View.setBackgroundResource. A value must match the entry the packaged
     * resource table holds under that name. If it does not, the lookup resolves to a different
     * drawable, or throws Resources.NotFoundException when no entry has that ID. Every field except
     * two is a compile-time constant, so javac copies the number into each class that reads it.
     * Editing a value here therefore does not change already compiled callers until they are rebuilt
     * too.
     */
    public static final class drawable {
        /**
         * IDs follow the standard 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For example, 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006. Every
         * field in this class shares the 0x7f07 prefix, so only the low 16 bits differ between
         * drawables.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
        public static final int abc_action_bar_item_background_material = 0x7f070007;
        public static final int abc_btn_borderless_material = 0x7f070008;
        public static final int abc_btn_check_material = 0x7f070009;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
        public static final int abc_btn_colored_material = 0x7f07000c;
        public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
        public static final int abc_btn_radio_material = 0x7f07000e;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
        public static final int abc_cab_background_internal_bg = 0x7f070013;
        public static final int abc_cab_background_top_material = 0x7f070014;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
        public static final int abc_control_background_material = 0x7f070016;
        public static final int abc_dialog_material_background = 0x7f070017;
        public static final int abc_edit_text_material = 0x7f070018;
        public static final int abc_ic_ab_back_material = 0x7f070019;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
        public static final int abc_ic_clear_material = 0x7f07001b;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
        public static final int abc_ic_go_search_api_material = 0x7f07001d;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
        public static final int abc_ic_menu_overflow_material = 0x7f070020;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
        public static final int abc_ic_search_api_material = 0x7f070024;
        public static final int abc_ic_star_black_16dp = 0x7f070025;
        public static final int abc_ic_star_black_36dp = 0x7f070026;
        public static final int abc_ic_star_black_48dp = 0x7f070027;
        public static final int abc_ic_star_half_black_16dp = 0x7f070028;
        public static final int abc_ic_star_half_black_36dp = 0x7f070029;
        public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
        public static final int abc_ic_voice_search_api_material = 0x7f07002b;
        public static final int abc_item_background_holo_dark = 0x7f07002c;
        public static final int abc_item_background_holo_light = 0x7f07002d;
        public static final int abc_list_divider_material = 0x7f07002e;
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
        public static final int abc_list_focused_holo = 0x7f070030;
        public static final int abc_list_longpressed_holo = 0x7f070031;
        public static final int abc_list_pressed_holo_dark = 0x7f070032;
        public static final int abc_list_pressed_holo_light = 0x7f070033;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
        public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
        public static final int abc_list_selector_holo_dark = 0x7f070038;
        public static final int abc_list_selector_holo_light = 0x7f070039;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
        public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
        public static final int abc_ratingbar_indicator_material = 0x7f07003c;
        public static final int abc_ratingbar_material = 0x7f07003d;
        public static final int abc_ratingbar_small_material = 0x7f07003e;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
        public static final int abc_seekbar_thumb_material = 0x7f070044;
        public static final int abc_seekbar_tick_mark_material = 0x7f070045;
        public static final int abc_seekbar_track_material = 0x7f070046;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
        public static final int abc_spinner_textfield_background_material = 0x7f070048;
        public static final int abc_switch_thumb_material = 0x7f070049;
        public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
        public static final int abc_tab_indicator_material = 0x7f07004b;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
        public static final int abc_text_cursor_material = 0x7f07004d;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
        public static final int abc_textfield_search_material = 0x7f070058;
        /**
         * Fields are listed in name order, and the IDs rise with that order. Keeping new fields in the
         * same order keeps this pairing true, but lookups depend only on each name and value matching
         * the resource table.
         */
        public static final int abc_vector_test = 0x7f070059;
        public static final int actionbar_action_bg = 0x7f07005a;
        public static final int actionbar_bg = 0x7f07005b;
        public static final int anythink_core_icon_close = 0x7f07005c;
        public static final int anythink_core_loading = 0x7f07005d;
        public static final int anythink_myoffer_bg_bottom_banner = 0x7f07005e;
        public static final int anythink_myoffer_bg_btn_cta = 0x7f07005f;
        public static final int anythink_myoffer_btn_close = 0x7f070060;
        public static final int anythink_myoffer_btn_close_pressed = 0x7f070061;
        public static final int anythink_myoffer_loading = 0x7f070062;
        public static final int anythink_myoffer_video_close = 0x7f070063;
        public static final int anythink_myoffer_video_mute = 0x7f070064;
        public static final int anythink_myoffer_video_no_mute = 0x7f070065;
        public static final int anythink_plugin_banner_ad_bg = 0x7f070066;
        public static final int anythink_plugin_banner_cta_bg = 0x7f070067;
        public static final int anythink_plugin_banner_icon_close = 0x7f070068;
        public static final int anythink_plugin_splash_ad_bg = 0x7f070069;
        public static final int anythink_plugin_splash_ad_logo = 0x7f07006a;
        public static final int anythink_plugin_splash_btn = 0x7f07006b;
        public static final int anythink_plugin_splash_btn_bg = 0x7f07006c;
        public static final int anythink_plugin_splash_default_bg = 0x7f07006d;
        public static final int anythink_plugin_splash_skip_bg = 0x7f07006e;
        public static final int anythink_plugin_splash_star = 0x7f07006f;
        public static final int anythink_plugin_splash_star_gray = 0x7f070070;
        public static final int appdownloader_action_bg = 0x7f070071;
        public static final int appdownloader_ad_detail_download_progress = 0x7f070072;
        public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f070073;
        public static final int appdownloader_detail_download_success_bg = 0x7f070074;
        public static final int appdownloader_download_progress_bar_horizontal = 0x7f070075;
        public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f070076;
        /**
         * The entry index jumps here from 0x0076 to 0x0087, which is decimal 118 to 135. Entries in
         * that range have no field in this class. Code must not compute an ID by adding an offset to a
         * neighbouring field or assume the indices are contiguous.
         */
        public static final int bg_bt_turn_red = 0x7f070087;
        /**
         * This field is a blank final with no initializer, so it is not a compile-time constant.
         * Readers load it from the class at run time instead of inlining it. Its value comes only from
         * the static block below, and it reads as 0 only if observed before this class finishes
         * initializing.
         */
        public static final int bg_button_4777e1_to_355db6;
        /**
         * Same rule as the field above. This is a blank final that must be assigned exactly once in
         * the static block, or the class will not compile. The value it gets there, 0x7f070089, is one
         * above the previous field's 0x7f070088.
         */
        public static final int bg_button_c7c7c7;
        /**
         * Entry 0x008a has no field here, so this ID is two above the one assigned to the preceding
         * field in the static block.
         */
        public static final int browser_progress_bg = 0x7f07008b;
        /**
         * The hex digits inside names like this one are part of the resource name and must match the
         * name in the resource table exactly. They carry no meaning the code reads.
         */
        public static final int c_body_66fc3b40_r30 = 0x7f07008c;
        public static final int c_body_fc3b40_r30 = 0x7f07008f;
        public static final int c_body_white_r12 = 0x7f070092;
        public static final int c_border_emphasis_c = 0x7f070093;
        /**
         * The index skips again here from 0x0093 to 0x009f. No arithmetic between neighbouring fields
         * is valid across such gaps.
         */
        public static final int gdt_ic_back = 0x7f07009f;
        public static final int gdt_ic_browse = 0x7f0700a0;
        public static final int gdt_ic_download = 0x7f0700a1;
        public static final int gdt_ic_enter_fullscreen = 0x7f0700a2;
        public static final int gdt_ic_exit_fullscreen = 0x7f0700a3;
        public static final int gdt_ic_express_back_to_port = 0x7f0700a4;
        public static final int gdt_ic_express_close = 0x7f0700a5;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f0700a6;
        public static final int gdt_ic_express_pause = 0x7f0700a7;
        public static final int gdt_ic_express_play = 0x7f0700a8;
        public static final int gdt_ic_express_volume_off = 0x7f0700a9;
        public static final int gdt_ic_express_volume_on = 0x7f0700aa;
        public static final int gdt_ic_pause = 0x7f0700ab;
        public static final int gdt_ic_play = 0x7f0700ac;
        public static final int gdt_ic_progress_thumb_normal = 0x7f0700ad;
        public static final int gdt_ic_replay = 0x7f0700ae;
        public static final int gdt_ic_seekbar_background = 0x7f0700af;
        public static final int gdt_ic_seekbar_progress = 0x7f0700b0;
        public static final int gdt_ic_volume_off = 0x7f0700b1;
        public static final int gdt_ic_volume_on = 0x7f0700b2;
        public static final int gold_master_progress_bg = 0x7f0700b3;
        /**
         * Another gap, from 0x00b3 to 0x00b7.
         */
        public static final int ksad_ad_dislike_bottom = 0x7f0700b7;
        public static final int ksad_ad_dislike_gray = 0x7f0700b8;
        public static final int ksad_ad_dislike_white = 0x7f0700b9;
        public static final int ksad_ad_label_black = 0x7f0700ba;
        public static final int ksad_ad_label_gray = 0x7f0700bb;
        public static final int ksad_ad_label_immerse = 0x7f0700bc;
        public static final int ksad_ad_label_white = 0x7f0700bd;
        public static final int ksad_ad_label_white_padding = 0x7f0700be;
        public static final int ksad_app_download_icon = 0x7f0700bf;
        public static final int ksad_app_score_gray = 0x7f0700c0;
        public static final int ksad_app_score_half = 0x7f0700c1;
        public static final int ksad_app_score_yellow = 0x7f0700c2;
        public static final int ksad_default_app_icon = 0x7f0700c3;
        public static final int ksad_draw_bottom_bg = 0x7f0700c4;
        public static final int ksad_draw_card_close = 0x7f0700c5;
        public static final int ksad_draw_card_white_bg = 0x7f0700c6;
        public static final int ksad_draw_concert_light_bg = 0x7f0700c7;
        public static final int ksad_draw_convert_light_press = 0x7f0700c8;
        public static final int ksad_draw_convert_light_unpress = 0x7f0700c9;
        public static final int ksad_draw_convert_normal_bg = 0x7f0700ca;
        public static final int ksad_draw_download_progress = 0x7f0700cb;
        public static final int ksad_feed_app_download_before_bg = 0x7f0700cc;
        public static final int ksad_feed_download_progress = 0x7f0700cd;
        public static final int ksad_feed_immerse_image_bg = 0x7f0700ce;
        public static final int ksad_h5_detail_icon = 0x7f0700cf;
        public static final int ksad_notification_default_icon = 0x7f0700d0;
        public static final int ksad_notification_install_bg = 0x7f0700d1;
        public static final int ksad_notification_progress = 0x7f0700d2;
        public static final int ksad_notification_small_icon = 0x7f0700d3;
        public static final int ksad_sdk_logo = 0x7f0700d4;
        public static final int ksad_video_actionbar_app_progress = 0x7f0700d5;
        public static final int ksad_video_actionbar_cover_bg = 0x7f0700d6;
        public static final int ksad_video_actionbar_cover_normal = 0x7f0700d7;
        public static final int ksad_video_actionbar_cover_pressed = 0x7f0700d8;
        public static final int ksad_video_actionbar_h5_bg = 0x7f0700d9;
        public static final int ksad_video_app_12_bg = 0x7f0700da;
        public static final int ksad_video_app_16_bg = 0x7f0700db;
        public static final int ksad_video_app_20_bg = 0x7f0700dc;
        public static final int ksad_video_btn_bg = 0x7f0700dd;
        public static final int ksad_video_closedialog_bg = 0x7f0700de;
        public static final int ksad_video_install_bg = 0x7f0700df;
        public static final int ksad_video_page_close = 0x7f0700e0;
        public static final int ksad_video_play_continue_bg = 0x7f0700e1;
        public static final int ksad_video_progress = 0x7f0700e2;
        public static final int ksad_video_reward_icon = 0x7f0700e3;
        public static final int ksad_video_skip_icon = 0x7f0700e4;
        public static final int ksad_video_sound_close = 0x7f0700e5;
        public static final int ksad_video_sound_open = 0x7f0700e6;
        public static final int ksad_video_sound_selector = 0x7f0700e7;
        public static final int ksad_webview_titlebar_back = 0x7f0700e8;
        public static final int ksad_webview_titlebar_back_normal = 0x7f0700e9;
        /**
         * The index skips 0x00ea between the previous field's 0x00e9 and this one's 0x00eb.
         */
        public static final int mintegral_banner_close = 0x7f0700eb;
        public static final int mintegral_cm_backward = 0x7f0700ec;
        public static final int mintegral_cm_backward_disabled = 0x7f0700ed;
        public static final int mintegral_cm_backward_nor = 0x7f0700ee;
        public static final int mintegral_cm_backward_selected = 0x7f0700ef;
        public static final int mintegral_cm_end_animation = 0x7f0700f0;
        public static final int mintegral_cm_exits = 0x7f0700f1;
        public static final int mintegral_cm_exits_nor = 0x7f0700f2;
        public static final int mintegral_cm_exits_selected = 0x7f0700f3;
        public static final int mintegral_cm_forward = 0x7f0700f4;
        public static final int mintegral_cm_forward_disabled = 0x7f0700f5;
        public static final int mintegral_cm_forward_nor = 0x7f0700f6;
        public static final int mintegral_cm_forward_selected = 0x7f0700f7;
        public static final int mintegral_cm_head = 0x7f0700f8;
        public static final int mintegral_cm_highlight = 0x7f0700f9;
        public static final int mintegral_cm_progress = 0x7f0700fa;
        public static final int mintegral_cm_refresh = 0x7f0700fb;
        public static final int mintegral_cm_refresh_nor = 0x7f0700fc;
        public static final int mintegral_cm_refresh_selected = 0x7f0700fd;
        public static final int mintegral_cm_tail = 0x7f0700fe;
        public static final int mintegral_demo_star_nor = 0x7f0700ff;
        public static final int mintegral_demo_star_sel = 0x7f070100;
        public static final int mintegral_feeds_btn = 0x7f070101;
        public static final int mintegral_feeds_close = 0x7f070102;
        public static final int mintegral_feeds_cta_atv_btn = 0x7f070103;
        public static final int mintegral_feeds_cta_normal = 0x7f070104;
        public static final int mintegral_feeds_cta_pressed = 0x7f070105;
        public static final int mintegral_feeds_play = 0x7f070106;
        public static final int mintegral_feeds_play_progress = 0x7f070107;
        public static final int mintegral_feeds_sound_close = 0x7f070108;
        public static final int mintegral_feeds_sound_open = 0x7f070109;
        public static final int mintegral_interstitial_close = 0x7f07010a;
        public static final int mintegral_interstitial_over = 0x7f07010b;
        public static final int mintegral_native_bg_loading_camera = 0x7f07010c;
        public static final int mintegral_nativex_close = 0x7f07010d;
        public static final int mintegral_nativex_cta_land_nor = 0x7f07010e;
        public static final int mintegral_nativex_cta_land_pre = 0x7f07010f;
        public static final int mintegral_nativex_cta_por_nor = 0x7f070110;
        public static final int mintegral_nativex_cta_por_pre = 0x7f070111;
        public static final int mintegral_nativex_full_land_close = 0x7f070112;
        public static final int mintegral_nativex_full_protial_close = 0x7f070113;
        public static final int mintegral_nativex_fullview_background = 0x7f070114;
        public static final int mintegral_nativex_pause = 0x7f070115;
        public static final int mintegral_nativex_play = 0x7f070116;
        public static final int mintegral_nativex_play_bg = 0x7f070117;
        public static final int mintegral_nativex_play_progress = 0x7f070118;
        public static final int mintegral_nativex_sound1 = 0x7f070119;
        public static final int mintegral_nativex_sound2 = 0x7f07011a;
        public static final int mintegral_nativex_sound3 = 0x7f07011b;
        public static final int mintegral_nativex_sound4 = 0x7f07011c;
        public static final int mintegral_nativex_sound5 = 0x7f07011d;
        public static final int mintegral_nativex_sound6 = 0x7f07011e;
        public static final int mintegral_nativex_sound7 = 0x7f07011f;
        public static final int mintegral_nativex_sound8 = 0x7f070120;
        public static final int mintegral_nativex_sound_animation = 0x7f070121;
        public static final int mintegral_nativex_sound_bg = 0x7f070122;
        public static final int mintegral_nativex_sound_close = 0x7f070123;
        public static final int mintegral_nativex_sound_open = 0x7f070124;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f070125;
        public static final int mintegral_reward_close = 0x7f070126;
        public static final int mintegral_reward_end_close_shape_oval = 0x7f070127;
        public static final int mintegral_reward_end_land_shape = 0x7f070128;
        public static final int mintegral_reward_end_pager_logo = 0x7f070129;
        public static final int mintegral_reward_end_shape_oval = 0x7f07012a;
        public static final int mintegral_reward_shape_end_pager = 0x7f07012b;
        public static final int mintegral_reward_shape_progress = 0x7f07012c;
        public static final int mintegral_reward_sound_close = 0x7f07012d;
        public static final int mintegral_reward_sound_open = 0x7f07012e;
        public static final int mintegral_reward_vast_end_close = 0x7f07012f;
        public static final int mintegral_reward_vast_end_ok = 0x7f070130;
        public static final int mintegral_video_common_alertview_bg = 0x7f070131;
        public static final int mintegral_video_common_alertview_cancel_bg = 0x7f070132;
        public static final int mintegral_video_common_alertview_cancel_bg_nor = 0x7f070133;
        public static final int mintegral_video_common_alertview_cancel_bg_pressed = 0x7f070134;
        public static final int mintegral_video_common_alertview_confirm_bg = 0x7f070135;
        public static final int mintegral_video_common_alertview_confirm_bg_nor = 0x7f070136;
        public static final int mintegral_video_common_alertview_confirm_bg_pressed = 0x7f070137;
        public static final int mintegral_video_common_full_star = 0x7f070138;
        public static final int mintegral_video_common_full_while_star = 0x7f070139;
        public static final int mintegral_video_common_half_star = 0x7f07013a;
        /**
         * This short generic name is still just a resource name. Its ID is 0x7f07013e, and it must
         * stay unique like every other value in this class. Two fields sharing one ID would make both
         * names load the same drawable.
         */
        public static final int normal = 0x7f07013e;
        public static final int notification_action_background = 0x7f07013f;
        public static final int notification_bg = 0x7f070140;
        public static final int notification_bg_low = 0x7f070141;
        public static final int notification_bg_low_normal = 0x7f070142;
        public static final int notification_bg_low_pressed = 0x7f070143;
        public static final int notification_bg_normal = 0x7f070144;
        public static final int notification_bg_normal_pressed = 0x7f070145;
        public static final int notification_icon_background = 0x7f070146;
        public static final int notification_template_icon_bg = 0x7f070147;
        public static final int notification_template_icon_low_bg = 0x7f070148;
        public static final int notification_tile_bg = 0x7f070149;
        public static final int notify_panel_notification_icon_bg = 0x7f07014a;
        /**
         * The index skips from 0x014b to 0x014f at the next field, so 0x014c to 0x014e have no field
         * here.
         */
        public static final int pressed = 0x7f07014b;
        public static final int sdk_bg_ad_end_progress = 0x7f07014f;
        public static final int sdk_bg_ad_progress = 0x7f070150;
        public static final int sdk_bg_draw_top = 0x7f070151;
        public static final int sdk_bg_popup_ad_progress = 0x7f070152;
        public static final int sdk_progress_download = 0x7f070153;
        public static final int selector_btn = 0x7f070154;
        public static final int selector_btn_new = 0x7f070155;
        public static final int selector_read_task_tip = 0x7f070156;
        /**
         * The index skips from 0x0156 to 0x0160 at this field.
         */
        public static final int toast_bg = 0x7f070160;
        public static final int tooltip_frame_dark = 0x7f070161;
        public static final int tooltip_frame_light = 0x7f070162;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f070163;
        public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f070164;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f070165;
        public static final int tt_ad_logo = 0x7f070166;
        public static final int tt_ad_logo_background = 0x7f070167;
        public static final int tt_ad_logo_reward_full = 0x7f070168;
        public static final int tt_ad_logo_small = 0x7f070169;
        public static final int tt_ad_skip_btn_bg = 0x7f07016a;
        public static final int tt_back_video = 0x7f07016b;
        public static final int tt_browser_download_selector = 0x7f07016c;
        public static final int tt_browser_progress_style = 0x7f07016d;
        public static final int tt_circle_solid_mian = 0x7f07016e;
        public static final int tt_close_move_detail = 0x7f07016f;
        public static final int tt_close_move_details_normal = 0x7f070170;
        public static final int tt_close_move_details_pressed = 0x7f070171;
        public static final int tt_custom_dialog_bg = 0x7f070172;
        public static final int tt_detail_video_btn_bg = 0x7f070173;
        public static final int tt_dislike_bottom_seletor = 0x7f070174;
        public static final int tt_dislike_cancle_bg_selector = 0x7f070175;
        public static final int tt_dislike_icon = 0x7f070176;
        public static final int tt_dislike_middle_seletor = 0x7f070177;
        public static final int tt_dislike_top_bg = 0x7f070178;
        public static final int tt_dislike_top_seletor = 0x7f070179;
        public static final int tt_download_corner_bg = 0x7f07017a;
        public static final int tt_enlarge_video = 0x7f07017b;
        public static final int tt_forward_video = 0x7f07017c;
        public static final int tt_install_bk = 0x7f07017d;
        public static final int tt_install_btn_bk = 0x7f07017e;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f07017f;
        public static final int tt_leftbackicon_selector = 0x7f070180;
        public static final int tt_leftbackicon_selector_for_dark = 0x7f070181;
        public static final int tt_lefterbackicon_titlebar = 0x7f070182;
        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070183;
        public static final int tt_lefterbackicon_titlebar_press = 0x7f070184;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070185;
        public static final int tt_mute = 0x7f070186;
        public static final int tt_mute_btn_bg = 0x7f070187;
        public static final int tt_new_pause_video = 0x7f070188;
        public static final int tt_new_pause_video_press = 0x7f070189;
        public static final int tt_new_play_video = 0x7f07018a;
        public static final int tt_normalscreen_loading = 0x7f07018b;
        public static final int tt_play_movebar_textpage = 0x7f07018c;
        public static final int tt_refreshing_video_textpage = 0x7f07018d;
        public static final int tt_refreshing_video_textpage_normal = 0x7f07018e;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f07018f;
        public static final int tt_reward_countdown_bg = 0x7f070190;
        public static final int tt_reward_dislike_icon = 0x7f070191;
        public static final int tt_reward_full_new_bar_bg = 0x7f070192;
        public static final int tt_reward_full_new_bar_btn_bg = 0x7f070193;
        public static final int tt_reward_full_video_backup_btn_bg = 0x7f070194;
        public static final int tt_reward_video_download_btn_bg = 0x7f070195;
        public static final int tt_seek_progress = 0x7f070196;
        public static final int tt_seek_thumb = 0x7f070197;
        public static final int tt_seek_thumb_fullscreen = 0x7f070198;
        public static final int tt_seek_thumb_fullscreen_press = 0x7f070199;
        public static final int tt_seek_thumb_fullscreen_selector = 0x7f07019a;
        public static final int tt_seek_thumb_normal = 0x7f07019b;
        public static final int tt_seek_thumb_press = 0x7f07019c;
        public static final int tt_shadow_btn_back = 0x7f07019d;
        public static final int tt_shadow_btn_back_withoutnight = 0x7f07019e;
        public static final int tt_shadow_fullscreen_top = 0x7f07019f;
        public static final int tt_shadow_lefterback_titlebar = 0x7f0701a0;
        public static final int tt_shadow_lefterback_titlebar_press = 0x7f0701a1;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0701a2;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0701a3;
        public static final int tt_shrink_fullscreen = 0x7f0701a4;
        public static final int tt_shrink_video = 0x7f0701a5;
        public static final int tt_skip_text_bg = 0x7f0701a6;
        public static final int tt_splash_mute = 0x7f0701a7;
        public static final int tt_splash_unmute = 0x7f0701a8;
        public static final int tt_star_empty_bg = 0x7f0701a9;
        public static final int tt_star_full_bg = 0x7f0701aa;
        public static final int tt_stop_movebar_textpage = 0x7f0701ab;
        public static final int tt_titlebar_close_drawable = 0x7f0701ac;
        public static final int tt_titlebar_close_for_dark = 0x7f0701ad;
        public static final int tt_titlebar_close_press = 0x7f0701ae;
        public static final int tt_titlebar_close_press_for_dark = 0x7f0701af;
        public static final int tt_titlebar_close_seletor = 0x7f0701b0;
        public static final int tt_titlebar_close_seletor_for_dark = 0x7f0701b1;
        public static final int tt_unmute = 0x7f0701b2;
        public static final int tt_video_black_desc_gradient = 0x7f0701b3;
        public static final int tt_video_close_drawable = 0x7f0701b4;
        public static final int tt_video_loading_progress_bar = 0x7f0701b5;
        public static final int tt_video_progress_drawable = 0x7f0701b6;
        public static final int tt_video_traffic_continue_play_bg = 0x7f0701b7;
        public static final int tt_white_lefterbackicon_titlebar = 0x7f0701b8;
        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0701b9;
        /**
         * This is the highest ID in the class at 0x7f0701bc, with 0x01ba and 0x01bb skipped just
         * before it. A new drawable's ID comes from the resource table, not from adding one to this
         * value.
         */
        public static final int win_sdk_video_ad_bg = 0x7f0701bc;

        static {
            // Runs once during class initialization, before any other class can read these two fields
            // through this class. Both values fall inside the same 0x7f07 range as the constant
            // fields, at 0x7f070088 and 0x7f070089, so they slot into the sorted order between the
            // fields they are declared with. Removing either assignment is a compile error for a
            // static final field. Assigning either one twice is also a compile error.
            bg_button_4777e1_to_355db6 = 0x7f070088;
            bg_button_c7c7c7 = 0x7f070089;
        }
    }

    /**
     * Each field is a layout resource ID that must match the resource table built into the package.
     * Editing a value by hand makes inflation fail with Resources.NotFoundException or load a
     * different layout.
     */
    public static final class layout {
    	/**
    	 * Example: 2131427329 is 0x7F0B0001, which is package 0x7F, type 0x0B and entry 1.
    	 */
    	public static final int __read_new_seekbar_sdk = 2131427329;
    	public static final int abc_action_bar_title_item = 2131427330;
    	public static final int abc_action_bar_up_container = 2131427331;
    	public static final int abc_action_menu_item_layout = 2131427332;
    	public static final int abc_action_menu_layout = 2131427333;
    	public static final int abc_action_mode_bar = 2131427334;
    	public static final int abc_action_mode_close_item_material = 2131427335;
    	public static final int abc_activity_chooser_view = 2131427336;
    	public static final int abc_activity_chooser_view_list_item = 2131427337;
    	public static final int abc_alert_dialog_button_bar_material = 2131427338;
    	public static final int abc_alert_dialog_material = 2131427339;
    	public static final int abc_alert_dialog_title_material = 2131427340;
    	public static final int abc_cascading_menu_item_layout = 2131427341;
    	public static final int abc_dialog_title_material = 2131427342;
    	public static final int abc_expanded_menu_layout = 2131427343;
    	public static final int abc_list_menu_item_checkbox = 2131427344;
    	public static final int abc_list_menu_item_icon = 2131427345;
    	public static final int abc_list_menu_item_layout = 2131427346;
    	public static final int abc_list_menu_item_radio = 2131427347;
    	public static final int abc_popup_menu_header_item_layout = 2131427348;
    	public static final int abc_popup_menu_item_layout = 2131427349;
    	public static final int abc_screen_content_include = 2131427350;
    	public static final int abc_screen_simple = 2131427351;
    	public static final int abc_screen_simple_overlay_action_mode = 2131427352;
    	public static final int abc_screen_toolbar = 2131427353;
    	public static final int abc_search_dropdown_item_icons_2line = 2131427354;
    	public static final int abc_search_view = 2131427355;
    	public static final int abc_select_dialog_material = 2131427356;
    	public static final int abc_tooltip = 2131427357;
    	/**
    	 * The jump from ...357 to ...366 means the entry indices are not contiguous. This class holds
    	 * only some of the type's entries, so no field's value can be inferred from its neighbours.
    	 */
    	public static final int anythink_myoffer_activity_ad = 2131427366;
    	public static final int anythink_myoffer_bottom_banner = 2131427367;
    	public static final int anythink_plugin_banner_320x50 = 2131427368;
    	public static final int anythink_plugin_banner_640x150 = 2131427369;
    	public static final int anythink_plugin_banner_auto = 2131427370;
    	public static final int anythink_plugin_splash_ad_layout = 2131427371;
    	public static final int anythink_plugin_splash_view_layout = 2131427372;
    	public static final int anythink_privace_policy_layout = 2131427373;
    	public static final int appdownloader_notification_layout = 2131427374;
    	/**
    	 * The jump from ...374 to ...428 is another gap in entry indices. Numbers run in name order,
    	 * but an unlisted name may fill any skipped index.
    	 */
    	public static final int ksad_activity_feed_download = 2131427428;
    	public static final int ksad_activity_fullscreen_video = 2131427429;
    	public static final int ksad_activity_reward_video = 2131427430;
    	public static final int ksad_activity_webview = 2131427431;
    	public static final int ksad_app_score = 2131427432;
    	public static final int ksad_dialog_adwebview = 2131427433;
    	public static final int ksad_draw_card_app = 2131427434;
    	public static final int ksad_draw_card_h5 = 2131427435;
    	public static final int ksad_draw_download_bar = 2131427436;
    	public static final int ksad_draw_video = 2131427437;
    	public static final int ksad_draw_video_palyer_controller = 2131427438;
    	public static final int ksad_draw_video_tailframe = 2131427439;
    	public static final int ksad_feed_app_download = 2131427440;
    	public static final int ksad_feed_label_dislike = 2131427441;
    	public static final int ksad_feed_label_dislike_bottom = 2131427442;
    	public static final int ksad_feed_open_h5 = 2131427443;
    	public static final int ksad_feed_text_above_group_image = 2131427444;
    	public static final int ksad_feed_text_above_image = 2131427445;
    	public static final int ksad_feed_text_above_video = 2131427446;
    	public static final int ksad_feed_text_below_image = 2131427447;
    	public static final int ksad_feed_text_below_video = 2131427448;
    	public static final int ksad_feed_text_immerse_image = 2131427449;
    	public static final int ksad_feed_text_left_image = 2131427450;
    	public static final int ksad_feed_text_right_image = 2131427451;
    	public static final int ksad_feed_video_palyer_controller = 2131427452;
    	public static final int ksad_notification_download_completed = 2131427453;
    	public static final int ksad_notification_download_progress = 2131427454;
    	public static final int ksad_video_close_dialog = 2131427455;
    	/**
    	 * ...455 is followed by ...459, so entries 0x7F..8E to 0x7F..90 are skipped here. Adding a
    	 * field into a gap only works if the resource table really has that entry.
    	 */
    	public static final int ksad_video_tf_bar_app_landscape = 2131427459;
    	public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131427460;
    	public static final int ksad_video_tf_bar_app_portrait_vertical = 2131427461;
    	public static final int ksad_video_tf_bar_h5_landscape = 2131427462;
    	public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131427463;
    	public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131427464;
    	public static final int ksad_video_tf_view_landscape_horizontal = 2131427465;
    	public static final int ksad_video_tf_view_landscape_vertical = 2131427466;
    	public static final int ksad_video_tf_view_portrait_horizontal = 2131427467;
    	public static final int ksad_video_tf_view_portrait_vertical = 2131427468;
    	public static final int loading_alert = 2131427470;
    	public static final int mintegral_feeds_activity = 2131427473;
    	public static final int mintegral_feeds_ad_view = 2131427474;
    	public static final int mintegral_feeds_player_view = 2131427475;
    	public static final int mintegral_interstitial_activity = 2131427476;
    	public static final int mintegral_jscommon_authoritylayout = 2131427477;
    	public static final int mintegral_nativex_fullbasescreen = 2131427478;
    	public static final int mintegral_nativex_fullscreen_top = 2131427479;
    	public static final int mintegral_nativex_mtgmediaview = 2131427480;
    	public static final int mintegral_nativex_playerview = 2131427481;
    	public static final int mintegral_playercommon_player_view = 2131427482;
    	public static final int mintegral_reward_activity_video_templete = 2131427483;
    	public static final int mintegral_reward_activity_video_templete_transparent = 2131427484;
    	public static final int mintegral_reward_clickable_cta = 2131427485;
    	public static final int mintegral_reward_endcard_h5 = 2131427486;
    	public static final int mintegral_reward_endcard_native_hor = 2131427487;
    	public static final int mintegral_reward_endcard_native_land = 2131427488;
    	public static final int mintegral_reward_endcard_vast = 2131427489;
    	public static final int mintegral_reward_videoview_item = 2131427490;
    	public static final int mintegral_video_common_alertview = 2131427491;
    	/**
    	 * Notification layouts are referenced by ID from RemoteViews, where a wrong value shows up
    	 * only when the notification is rendered.
    	 */
    	public static final int notification_action = 2131427494;
    	public static final int notification_action_tombstone = 2131427495;
    	public static final int notification_media_action = 2131427496;
    	public static final int notification_media_cancel_action = 2131427497;
    	public static final int notification_template_big_media = 2131427498;
    	public static final int notification_template_big_media_custom = 2131427499;
    	public static final int notification_template_big_media_narrow = 2131427500;
    	public static final int notification_template_big_media_narrow_custom = 2131427501;
    	public static final int notification_template_custom_big = 2131427502;
    	public static final int notification_template_icon_group = 2131427503;
    	public static final int notification_template_lines_media = 2131427504;
    	public static final int notification_template_media = 2131427505;
    	public static final int notification_template_media_custom = 2131427506;
    	public static final int notification_template_part_chronometer = 2131427507;
    	public static final int notification_template_part_time = 2131427508;
    	/**
    	 * Names with double underscores, such as sdk___toast, are valid resource names and must match
    	 * the file names exactly.
    	 */
    	public static final int sdk___toast = 2131427516;
    	public static final int sdk_activity_api_ad = 2131427517;
    	public static final int sdk_activity_api_reward_video = 2131427518;
    	public static final int sdk_activity_base = 2131427519;
    	public static final int sdk_activity_browser_base = 2131427520;
    	public static final int sdk_activity_main = 2131427521;
    	public static final int sdk_activity_read_task = 2131427522;
    	public static final int sdk_activity_ttdraw_video = 2131427523;
    	public static final int sdk_download_progress = 2131427524;
    	public static final int sdk_download_task_detail = 2131427525;
    	public static final int sdk_item_ad_download_task = 2131427526;
    	public static final int sdk_overlay__read_task = 2131427527;
    	public static final int sdk_overlay_download_task = 2131427528;
    	public static final int sdk_overlay_tip_dl_task = 2131427529;
    	public static final int sdk_overlay_two_button = 2131427530;
    	public static final int sdk_overlay_usagestatus = 2131427531;
    	public static final int sdk_reward__overlay = 2131427532;
    	public static final int select_dialog_item_material = 2131427533;
    	public static final int select_dialog_multichoice_material = 2131427534;
    	public static final int select_dialog_singlechoice_material = 2131427535;
    	public static final int sensors_analytics_debug_mode_dialog_content = 2131427536;
    	/**
    	 * The value must stay unique across all resource types. The type byte (0x0B here) is what
    	 * keeps layout IDs apart from string or mipmap IDs.
    	 */
    	public static final int support_simple_spinner_dropdown_item = 2131427539;
    	public static final int tt_activity_full_video = 2131427540;
    	public static final int tt_activity_full_video_new_bar_3_style = 2131427541;
    	public static final int tt_activity_full_video_newstyle = 2131427542;
    	public static final int tt_activity_reward_and_full_video_bar = 2131427543;
    	public static final int tt_activity_reward_and_full_video_new_bar = 2131427544;
    	public static final int tt_activity_reward_video_newstyle = 2131427545;
    	public static final int tt_activity_rewardvideo = 2131427546;
    	public static final int tt_activity_rewardvideo_new_bar_3_style = 2131427547;
    	public static final int tt_activity_ttlandingpage = 2131427548;
    	public static final int tt_activity_ttlandingpage_playable = 2131427549;
    	public static final int tt_activity_videolandingpage = 2131427550;
    	public static final int tt_browser_download_layout = 2131427551;
    	public static final int tt_browser_titlebar = 2131427552;
    	public static final int tt_browser_titlebar_for_dark = 2131427553;
    	public static final int tt_custom_dailog_layout = 2131427554;
    	public static final int tt_dialog_listview_item = 2131427555;
    	public static final int tt_dislike_dialog_layout = 2131427556;
    	public static final int tt_insert_ad_layout = 2131427557;
    	public static final int tt_install_dialog_layout = 2131427558;
    	public static final int tt_native_video_ad_view = 2131427559;
    	public static final int tt_native_video_img_cover_layout = 2131427560;
    	public static final int tt_splash_view = 2131427561;
    	public static final int tt_top_full_1 = 2131427562;
    	public static final int tt_top_reward_1 = 2131427563;
    	public static final int tt_top_reward_dislike_2 = 2131427564;
    	public static final int tt_video_ad_cover_layout = 2131427565;
    	public static final int tt_video_detail_layout = 2131427566;
    	public static final int tt_video_draw_btn_layout = 2131427567;
    	public static final int tt_video_play_layout_for_live = 2131427568;
    	public static final int tt_video_traffic_tip = 2131427569;
    	public static final int tt_video_traffic_tips_layout = 2131427570;
    }

    /**
     * These are mipmap resource IDs in the 0x7F0C type. The same rule applies: values must equal the
     * built resource table, and they are inlined into callers at compile time.
     */
    public static final class mipmap {
    	/**
    	 * Example: 2131492894 is 0x7F0C001E, which is entry 30 of type 0x0C.
    	 */
    	public static final int ic_launcher = 2131492894;
    	/**
    	 * The step from entry 0x1E to 0x36 is a gap of skipped indices, not an error. Values are never
    	 * renumbered to close it.
    	 */
    	public static final int sdk_ad_close = 2131492918;
    	public static final int sdk_arrow_left_color = 2131492919;
    	public static final int sdk_bg_app_no_icon_1 = 2131492920;
    	public static final int sdk_bg_app_no_icon_2 = 2131492921;
    	public static final int sdk_bg_app_no_icon_3 = 2131492922;
    	public static final int sdk_bg_app_no_icon_4 = 2131492923;
    	public static final int sdk_bg_app_no_icon_5 = 2131492924;
    	public static final int sdk_bg_download_task_title = 2131492925;
    	public static final int sdk_bg_download_task_top = 2131492926;
    	public static final int sdk_bg_usagestatus = 2131492927;
    	public static final int sdk_bg_usagestatus_klsj = 2131492928;
    	public static final int sdk_bg_usagestatus_ssp = 2131492929;
    	public static final int sdk_bg_usagestatus_tjh = 2131492930;
    	public static final int sdk_box_gold_icon = 2131492931;
    	public static final int sdk_close = 2131492932;
    	public static final int sdk_gold_icon_40px = 2131492933;
    	public static final int sdk_icon_download_blue = 2131492934;
    	public static final int sdk_icon_draw_video_close = 2131492935;
    	public static final int sdk_icon_usagestatus_close = 2131492936;
    	public static final int sdk_read_task_tip_no = 2131492937;
    	public static final int sdk_read_task_tip_yes = 2131492938;
    	public static final int sdk_reward_bg = 2131492939;
    	public static final int sdk_reward_coin = 2131492940;
    	public static final int sdk_reward_coin_no_text = 2131492941;
    	public static final int sdk_share_icon = 2131492942;
    }

    /**
     * These are string resource IDs in the 0x7F0E type, for use with getString or getText. A value
     * that does not match the resource table throws Resources.NotFoundException at lookup time, not at
     * compile time.
     */
    public static final class string {
    	/**
    	 * Example: 2131623936 is 0x7F0E0000, which is entry 0 of the string type.
    	 */
    	public static final int abc_action_bar_home_description = 2131623936;
    	public static final int abc_action_bar_up_description = 2131623937;
    	public static final int abc_action_menu_overflow_description = 2131623938;
    	public static final int abc_action_mode_done = 2131623939;
    	public static final int abc_activity_chooser_view_see_all = 2131623940;
    	public static final int abc_activitychooserview_choose_application = 2131623941;
    	public static final int abc_capital_off = 2131623942;
    	public static final int abc_capital_on = 2131623943;
    	public static final int abc_font_family_body_1_material = 2131623944;
    	public static final int abc_font_family_body_2_material = 2131623945;
    	public static final int abc_font_family_button_material = 2131623946;
    	public static final int abc_font_family_caption_material = 2131623947;
    	public static final int abc_font_family_display_1_material = 2131623948;
    	public static final int abc_font_family_display_2_material = 2131623949;
    	public static final int abc_font_family_display_3_material = 2131623950;
    	public static final int abc_font_family_display_4_material = 2131623951;
    	public static final int abc_font_family_headline_material = 2131623952;
    	public static final int abc_font_family_menu_material = 2131623953;
    	public static final int abc_font_family_subhead_material = 2131623954;
    	public static final int abc_font_family_title_material = 2131623955;
    	public static final int abc_menu_alt_shortcut_label = 2131623956;
    	public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    	public static final int abc_menu_delete_shortcut_label = 2131623958;
    	public static final int abc_menu_enter_shortcut_label = 2131623959;
    	public static final int abc_menu_function_shortcut_label = 2131623960;
    	public static final int abc_menu_meta_shortcut_label = 2131623961;
    	public static final int abc_menu_shift_shortcut_label = 2131623962;
    	public static final int abc_menu_space_shortcut_label = 2131623963;
    	public static final int abc_menu_sym_shortcut_label = 2131623964;
    	public static final int abc_prepend_shortcut_label = 2131623965;
    	public static final int abc_search_hint = 2131623966;
    	public static final int abc_searchview_description_clear = 2131623967;
    	public static final int abc_searchview_description_query = 2131623968;
    	public static final int abc_searchview_description_search = 2131623969;
    	public static final int abc_searchview_description_submit = 2131623970;
    	public static final int abc_searchview_description_voice = 2131623971;
    	public static final int abc_shareactionprovider_share_with = 2131623972;
    	public static final int abc_shareactionprovider_share_with_application = 2131623973;
    	public static final int abc_toolbar_collapse_description = 2131623974;
    	/**
    	 * Index 0x28 (2131623975) is skipped between the abc_ entries and this one. Indices follow the
    	 * full sorted name list, not just the fields kept here.
    	 */
    	public static final int anythink_plugin_splash_skip_text = 2131623976;
    	public static final int app_name = 2131623977;
    	public static final int appdownloader_button_cancel_download = 2131623979;
    	public static final int appdownloader_button_queue_for_wifi = 2131623980;
    	public static final int appdownloader_button_start_now = 2131623981;
    	/**
    	 * Strings such as download_percent may hold format arguments. The ID identifies only the text,
    	 * so argument count and order are set by the resource and must match the format call.
    	 */
    	public static final int appdownloader_download_percent = 2131623982;
    	public static final int appdownloader_download_remaining = 2131623983;
    	public static final int appdownloader_download_unknown_title = 2131623984;
    	public static final int appdownloader_duration_hours = 2131623985;
    	public static final int appdownloader_duration_minutes = 2131623986;
    	public static final int appdownloader_duration_seconds = 2131623987;
    	public static final int appdownloader_label_cancel = 2131623988;
    	public static final int appdownloader_label_ok = 2131623989;
    	public static final int appdownloader_notification_download = 2131623990;
    	public static final int appdownloader_notification_download_complete_open = 2131623991;
    	public static final int appdownloader_notification_download_complete_with_install = 2131623992;
    	public static final int appdownloader_notification_download_complete_without_install = 2131623993;
    	public static final int appdownloader_notification_download_delete = 2131623994;
    	public static final int appdownloader_notification_download_failed = 2131623995;
    	public static final int appdownloader_notification_download_install = 2131623996;
    	public static final int appdownloader_notification_download_open = 2131623997;
    	public static final int appdownloader_notification_download_pause = 2131623998;
    	public static final int appdownloader_notification_download_restart = 2131623999;
    	public static final int appdownloader_notification_download_resume = 2131624000;
    	public static final int appdownloader_notification_download_space_failed = 2131624001;
    	public static final int appdownloader_notification_downloading = 2131624002;
    	public static final int appdownloader_notification_need_wifi_for_size = 2131624003;
    	public static final int appdownloader_notification_paused_in_background = 2131624004;
    	public static final int appdownloader_notification_prepare = 2131624005;
    	public static final int appdownloader_notification_request_btn_no = 2131624006;
    	public static final int appdownloader_notification_request_btn_yes = 2131624007;
    	public static final int appdownloader_notification_request_message = 2131624008;
    	public static final int appdownloader_notification_request_title = 2131624009;
    	public static final int appdownloader_tip = 2131624010;
    	public static final int appdownloader_wifi_recommended_body = 2131624011;
    	public static final int appdownloader_wifi_recommended_title = 2131624012;
    	public static final int appdownloader_wifi_required_body = 2131624013;
    	public static final int appdownloader_wifi_required_title = 2131624014;
    	/**
    	 * The jump from ...014 to ...039 is a gap in entry indices. This class is a subset of the
    	 * string table.
    	 */
    	public static final int mintegral_reward_appdesc = 2131624039;
    	public static final int mintegral_reward_apptitle = 2131624040;
    	public static final int mintegral_reward_clickable_cta_btntext = 2131624041;
    	public static final int mintegral_reward_endcard_ad = 2131624042;
    	public static final int mintegral_reward_endcard_vast_notice = 2131624043;
    	public static final int mintegral_reward_install = 2131624044;
    	public static final int nothing = 2131624087;
    	public static final int search_menu_title = 2131624096;
    	public static final int status_bar_notification_info_overflow = 2131624099;
    	/**
    	 * The name tt_00_00 stands as written. Only the ID is fixed here; the text lives in the
    	 * resource.
    	 */
    	public static final int tt_00_00 = 2131624106;
    	public static final int tt_ad = 2131624107;
    	public static final int tt_ad_logo_txt = 2131624108;
    	public static final int tt_app_name = 2131624109;
    	public static final int tt_auto_play_cancel_text = 2131624110;
    	public static final int tt_cancel = 2131624111;
    	public static final int tt_comment_num = 2131624112;
    	public static final int tt_comment_num_backup = 2131624113;
    	public static final int tt_comment_score = 2131624114;
    	public static final int tt_confirm_download = 2131624115;
    	public static final int tt_confirm_download_have_app_name = 2131624116;
    	public static final int tt_dislike_header_tv_back = 2131624117;
    	public static final int tt_dislike_header_tv_title = 2131624118;
    	public static final int tt_full_screen_skip_tx = 2131624119;
    	public static final int tt_label_cancel = 2131624120;
    	public static final int tt_label_ok = 2131624121;
    	public static final int tt_no_network = 2131624122;
    	public static final int tt_permission_denied = 2131624123;
    	public static final int tt_request_permission_descript_external_storage = 2131624124;
    	public static final int tt_request_permission_descript_location = 2131624125;
    	public static final int tt_request_permission_descript_read_phone_state = 2131624126;
    	public static final int tt_reward_feedback = 2131624127;
    	public static final int tt_reward_screen_skip_tx = 2131624128;
    	public static final int tt_splash_skip_tv_text = 2131624129;
    	public static final int tt_tip = 2131624130;
    	public static final int tt_unlike = 2131624131;
    	public static final int tt_video_bytesize = 2131624132;
    	/**
    	 * tt_video_bytesize_M and tt_video_bytesize_MB are distinct entries with their own IDs.
    	 * Resource names are case-sensitive, so each is looked up separately.
    	 */
    	public static final int tt_video_bytesize_M = 2131624133;
    	public static final int tt_video_bytesize_MB = 2131624134;
    	public static final int tt_video_continue_play = 2131624135;
    	public static final int tt_video_dial_phone = 2131624136;
    	public static final int tt_video_download_apk = 2131624137;
    	public static final int tt_video_mobile_go_detail = 2131624138;
    	public static final int tt_video_retry_des_txt = 2131624139;
    	public static final int tt_video_without_wifi_tips = 2131624140;
    	public static final int tt_web_title_default = 2131624141;
    	public static final int tt_will_play = 2131624142;
    }

    /**
     * These are XML resource IDs in the 0x7F11 type. Example: 2131820544 is 0x7F110000, which is entry
     * 0.
     */
    public static final class xml {
    	public static final int anythink_bk_mtg_file_path = 2131820544;
    	public static final int anythink_bk_sigmob_file_path = 2131820545;
    	/**
    	 * Index 0x7F110002 is skipped. Values must match the resource table and must not be
    	 * renumbered.
    	 */
    	public static final int file_paths = 2131820547;
    	public static final int fileprovider_paths = 2131820548;
    	public static final int gdt_file_path = 2131820549;
    	public static final int ksad_file_paths = 2131820550;
    	public static final int provider_paths = 2131820552;
    	public static final int wfilepaths = 2131820553;
    }

    public static final class id {
        public static final int container_dl_task = 0x7f080395;
        public static final int iv_bg_blue = 0x7f080396;
        public static final int iv_bg_blue_bottom = 0x7f080397;
        public static final int iv_icon_dl_task = 0x7f080398;
        public static final int pb_dl_task = 0x7f080399;
        public static final int rl_parent_dl_task = 0x7f08039a;
        public static final int rv_task_detail = 0x7f08039b;
        public static final int tv_gold_dl_task = 0x7f08039c;
        public static final int tv_icon_dl_task = 0x7f08039d;
        public static final int tv_states_dl_task = 0x7f08039e;
        public static final int tv_task_explain = 0x7f08039f;
        public static final int tv_times_dl_task = 0x7f0803a0;
        public static final int tv_title_dl_task = 0x7f0803a1;
        public static final int tv_title_top_des_task = 0x7f0803a2;
        public static final int tv_title_top_dl_task = 0x7f0803a3;
        public static final int view_line_top = 0x7f0803a4;
        public static final int webview = 0x7f0803a5;
    }
}
