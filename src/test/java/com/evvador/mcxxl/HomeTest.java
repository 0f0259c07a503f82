package com.evvador.mcxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.home.HomeGame;
import com.evvador.mcxxl.controller.home.HomeMe;
import com.evvador.mcxxl.controller.user.IncomeDetail;
import com.meltezo.adsdkgroup.activity.ApiRewardVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import sdk.adgroup.core.AppContextHolder;
import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    public Home home() {
        signIn();
        launch();
        return top();
    }

    @Test
    public void tabsShowTheGameFirstThenMeAndAClipboardInviteCodeIsBound() {
        server.login("other");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // An invite code placed on the clipboard before launch is expected to end up as the
        // inviter of the user stored under token-code1 on the server.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "inviteCode:10001"));
        Home home = home();
        TabLayout tabs = Home.tabLayoutOf(home);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我的", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // The game page is the first page the home screen shows.
        await(() -> home.currentFragment instanceof HomeGame);

        // Selecting tab 1 swaps in HomeMe and makes it visible.
        tabs.getTabAt(1).select();
        idle();
        assertTrue(home.currentChild instanceof HomeMe);
        assertTrue(home.currentChild.isVisible());
        await(() -> server.users.get("token-code1").has("inviter"));
    }

    @Test
    public void gameLoadsTheBundledPageAndHidesItsLoadingAfterFiveSeconds() throws Exception {
        // Saves an offline mock user and clears the ad config before launch. Launch must then set
        // a config whose userId equals App.userId() parsed as a long.
        App.user().mockLogin("offline").save();
        AppContextHolder.getInstance().setConfig(null);
        launch();
        assertEquals(Long.parseLong(App.userId()), AppContextHolder.getInstance().getConfig().userId);
        Home home = top();
        await(() -> home.currentChild instanceof HomeGame && home.currentChild.getView() != null);
        HomeGame game = (HomeGame) home.currentChild;
        // The game page is loaded from the bundled index.html with an oaid query parameter.
        assertTrue(lastUrl(game.webView).startsWith("file:////android_asset/web/index.html?oaid="));
        String page = new String(activity.getAssets().open("web/index.html").readAllBytes(), StandardCharsets.UTF_8);
        // The bundled page has a button that sends the openMe call used by the bridge test.
        assertTrue(page.contains("<button onclick=\"call('openMe')\">我的</button>"));
        View cover = game.findView(R.id.game_loading);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Advancing the main looper by five seconds hides the loading cover.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void bridgeCallsOpenNativePagesAndPlayARewardedVideo() {
        Home home = home();
        await(() -> home.currentChild instanceof HomeGame && home.currentChild.getView() != null);
        HomeGame game = (HomeGame) home.currentChild;
        // The data decodes to {"func":"openIncome"} with callback c1. It opens IncomeDetail and
        // records the function name in lastFunc.
        game.webView.getWebViewClient().shouldOverrideUrlLoading(game.webView,
                "jsbridge://call?data=%7B%22func%22%3A%22openIncome%22%7D&callback=c1");
        idle();
        assertTrue(top() instanceof IncomeDetail);
        assertEquals("openIncome", game.lastFunc);
        top().close();
        idle();
        // openMe, sent with no callback, puts a HomeMe page on top, and back then returns to the
        // home screen.
        game.webView.getWebViewClient().shouldOverrideUrlLoading(game.webView, "jsbridge://call?data=%7B%22func%22%3A%22openMe%22%7D");
        idle();
        assertTrue(top() instanceof HomeMe);
        activity.onBackPressed();
        idle();
        assertSame(home, top());

        // The data decodes to {"func":"showAd","params":{"posId":"7"}}. It ends in a start of the
        // reward video activity, which is awaited because the start comes later.
        game.webView.getWebViewClient().shouldOverrideUrlLoading(game.webView,
                "jsbridge://call?data=%7B%22func%22%3A%22showAd%22%2C%22params%22%3A%7B%22posId%22%3A%227%22%7D%7D");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApiRewardVideoActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void specialDrawShowAdDrawsThePangleDrawTemplateOverThePageUntilItsVideoEndsAndPays() {
        signIn();
        HomeGame game = launchGame();
        // Uri.encode builds the data parameter. isSpecialDraw is passed as the string "true".
        game.webView.getWebViewClient().shouldOverrideUrlLoading(game.webView, "jsbridge://call?data="
                + Uri.encode("{\"func\":\"showAd\",\"params\":{\"posId\":\"8\",\"isSpecialDraw\":\"true\"}}"));
        // Waits until native code tells the page through javascript: that the ad is showing.
        await(() -> "javascript:window.onAdShow && window.onAdShow()".equals(lastUrl(game.webView)));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad is the last child added to the content view, drawn over the page, and is a
        // TextView whose text the test checks.
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertEquals("ad 0 of 8 (0.0x0.0)", ((TextView) ad).getText().toString());

        // After 15 simulated seconds the ad view is removed, the web view is visible again and the
        // server credits coins equal to its videoReward.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(ad.getParent());
        assertEquals(View.VISIBLE, game.webView.getVisibility());
        await(() -> server.users.get("token-code1").get("coins").getAsInt() == server.videoReward);
    }

    @Test
    public void screenOffArmsAReloadAfterTwoMinutesAndBackWalksHistory() {
        Home home = home();
        await(() -> home.currentChild instanceof HomeGame && home.currentChild.getView() != null);
        HomeGame game = (HomeGame) home.currentChild;
        // Ad 9 has an empty video URL. Requesting it hides the web view, which the test waits for.
        server.ads.put(9, AppServer.json("{title:'no video',videourl:''}"));
        game.webView.getWebViewClient().shouldOverrideUrlLoading(game.webView, "jsbridge://call?data="
                + Uri.encode("{\"func\":\"showAd\",\"params\":{\"posId\":\"9\"}}"));
        await(() -> game.webView.getVisibility() == View.GONE);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // 121 seconds, just over the two minutes, pass after screen-off, which leaves a reload
        // pending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(game.reloadPending);
        android.webkit.WebView page = (android.webkit.WebView) game.webView.getView();
        // Resetting the shadow's resume flag proves that the next onVisible resumes the WebView
        // itself.
        ReflectionHelpers.setField(shadowOf(page), "onResumeCalled", false);
        // With a reload pending, onVisible clears the flag, resumes the WebView and shows both the
        // loading cover and the web view.
        game.onVisible();
        assertFalse(game.reloadPending);
        assertTrue(shadowOf(page).wasOnResumeCalled());
        assertEquals(View.VISIBLE, game.findView(R.id.game_loading).getVisibility());
        assertEquals(View.VISIBLE, game.webView.getVisibility());

        // Back is reported as handled by the game page, and here it ends with the activity
        // finishing.
        assertTrue(game.onBackPressed());
        assertTrue(activity.isFinishing());
    }
}
