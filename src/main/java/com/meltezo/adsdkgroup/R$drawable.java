package com.meltezo.adsdkgroup;

/**
 * Each field is the integer ID of one drawable resource, which is passed to lookups such as
 * Resources.getDrawable or View.setBackgroundResource. A value must match the entry the packaged
 * resource table holds under that name. If it does not, the lookup resolves to a different
 * drawable, or throws Resources.NotFoundException when no entry has that ID. Every field except
 * two is a compile-time constant, so javac copies the number into each class that reads it.
 * Editing a value here therefore does not change already compiled callers until they are rebuilt
 * too.
 */
public final class R$drawable {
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
