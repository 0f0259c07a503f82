/*
 * Tests Overlay dialogs shown over an activity: alerts with a title, message and buttons, plain
 * layout overlays, sheets, image alerts and image overlays. showing() judges an overlay shown when
 * its backdrop is attached to a parent. child() walks nested ViewGroups by index, so these tests
 * depend on the order in which each overlay adds its views. back() settles the main looper and
 * then sends a back key press through the activity.
 */
package com.android.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.controller.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    public final Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    public final List<String> events = new ArrayList<>();

    public static boolean showing(Overlay overlay) {
        return overlay.backdrop.getParent() != null;
    }

    /**
     * Each index picks a child of the previous view. For example, child(content, 2, 0) is the
     * first child of content's third child. A non-ViewGroup partway along the path throws
     * ClassCastException.
     */
    public static View child(ViewGroup group, int... path) {
        View view = group;
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    public void back() {
        // Idling first lets anything posted while the overlay was shown run before the key
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void alertRunsConfirmAndIgnoresOutsideAndBackWhenNotCancelable() {
        // notCancelable makes outside taps and back leave the alert open. hideCancelButton leaves
        // a single button in the row.
        Overlay.Alert alert = Overlay.create().setTitle("升级提醒:1.2").setMessage("新版本")
                .notCancelable().hideCancelButton().setOnConfirm(() -> events.add("confirm"));
        alert.show(activity);
        // The title is the first child of the alert's content.
        assertEquals("升级提醒:1.2", ((TextView) child((ViewGroup) alert.content, 0)).getText().toString());
        alert.backdrop.performClick();
        back();
        assertTrue(showing(alert));
        // The button row is content's third child. Its only button runs the confirm action and
        // then dismisses the alert.
        View buttons = child((ViewGroup) alert.content, 2);
        assertEquals(1, ((ViewGroup) buttons).getChildCount());
        child((ViewGroup) buttons, 0).performClick();
        assertEquals(List.of("confirm"), events);
        assertTrue(!showing(alert));
    }

    @Test
    public void alertCancelAndKeepOpen() {
        // A default alert has two buttons. With keepOpen set, clicking the first one leaves the
        // alert shown. Once keepOpen is cleared, the second button runs negative and dismisses the
        // alert.
        Overlay.Alert alert = Overlay.create().setTitle("t").setMessage("m");
        alert.negative = () -> events.add("cancel");
        alert.keepOpen = true;
        alert.show(activity);
        child((ViewGroup) alert.content, 2, 0).performClick();
        assertTrue(showing(alert));
        alert.keepOpen = false;
        child((ViewGroup) alert.content, 2, 1).performClick();
        assertEquals(List.of("cancel"), events);
        assertTrue(!showing(alert));
    }

    @Test
    public void layoutOverlayDismissesOnOutsideOrBackOrGivesClicksToItsListener() {
        // A layout overlay with no listener is dismissed by a tap on the backdrop, and likewise by
        // back.
        Overlay plain = Overlay.create(R.layout.download_progress).show(activity);
        plain.backdrop.performClick();
        assertTrue(!showing(plain));
        Overlay byBack = Overlay.create(R.layout.download_progress).show(activity);
        back();
        assertTrue(!showing(byBack));

        // With a listener set, a backdrop tap goes to the listener along with the inflated root, a
        // LinearLayout, and the overlay stays shown.
        Overlay listened = Overlay.create(R.layout.download_progress)
                .setListener((overlay, content) -> events.add(content.getClass().getSimpleName()))
                .show(activity);
        listened.backdrop.performClick();
        assertEquals(List.of("LinearLayout"), events);
        assertTrue(showing(listened));
    }

    @Test
    public void sheetImageAlertAndImageOverlayAlwaysDismissAfterTheirCallback() {
        Overlay.Sheet sheet = new Overlay.Sheet();
        sheet.items = new String[]{"微信", "QQ"};
        sheet.itemCallback = position -> events.add("item" + position);
        sheet.show(activity);
        // Clicking the content child at index 1 reports position 1 to itemCallback and dismisses
        // the sheet.
        child((ViewGroup) sheet.content, 1).performClick();
        assertTrue(!showing(sheet));

        Overlay.AlertWithImage withImage = new Overlay.AlertWithImage();
        withImage.imageRes = R.mipmap.download;
        withImage.second = () -> events.add("second");
        withImage.show(activity);
        // Clicking content child 1 or child 2 dismisses the alert. The final event list shows
        // "second" recorded once between the two.
        child((ViewGroup) withImage.content, 1).performClick();
        assertTrue(!showing(withImage));
        // The same instance can be shown again after it has been dismissed.
        withImage.show(activity);
        child((ViewGroup) withImage.content, 2).performClick();
        assertTrue(!showing(withImage));

        Overlay.OverlayImage image = new Overlay.OverlayImage();
        image.imageRes = R.mipmap.download;
        image.first = () -> events.add("image");
        image.show(activity);
        // The image itself is child 0. Clicking it runs first and dismisses the overlay.
        child((ViewGroup) image.content, 0).performClick();
        assertTrue(!showing(image));
        assertEquals(List.of("item1", "second", "image"), events);
    }
}
