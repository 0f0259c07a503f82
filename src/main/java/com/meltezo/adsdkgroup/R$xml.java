package com.meltezo.adsdkgroup;

/**
 * These are XML resource IDs in the 0x7F11 type. Example: 2131820544 is 0x7F110000, which is entry
 * 0.
 */
public final class R$xml {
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
