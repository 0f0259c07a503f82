package lib.app.main.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.base.application.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes the image file scaled to width x height into the cache and returns that file's path,
     * or null when the file is no image.
     */
    public static String resize(String path, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        // The name uses only the size and the file name. Same-named files from different folders,
        // at one size, overwrite each other.
        File out = new File(BaseApp.instance().getCacheDir(), width + "x" + height + "_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG ignores the quality value. Any write error returns null.
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, stream);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
