/*
 * Checks that a text share is sent as an intent aimed at the helper's fixed component and that a
 * missing target app ends in a toast.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.base.controller.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void sharesTextStraightToQqAndToastsWhenTheAppIsMissing() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShareHelper.shareToQQ(activity, "http://invite");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareHelper.qqComponent(), sent.getComponent());
        assertEquals("http://invite", sent.getStringExtra(Intent.EXTRA_TEXT));

        // checkActivities(true) makes starting an unresolvable intent throw, which the helper
        // turns into its not-installed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShareHelper.shareToQQ(activity, "http://invite");
        assertEquals("没有安装QQ", ShadowToast.getTextOfLatestToast());
        // The general share() gives each target component its own not-installed message.
        ShareHelper.share(activity, "x", ShareHelper.weChatComponent());
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
