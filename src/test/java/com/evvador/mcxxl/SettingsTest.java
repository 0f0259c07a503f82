/*
 * Exercises the Settings page of a signed-in user: the about and privacy pages, the update check,
 * logout, and a hidden Egg page opened by a two-touch gesture. settings() signs in, launches the
 * app and opens Settings, then idles so the fragment is attached before its views are used.
 */
package com.evvador.mcxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.base.helper.ChMmkv;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.browser.Browser;
import com.evvador.mcxxl.controller.settings.About;
import com.evvador.mcxxl.controller.settings.Egg;
import com.evvador.mcxxl.controller.settings.Settings;
import com.evvador.mcxxl.controller.user.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import modules.base.core.helper.InviteCodeCache;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    public Settings settings() {
        signIn();
        launch();
        Settings settings = new Settings();
        activity.open(settings);
        idle();
        return settings;
    }

    /**
     * Sends only an ACTION_DOWN at (1,1) with no UP. The egg test shows the gesture views react to
     * the press alone.
     */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void aboutAgreementUpdateAndLogout() {
        Settings settings = settings();
        assertEquals("设置", settings.actionBar().title);
        click(settings, R.id.about_button);
        About about = top();
        click(about, R.id.privacy_button);
        // The privacy link must point at the server's base URL; startsWith leaves room for a query
        // string.
        assertTrue(((Browser) top()).url.startsWith(server.base + "cute/web/privacy.html"));
        top().close();
        click(about, R.id.close);
        click(settings, R.id.update_button);
        // The update check goes over the network, so its toast is awaited rather than read at
        // once.
        await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Logout clears the token to an empty string and returns to Login.
        click(settings, R.id.logout_button);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", App.user().getToken());
        assertTrue(top() instanceof Login);
    }

    @Test
    public void eggOpensOnlyWhenTheSecondViewIsTouchedWithinThreeSeconds() {
        Settings settings = settings();
        // With lastTapTime reset, a color_view touch on its own keeps Settings on top. Only a
        // gesture_trigger touch followed by a color_view touch opens Egg.
        Egg.lastTapTime = 0;
        touch(settings.findView(R.id.color_view));
        idle();
        assertTrue(top() instanceof Settings);
        touch(settings.findView(R.id.gesture_trigger));
        touch(settings.findView(R.id.color_view));
        idle();
        Egg egg = top();
        // Production is the selected environment when Egg opens.
        assertTrue(egg.productionButton.isSelected());
        assertFalse(egg.stagingButton.isSelected());

        egg.inputOne.setText("x");
        click(egg, R.id.clear_input_one_button);
        assertEquals("", egg.inputOne.getText().toString());
        // Tapping the user id row stores that id in the invite code cache.
        click(egg, R.id.user_id_layout);
        assertEquals(App.userId(), InviteCodeCache.load());

        // Choosing test saves apiEnv "test", clears the token and finishes the activity.
        click(egg, R.id.test_button);
        assertEquals("test", ChMmkv.getString("apiEnv", null));
        assertEquals("", App.user().getToken());
        assertTrue(activity.isFinishing());
    }
}
