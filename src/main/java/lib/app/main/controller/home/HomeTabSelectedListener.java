/*
 * Reacts to tab selection by recording the selected position on Home and asking Home to show the
 * page for that tab.
 */
package lib.app.main.controller.home;

import android.support.design.widget.TabLayout;

import com.evvador.mcxxl.controller.home.Home;

import lib.app.main.model.TabType;

/**
 * A selected tab shows its page in Home.
 */
public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Home home;

    public HomeTabSelectedListener(Home home) {
        this.home = home;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is stored before the page is shown. Unselect and reselect do nothing.
        home.selectedIndex = tab.getPosition();
        // Each tab's tag must be a TabType, or this cast throws.
        Home.showTabOf(home, (TabType) tab.getTag());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
