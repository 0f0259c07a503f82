/*
 * Checks that PlayerImage scales its bitmap from the bitmap's own density to the display's xdpi,
 * and falls back to the display density when xdpi is 0.
 */
package com.pw.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerImageTest {

    @Test
    public void drawablesAreScaledToTheScreensDpiOrItsDensity() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(160);
        PlayerImage.video_close.bitmap = bitmap;
        context.getResources().getDisplayMetrics().xdpi = 320;
        // A 100 px bitmap at 160 dpi shown at 320 dpi gives 100 * 320 / 160 = 200.
        assertEquals(200, PlayerImage.video_close.getDrawable(context).getIntrinsicWidth());
        context.getResources().getDisplayMetrics().xdpi = 0;
        // Robolectric's default 160 dpi density gives 100 * 160 / 160 = 100.
        assertEquals(100, PlayerImage.video_close.getDrawable(context).getIntrinsicWidth());
    }
}
