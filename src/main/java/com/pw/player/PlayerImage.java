/*
 * Supplies a fixed set of player images, each stored as an encoded string that is decoded into a
 * Bitmap on demand and wrapped as a Drawable scaled for the device screen.
 */
package com.pw.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;

import app.util.StringDecoder;

public enum PlayerImage {

	/**
	 * Each constant runs StringDecoder.decode once, when the enum class is initialized.
	 */
	video_close(StringDecoder.decode("")),
	video_empty_icon(StringDecoder.decode("")),
	video_empty_image(StringDecoder.decode("")),
	video_endpage_background(StringDecoder.decode("")),
	video_skip_background(StringDecoder.decode("")),
	video_star_blank(StringDecoder.decode("")),
	video_star_full(StringDecoder.decode("")),
	video_star_half(StringDecoder.decode("")),
	video_top_background(StringDecoder.decode("")),
	video_voice_close(StringDecoder.decode("")),
	video_voice_open(StringDecoder.decode("")),
	landing_page_back(StringDecoder.decode("")),
	;

	public final String encodedData;
	/**
	 * Mutable and shared by all users of a constant; stays null until getBitmap runs.
	 */
	public Bitmap bitmap;

	PlayerImage(String encodedData) {
		this.encodedData = encodedData;
	}

	// Decodes the Base64 image data on first use and caches the result.
	public Bitmap getBitmap() {
		if (bitmap == null) {
			byte[] bytes = Base64.decode(encodedData, Base64.DEFAULT);
			// If decodeByteArray returns null, the cache stays null and the next call decodes
			// again.
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		return bitmap;
	}

	public Drawable getDrawable(Context context) {
		BitmapDrawable d = new BitmapDrawable(context.getResources(), getBitmap());
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Density comes from DensityHelper using the horizontal dpi, so the drawn size follows
		// that value rather than the resources' default density.
		d.setTargetDensity(
				DensityHelper.getTargetDensity(metrics.xdpi, context)
		);
		return d;
	}
}
