package lib.app.main.model;

import java.util.Arrays;
import java.util.List;

/**
 * Which tabs Home shows, and which is shown first.
 */
public class TabConfig {
    public List<TabType> tabs = Arrays.asList(TabType.values());

    public List<TabType> tabs() {
        return tabs;
    }

    /**
     * Rebuilds the tab list; true when it changed, or always when forced.
     */
    public boolean update(boolean force) {
        List<TabType> latest = Arrays.asList(TabType.values());
        // Without force, a change is reported only when the enum list differs from the stored one.
        // The same two tabs give false.
        boolean changed = force || !latest.equals(tabs);
        tabs = latest;
        return changed;
    }

    public int currentIndex() {
        // Always the first tab.
        return 0;
    }
}
