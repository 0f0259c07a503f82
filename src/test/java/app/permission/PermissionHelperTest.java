/*
 * Tests PermissionHelper's request flow through Host, a BaseActivity whose afterPermissionGranted
 * only counts calls. The helper keeps its request count, last request time and callbacks in static
 * state, which setUp resets before each test. deny() plays the system's answer to a pending
 * multi-permission request. The rationale flag it sets decides whether the helper asks again or
 * sends the user to the app's settings screen.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.android.base.controller.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * The order matters: deny() marks the first two as denied and the third as granted, and the
     * settings toast names all three.
     */
    public static final String[] ALL = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static class Host extends BaseActivity {
        public int granted;

        @Override
        public void afterPermissionGranted() {
            // The counter lets tests assert that the grant path ran exactly once.
            granted++;
        }
    }

    public Host activity;
    public ShadowActivity shadow;
    public final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Static fields survive between test methods, so the count, timestamp and stored callbacks
        // are cleared here.
        PermissionHelper.requestCount = 0;
        PermissionHelper.lastRequestTime = 0;
        PermissionHelper.clearCallbacks();
        activity = Robolectric.buildActivity(Host.class).setup().get();
        shadow = shadowOf(activity);
    }

    public ShadowPackageManager packages() {
        return shadowOf(activity.getPackageManager());
    }

    /**
     * The system answers the pending request: the first two permissions denied.
     */
    public void deny(boolean rationale) {
        // The framework Activity keeps a private flag for a pending request. Clearing it lets the
        // follow-up request the helper makes from this result be issued.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // A zero timestamp keeps the helper's fast-repeat check from redirecting the next request
        // to settings.
        PermissionHelper.lastRequestTime = 0;
        packages().setShouldShowRequestPermissionRationale(ALL[0], rationale);
        packages().setShouldShowRequestPermissionRationale(ALL[1], rationale);
        activity.onRequestPermissionsResult(PermissionHelper.REQUEST_PERMISSIONS_MULTI, ALL,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void multiRequestAsksAgainThenSendsToSettingsThenFinishesOnceGranted() {
        PermissionHelper.requestPermissions(activity);
        // The first call requests all three permissions in one batch.
        assertArrayEquals(ALL, shadow.getLastRequestedPermission().requestedPermissions);

        deny(true);
        // A denial with rationale asks again, raising the count from 1 to 2.
        assertEquals(2, PermissionHelper.requestCount);

        // Without rationale the helper gives up asking and opens the app details settings screen,
        // with a toast naming the needed permissions.
        deny(false);
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("快阅读提醒您，点击权限并打开\"电话\"、\"存储\"、\"位置\"权限", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(ALL);
        PermissionHelper.lastRequestTime = 0;
        // Returning from settings rechecks the permissions; with all granted,
        // afterPermissionGranted runs once.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(1, activity.granted);
    }

    @Test
    public void fastRepeatGoesToSettingsAndSixTriesIsTheCapUnlessGranted() {
        PermissionHelper.requestPermissions(activity);
        // A second call right after the first counts as a fast repeat and goes to settings instead
        // of asking.
        PermissionHelper.requestPermissions(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadow.getNextStartedActivityForResult().intent.getAction());

        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // With the count at 6, a further call issues no request, so the last request object stays
        // the same one.
        PermissionHelper.requestCount = 6;
        PermissionHelper.lastRequestTime = 0;
        PermissionHelper.requestPermissions(activity);
        assertSame(asked, shadow.getLastRequestedPermission());
        shadowOf(activity.getApplication()).grantPermissions(ALL);
        // Once everything is granted, the call skips asking and runs the grant path directly.
        PermissionHelper.requestPermissions(activity);
        assertEquals(1, activity.granted);
    }

    @Test
    public void singlePermissionResultsReachTheirCallbackOnce() {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                results.add("granted");
            }

            @Override
            public void onDenied(boolean showRationale, boolean singlePermission) {
                results.add("denied " + showRationale + " " + singlePermission);
            }
        };
        // Registers the callback under the request code. A denial with rationale gives
        // onDenied(true, false), and the repeated result that follows reaches no callback.
        PermissionHelper.openAppSettings(activity, PermissionHelper.REQUEST_PERMISSION_READ_CONTACTS, callback);
        packages().setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        activity.onRequestPermissionsResult(PermissionHelper.REQUEST_PERMISSION_READ_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(PermissionHelper.REQUEST_PERMISSION_READ_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("denied true false"), results);

        // This request goes through settings. After the grant, the settings result calls
        // onGranted, and the callback is removed, so removeCallback then returns null.
        PermissionHelper.openAppSettings(activity, PermissionHelper.REQUEST_PERMISSION_WRITE_CALENDAR, callback);
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("denied true false", "granted"), results);
        assertNull(PermissionHelper.removeCallback(PermissionHelper.REQUEST_PERMISSION_WRITE_CALENDAR));
    }
}
