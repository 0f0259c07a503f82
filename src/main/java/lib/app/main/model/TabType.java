/*
 * The tabs of the home screen, each with a title and an icon resource.
 */
package lib.app.main.model;

import com.android.base.R;

/**
 * The home tabs.
 */
public enum TabType {
    /**
     * Declaration order is tab order, since TabConfig builds its list from values().
     */
    GAME("养猪场", R.drawable.tab_game),
    ME("我的", R.drawable.tab_me);

    public final String title;
    public final int icon;

    TabType(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String title() {
        return title;
    }

    public int icon() {
        return icon;
    }
}
