package lib.app.main.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewCapture {

    /**
     * Draws the view as it is laid out into a bitmap.
     */
    public static Bitmap capture(View view) {
        // A view not yet laid out is 0x0, which createBitmap rejects, so it draws into a 1x1
        // bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
