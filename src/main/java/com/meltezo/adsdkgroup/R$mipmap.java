package com.meltezo.adsdkgroup;

/**
 * These are mipmap resource IDs in the 0x7F0C type. The same rule applies: values must equal the
 * built resource table, and they are inlined into callers at compile time.
 */
public final class R$mipmap {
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
