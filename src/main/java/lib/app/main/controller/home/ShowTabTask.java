/*
 * Runnable that selects the tab matching a TabType; selecting it drives the tab listener, which
 * shows the page.
 */
package lib.app.main.controller.home;

import android.support.design.widget.TabLayout;

import com.evvador.mcxxl.controller.home.Home;

import lib.app.main.model.TabType;

/**
 * Selects the tab of a type, which shows its page.
 */
public class ShowTabTask implements Runnable {
    public final Home home;
    public final TabType type;

    public ShowTabTask(Home home, TabType type) {
        this.home = home;
        this.type = type;
    }

    @Override
    public void run() {
        TabLayout tabs = Home.tabLayoutOf(home);
        // A type missing from the tab list gives indexOf -1, and getTabAt returns null for an
        // out-of-range index, so the null check covers it.
        TabLayout.Tab tab = tabs.getTabAt(home.tabManager.tabs().indexOf(type));
        if (tab != null) tab.select();
    }
}
