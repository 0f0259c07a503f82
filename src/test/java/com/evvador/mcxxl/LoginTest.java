/*
 * Drives the login screen under Robolectric through three paths: the mock WeChat login button, the
 * real WeChat button answered by a faked SDK response, and a sign-out event from another device.
 * Each test starts the app through the base class's launch(). It then checks which fragment is on
 * top, the stored user token and coins, and the user id copied into the ad group config. Network
 * answers arrive off the main thread, so results are awaited rather than read at once.
 */
package com.evvador.mcxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import com.android.base.R;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.user.Login;
import com.evvador.mcxxl.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.permission.PermissionHelper;
import lib.app.main.util.ConfigStore;
import lib.app.main.util.EventHelper;
import modules.game.core.wechat.WeChatAuth;
import sdk.adgroup.core.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    /**
     * Builds a WeChat auth response with the given error code and state and the fixed code
     * "wx-code", which the success case later expects to become the token "token-wx-code". It is
     * delivered through the entry activity's onResp, and idle() then runs whatever that posted to
     * the main looper.
     */
    public void answer(int errCode, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = state;
        resp.code = "wx-code";
        // The WeChat SDK hands the answer to the entry activity's onResp.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        idle();
    }

    @Test
    public void startsOnLoginAndMockLoginOpensHomeUntilSignedOutElsewhereWithTheAdGroupFollowing() {
        // Coins are preset to 500 so the later check of 0 coins shows that mock login does not
        // keep them.
        App.user().coins = 500;
        PermissionHelper.requestCount = 6;
        launch();
        assertTrue(top() instanceof Login);
        // The config is cleared so the await below only passes once granting permissions has
        // loaded it again.
        ConfigStore.config = null;
        activity.afterPermissionGranted();
        await(() -> ConfigStore.config != null);
        // Only the login fragment is on the stack before the mock login.
        assertEquals(1, activity.fragments.size());
        click(top(), com.evvador.mcxxl.R.id.mock_wechat_login);
        assertTrue(top() instanceof Home);
        assertTrue(App.user().getToken().length() > 0);
        assertEquals(0, App.user().getCoins());

        // A sign-out from another device must reset the stack to a single Login and zero the ad
        // group's userId. Logging in again sets that userId back to the numeric user id.
        EventHelper.post("OTHER_DEVICE_LOGIN");
        idle();
        assertTrue(top() instanceof Login);
        assertEquals(1, activity.fragments.size());
        assertEquals(0, AppContextHolder.getInstance().getConfig().userId);
        click(top(), com.evvador.mcxxl.R.id.mock_wechat_login);
        assertEquals(Long.parseLong(App.userId()), AppContextHolder.getInstance().getConfig().userId);
        activity.tryFinish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatLoginCancelFailureAndSuccess() {
        launch();
        Login login = top();
        click(login, com.evvador.mcxxl.R.id.login_button);
        // Without the WeChat package installed, the button only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the WeChat package name with the shadow package manager makes the button
        // start auth and show the loading view.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(login, com.evvador.mcxxl.R.id.login_button);
        assertEquals(View.VISIBLE, login.findView(R.id.loading).getVisibility());

        answer(BaseResp.ErrCode.ERR_USER_CANCEL, WeChatAuth.STATE);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, WeChatAuth.STATE);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // A success answer whose state is not WeChatAuth.STATE is ignored, and the screen stays on
        // Login.
        answer(BaseResp.ErrCode.ERR_OK, "forged");
        assertTrue(top() instanceof Login);

        // The server's login record for this code is given 300 coins, which the user must carry
        // after the real login.
        server.login("wx-code").addProperty("coins", 300);
        answer(BaseResp.ErrCode.ERR_OK, WeChatAuth.STATE);
        await(() -> top() instanceof Home);
        assertEquals(300, App.user().getCoins());
        assertEquals("token-wx-code", App.user().getToken());
        assertEquals(Long.parseLong(App.userId()), AppContextHolder.getInstance().getConfig().userId);
        assertEquals("com.evvador.mcxxl", AppContextHolder.getInstance().getConfig().getHostPackageName());
    }
}
