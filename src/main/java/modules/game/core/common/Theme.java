/*
 * Supplies the splash mipmap as the background drawable resource.
 */
package modules.game.core.common;

import com.android.base.R;

public class Theme {

    public static int backgroundRes() {
        return R.mipmap.splash;
    }
}
