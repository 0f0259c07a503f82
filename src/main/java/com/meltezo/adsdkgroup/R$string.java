package com.meltezo.adsdkgroup;

/**
 * These are string resource IDs in the 0x7F0E type, for use with getString or getText. A value
 * that does not match the resource table throws Resources.NotFoundException at lookup time, not at
 * compile time.
 */
public final class R$string {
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
