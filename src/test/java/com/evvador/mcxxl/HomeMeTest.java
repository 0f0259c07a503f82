/*
 * Tests the "me" tab after sign-in. me() signs in, launches, switches the home screen to the ME
 * tab and waits until HomeMe has bound its nickname view. The tests check the user shown and the
 * security-mode rows, the rows that open pages or share targets, copying and clearing, the update
 * check and logout. Values such as the nickname, the service number and the latest version come
 * from the server that the tests configure.
 */
package com.evvador.mcxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.base.view.Overlay;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.browser.Browser;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.home.HomeMe;
import com.evvador.mcxxl.controller.settings.About;
import com.evvador.mcxxl.controller.user.FillInviteCode;
import com.evvador.mcxxl.controller.user.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.ShareHelper;
import lib.app.main.model.TabType;

@RunWith(RobolectricTestRunner.class)
public class HomeMeTest extends AppTestBase {

    public HomeMe me() {
        signIn();
        launch();
        Home home = top();
        Home.showTabOf(home, TabType.ME);
        // Waits on nicknameView because HomeMe binds its views only after the tab switch settles.
        await(() -> home.currentChild instanceof HomeMe && ((HomeMe) home.currentChild).nicknameView != null);
        return (HomeMe) home.currentChild;
    }

    @Test
    public void showsTheUserAndHidesPayingRowsUnlessInSecurityMode() {
        HomeMe me = me();
        // The nickname comes from the server later, so it is awaited rather than asserted at once.
        await(() -> "玩家10001".contentEquals(me.nicknameView.getText()));
        assertEquals(View.GONE, me.withdrawView.getVisibility());
        assertEquals("客服QQ：800012345", ((TextView) me.findView(R.id.service_text)).getText().toString());

        // After the security flag is turned on in the server's config, the test signs in and
        // relaunches so that a new HomeMe is built with that config.
        server.appConfig.getAsJsonObject("netSwitch").addProperty("security", true);
        signIn();
        launch();
        Home home = top();
        Home.showTabOf(home, TabType.ME);
        await(() -> home.currentChild instanceof HomeMe && ((HomeMe) home.currentChild).withdrawView != null);
        HomeMe secure = (HomeMe) home.currentChild;
        // In security mode the back view is INVISIBLE, not GONE, and the withdraw row becomes
        // visible.
        assertEquals(View.INVISIBLE, secure.findView(R.id.back).getVisibility());
        assertEquals(View.VISIBLE, secure.withdrawView.getVisibility());
    }

    @Test
    public void rowsOpenTheirPagesAndInvites() {
        HomeMe me = me();
        // Each opened page is closed before the next click, so the me page stays underneath for
        // the next row.
        click(me, R.id.about_row);
        assertTrue(top() instanceof About);
        top().close();
        click(me, R.id.invite_face_to_face);
        // Face-to-face invite opens a Browser whose URL starts with the server's facetoface page.
        assertTrue(((Browser) top()).url.startsWith(server.base + "cute/web/facetoface.html"));
        top().close();
        click(me, R.id.invite_code_entry);
        assertTrue(top() instanceof FillInviteCode);
        top().close();

        // The QQ group invite starts an activity for QQ's component with the group page link as
        // EXTRA_TEXT. The test waits because the start happens later.
        click(me, R.id.invite_qq_group);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareHelper.qqComponent(), qq.getComponent());
        assertEquals(server.base + "cute/web/qqgroup.html", qq.getStringExtra(Intent.EXTRA_TEXT));

        click(me, R.id.invite_wechat);
        await(() -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(me, R.id.contact_row);
        // The contact row copies the same service number that the service text shows.
        assertEquals("800012345", lib.base.common.util.ClipboardUtils.read());
        click(me, R.id.clear_data);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateAndLogout() {
        HomeMe me = me();
        // With the server's current version, the check reports that the app is up to date.
        click(me, R.id.check_update);
        await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        server.latestVersion.addProperty("version", "1.2.0");
        server.latestVersion.addProperty("title", "新玩法");
        // After the server's version is raised to 1.2.0, the check adds an upgrade overlay, seen
        // as a second child of the content view.
        click(me, R.id.check_update);
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        await(() -> content.getChildCount() == 2);

        click(me, R.id.logout);
        assertTrue(top() instanceof Login);
        // Dropping the cached user makes App.user() produce it again, and after logout its token
        // is empty.
        App.user = null;
        assertEquals("", App.user().getToken());
    }
}
