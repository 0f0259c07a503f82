/*
 * Hosts the home tab bar and swaps tab pages inside a single container. onInit builds the tab
 * strip from a TabConfig through refreshTabs, registers for events, opens a requested first tab
 * when the config lists it, and checks the clipboard for an invite code. Opening a tab is posted
 * with a short delay to ShowTabTask. showTab then creates each page lazily through fragmentFor,
 * which caches one fragment per TabType in fragmentCache. refreshTabs does nothing until onInit
 * has found the tab layout.
 */
package com.evvador.mcxxl.controller.home;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.android.base.controller.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.evvador.mcxxl.R;

import lib.base.common.util.ViewUtils;
import lib.base.common.util.ClipboardUtils;
import app.util2.StringUtils;
import lib.app.main.controller.home.HomeTabSelectedListener;
import lib.app.main.controller.home.ShowTabTask;
import lib.app.main.util.EventHelper;
import lib.app.main.model.TabConfig;
import lib.app.main.model.TabType;
import lib.app.main.remote.api.UserApi;
import lib.app.main.remote.observer.SilentObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class Home extends BaseFragment implements View.OnClickListener {

    public TabLayout tabLayout;
    public int selectedIndex;
    /**
     * Tab requested through newInstance; onInit opens it only when the current TabConfig lists it.
     */
    public TabType initialTab;

    public TabConfig tabManager;
    public Map<TabType, BaseFragment> fragmentCache;

    public String source;
    /**
     * Counts fragments created so far, not tabs shown; it rises once per cache miss in
     * fragmentFor.
     */
    public int fragmentCount;
    public BaseFragment currentFragment;

    public static Home newInstance() {
        return newInstance(null);
    }

    public static Home newInstance(TabType initialTab) {
        Home instance = new Home();
        instance.initArguments();
        instance.initialTab = initialTab;
        return instance;
    }

    public static void showTabOf(Home home, TabType type) {
        home.showTab(type);
    }

    public static String setSource(Home home, String source) {
        home.source = source;
        return source;
    }

    public static TabLayout tabLayoutOf(Home home) {
        return home.tabLayout;
    }

    @Override
    public int layoutId() {
        return R.layout.home;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArrive(String event) {
        event.hashCode();
    }

    @Override
    public void onInit() {
        getSwipeBackLayout().setEnableGesture(false);
        tabLayout = findView(R.id.tab_layout);
        ViewUtils.gone(tabLayout);

        EventHelper.register(this);
        tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
        fragmentCache = new HashMap<>();
        refreshTabs();

        if (tabManager.tabs().contains(initialTab)) openTab(initialTab);

        handleInviteCode();
    }

    /**
     * Rebuilds the tabs only when they may have changed. On the first call the config is new, so
     * changed stays true; later calls rebuild only if update(true) reports a change. Each tab is
     * tagged with its TabType.
     */
    public synchronized void refreshTabs() {
        if (null == tabLayout) return;
        boolean changed = true;
        if (null == tabManager) {
            tabManager = new TabConfig();
        } else {
            changed = tabManager.update(true);
        }
        if (changed) {
            if (tabLayout.getTabCount() > 0)
                tabLayout.removeAllTabs();

            selectedIndex = tabManager.currentIndex();

            for (TabType type : tabManager.tabs())
                tabLayout.addTab(tabLayout.newTab().setTag(type)
                        .setCustomView(createTabView(type)));
        }
    }

    public final View createTabView(TabType type) {
        String title = type.title();
        int icon = type.icon();
        View tabView = ViewUtils.inflate(R.layout.home_tab_view, tabLayout);
        TextView text = tabView.findViewById(R.id.tab_text);
        text.setText(title);
        // The icon resource is set as the text's top drawable, so it sits above the title.
        text.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);

        return tabView;
    }

    public final void handleInviteCode() {
        String inviteCode = ClipboardUtils.read();
        // matches needs the whole clipboard text to be the prefix plus digits only. For example,
        // "inviteCode:123" splits into ["inviteCode", "123"] and binds "123", while
        // "inviteCode:12a" or any extra text is ignored.
        if (StringUtils.isNotEmpty(inviteCode) && inviteCode.matches("inviteCode:\\d+")) {
            String[] parts = inviteCode.split(":");
            inviteCode = parts[1];
            UserApi.instance().bindInviteCode(inviteCode).execute(new SilentObserver());
        }
    }

    public void openTab(TabType type) {
        showTabDelayed(type, false);
    }

    public void showTabDelayed(TabType type, boolean byMenu) {
        if (null == getContentView()) return;

        // Does nothing before the content view exists; otherwise ShowTabTask runs about 100 ms
        // later on that view's message queue.
        getContentView().postDelayed(new ShowTabTask(this, type), 100L);
    }

    /**
     * A cache miss bumps fragmentCount and builds a GAME or ME page, both created as root pages.
     * The result is stored under its type so later switches reuse it, and currentFragment holds
     * the last page built.
     */
    public final BaseFragment fragmentFor(TabType type) {
        BaseFragment fragment = fragmentCache.get(type);
        if (null == fragment) {
            ++fragmentCount;
            switch (type) {
                case GAME: currentFragment = HomeGame.create(this); break;
                case ME: currentFragment = HomeMe.create(this, true); break;
                default: break;
            }
            fragmentCache.put(type, currentFragment);
            fragment = currentFragment;
        }

        return fragment;
    }

    public final void showTab(TabType type) {
        BaseFragment toFragment = fragmentFor(type);
        // The last argument is true only while one fragment exists. The first tab shown gives
        // fragmentCount 1, so true; once a second tab has been created the count is 2, so false
        // for that switch and every later one.
        showChild(toFragment, R.id.home_container, fragmentCount == 1);
    }

    @Override
    public void setupBackground(View parent) {
        // Keeps any existing background and only fills an unset one with transparent.
        if (null != parent && null == parent.getBackground())
            parent.setBackgroundColor(Color.TRANSPARENT);
    }
}
