package com.meltezo.adsdkgroup;

/**
 * Each field is a layout resource ID that must match the resource table built into the package.
 * Editing a value by hand makes inflation fail with Resources.NotFoundException or load a
 * different layout.
 */
public final class R$layout {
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
