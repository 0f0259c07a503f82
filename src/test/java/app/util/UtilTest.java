/*
 * Tests the small utilities: UrlBuilder's common query parameters, NetworkState read from the
 * active network, Logger's level switch, and the web loading controller's view visibility.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.android.base.R;
import com.android.base.application.BaseApp;
import com.android.base.helper.ChMmkv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void urlBuilderAddsTheCommonParametersOnce() {
        AppConfig.deviceId = "dev1";
        // The stored apiEnv and the device id set above feed the env and deviceId parameters
        // checked below.
        ChMmkv.editor().putString("apiEnv", "staging").commit();
        String url = UrlBuilder.of("http://h/p?a=1").buildWithAccessKey("k").getUrl();
        // The common parameters follow the existing query with "&", and oaid is present even with
        // an empty value.
        assertTrue(url, url.startsWith("http://h/p?a=1&oaid=&deviceId=dev1&brand="));
        assertTrue(url, url.contains("&os=android&channel=default&rom=default&osVersion="));
        assertTrue(url, url.endsWith("&env=staging&pkg=com.evvador.mcxxl&wechatId=wxmcxxl&accessKey=k"));
        // Without a query, "?" starts one; a repeated name is added once, and a null value is
        // dropped.
        assertEquals("http://h?x=1", UrlBuilder.of("http://h").appendParam("x", "1").appendParam("x", "1")
                .appendParam("y", null).getUrl());
        assertEquals("1001", BaseApp.instance().appId());
    }

    @Test
    public void networkStateReadsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected WiFi network makes the state report WiFi and the type "wifi".
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkState state = NetworkState.fromContext(BaseApp.instance());
        assertTrue(state.isWifi());
        assertEquals("wifi", state.getNetworkType());
        // With no active network, the state is neither connected nor available, and its type is
        // empty.
        shadowOf(manager).setActiveNetworkInfo(null);
        state = NetworkState.fromContext(BaseApp.instance());
        assertFalse(state.isConnected());
        assertTrue(state.isNotAvailable());
        assertEquals("", state.getNetworkType());
    }

    @Test
    public void loggerWritesErrorsAlwaysAndDebugOnlyWhenVerbose() {
        ShadowLog.clear();
        // With the level off, the debug line is dropped while the error is still written; after
        // switching it on, info and tagged lines are written, giving three logs.
        Logger.setLevel(false);
        Logger.logDebug("t", "hidden");
        Logger.logError("shown", 1);
        Logger.setLevel(true);
        Logger.logInfo("t", "info");
        Logger.logTagged("tagged");
        assertEquals(3, ShadowLog.getLogs().size());
        // logError joins its arguments with a space, so "shown" and 1 become "shown 1".
        assertEquals("shown 1", ShadowLog.getLogs().get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogs().get(0).type);
        assertEquals(AppConfig.tag, ShadowLog.getLogs().get(2).tag);
        // Leaves the level off so later tests do not get verbose logging.
        Logger.setLevel(false);
    }

    @Test
    public void webLoadingShowsItsTipOnlyWhenItHasText() {
        FrameLayout root = new FrameLayout(BaseApp.instance());
        LoadingController.WebLoadingController web = LoadingController.forWeb(root);
        // With an empty tip text the tip view stays hidden while loading.
        web.showLoading();
        assertEquals(View.GONE, web.tipView.getVisibility());
        web.hideViews();
        web.tipView.setText("加载中");
        // Once the tip has text, showing the loading state makes the tip and the loading view
        // visible and keeps the reload view gone.
        web.showLoading();
        assertEquals(View.VISIBLE, web.tipView.getVisibility());
        assertEquals(View.VISIBLE, web.rootView.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, web.reloadView.getVisibility());
    }
}
