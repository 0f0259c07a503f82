package lib.app.main.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.android.base.controller.BaseFragment;

public class BlurUtils {

    /**
     * A blurred copy: shrunk by the radius and stretched back, so each pixel averages its area.
     */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        // radius must be positive, since 0 divides by zero. For example, 1080x1920 at radius 8
        // shrinks to 135x240. Math.max keeps at least one pixel, because a zero-sized bitmap is
        // rejected.
        int width = Math.max(1, bitmap.getWidth() / radius);
        int height = Math.max(1, bitmap.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    public static void apply(BaseFragment fragment, Bitmap bitmap) {
        fragment.getContentView().setBackground(new BitmapDrawable(fragment.getResources(), bitmap));
    }
}
