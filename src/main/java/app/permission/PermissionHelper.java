/*
 * Drives runtime permission requests for a BaseActivity and routes the results back.
 * requestPermissions asks for whichever PERMISSIONS are still missing under
 * REQUEST_PERMISSIONS_MULTI, and calls afterPermissionGranted once none are missing. The activity
 * must forward onRequestPermissionsResult and onActivityResult here, so that a denial can either
 * repeat the request or send the user to the app settings screen. Callbacks registered through
 * openAppSettings sit in the static callbacks map under their request code, and every result path
 * removes the entry before invoking it, so each registration fires at most once. All state is
 * static and shared by every activity.
 */
package app.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.android.base.controller.BaseActivity;

import app.util.Toaster;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Request codes for the permission dialog and for startActivityForResult; both result handlers
     * switch on them and ignore any other code.
     */
    public static final int REQUEST_PERMISSIONS_MULTI = 3000;
    public static final int REQUEST_PERMISSION_READ_CONTACTS = 3001;
    public static final int REQUEST_PERMISSION_WRITE_CALENDAR = 3002;

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Time of the last requestPermissions call, in ms since the epoch. It starts at 0, so the
     * first call always passes the 600 ms check.
     */
    public static long lastRequestTime;
    /**
     * Counts requestPermissions calls, including those made from the result handlers.
     */
    public static int requestCount;
    /**
     * Pending callbacks keyed by request code; put replaces any earlier callback stored under the
     * same code.
     */
    public static SparseArray<PermissionCallback> callbacks = new SparseArray();

    public static void clearCallbacks() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    /**
     * Stores the callback before launching the app's system details screen, so onActivityResult
     * can find it under requestCode when the user returns.
     */
    public static void openAppSettings(BaseActivity activity, int requestCode, PermissionCallback callback) {
        if (activity == null) return;
        if (callback != null) callbacks.put(requestCode, callback);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoAppSettings(BaseActivity activity, int requestCode) {
        openAppSettings(activity, requestCode, null);
    }

    /**
     * Returns the callback or null, and deletes the entry in both cases so that a stale callback
     * cannot fire later.
     */
    public static PermissionCallback removeCallback(int requestCode) {
        PermissionCallback callback = callbacks.get(requestCode);
        callbacks.delete(requestCode);
        return callback;
    }

    /**
     * Null or empty names are skipped, so a null array or one holding only empty names yields
     * true; a null activity yields false.
     */
    public static boolean hasPermissions(BaseActivity activity, String... permissions) {
        if (activity == null) return false;
        if (permissions != null) {
            for (String perm : permissions) {
                if (StringUtils.isEmpty(perm)) continue;
                if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    /**
     * Expects permissions and grantResults as parallel arrays. In the multi case the first denied
     * entry decides: with results [granted, denied, granted], only index 1 is checked for
     * rationale before the loop stops.
     */
    public static void onRequestPermissionsResult(BaseActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean showRational;
        boolean arePermissionsGranted;
        int i;
        switch (requestCode) {
            case REQUEST_PERMISSIONS_MULTI:
                if (grantResults.length > 0) {
                    arePermissionsGranted = true;
                    for (i = 0; i < grantResults.length; ++i) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                        arePermissionsGranted = false;
                        // Rationale true means the user can still be asked, so the request
                        // repeats once for all missing permissions; false means the system will
                        // not show the dialog again, so only settings can grant it.
                        showRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                        if (showRational) {
                            requestPermissions(activity); //重新请求状态权限
                            break;
                        } else {
                            gotoAppSettings(activity, requestCode);
                            Toaster.showHint("快阅读提醒您，点击权限并打开\"电话\"、\"存储\"、\"位置\"权限");
                            break;
                        }
                    }
                    // Still true only when every entry was granted; after any denial the loop has
                    // already re-requested or opened settings.
                    if (arePermissionsGranted) activity.afterPermissionGranted();
                } else {
                    // An empty result array, as on an interrupted request, simply asks again.
                    requestPermissions(activity);
                }
                break;
            case REQUEST_PERMISSION_READ_CONTACTS:
                showRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
                handleResult(requestCode, grantResults, showRational);
                break;
            case REQUEST_PERMISSION_WRITE_CALENDAR:
                showRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR);
                handleResult(requestCode, grantResults, showRational);
                break;
        }
    }

    /**
     * Only the first grant result is read, and an empty array counts as a denial; singlePermission
     * is passed as false on this dialog path.
     */
    public static void handleResult(int requestCode, int[] grantResults, boolean showRational) {
        PermissionCallback callback = removeCallback(requestCode);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) callback.onGranted();
        } else {
            if (callback != null) callback.onDenied(showRational, false);
        }
    }

    /**
     * Runs when the settings screen returns. resultCode and data are not read; the permission
     * state is checked again directly.
     */
    public static void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_MULTI:
                // Each return from settings counts as another attempt toward the six-attempt
                // limit.
                requestPermissions(activity);
                break;
            case REQUEST_PERMISSION_READ_CONTACTS:
                handleSinglePermission(activity, requestCode, Manifest.permission.READ_CONTACTS);
                break;
            case REQUEST_PERMISSION_WRITE_CALENDAR:
                handleSinglePermission(activity, requestCode, Manifest.permission.WRITE_CALENDAR);
                break;
        }
    }

    /**
     * Does nothing without a stored callback; otherwise it reports the current grant state with
     * singlePermission set to true.
     */
    public static void handleSinglePermission(BaseActivity activity, int requestCode, String perm) {
        PermissionCallback callback = removeCallback(requestCode);
        if (callback != null) {
            if (hasPermissions(activity, perm)) {
                callback.onGranted();
            } else {
                boolean showRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
                callback.onDenied(showRational, true);
            }
        }
    }

    public static void requestPermissions(BaseActivity activity) {
        // The counter is never reset, so after six attempts in the process lifetime every later
        // call does nothing unless the permissions have been granted meanwhile.
        ++requestCount;
        if (requestCount > 6 && !hasPermissions(activity, PERMISSIONS)) return; // gives up after six attempts
        // Below API 23 permissions are granted at install time, so the activity goes on at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            long currentTime = System.currentTimeMillis();
            // a request within 600 ms of the previous one sends the user to the app settings instead
            if ((currentTime - lastRequestTime) > 600) {
                // Builds the subset still missing; if only location is granted, for example, the
                // dialog asks for phone state and storage.
                List<String> needRequest = new ArrayList();
                for (String perm : PERMISSIONS) {
                    if (!hasPermissions(activity, perm)) {
                        needRequest.add(perm);
                    }
                }
                if (needRequest.isEmpty()) {
                    activity.afterPermissionGranted();
                } else {
                    String[] array = new String[needRequest.size()];
                    ActivityCompat.requestPermissions(activity, needRequest.toArray(array), REQUEST_PERMISSIONS_MULTI);
                }
            } else {
                gotoAppSettings(activity, REQUEST_PERMISSIONS_MULTI);
                Toaster.showHint("快阅读提醒您，点击权限并打开\"电话\"、\"存储\"、\"位置\"权限");
            }
            // Updated on both branches, so calls that keep arriving within 600 ms of each other
            // keep landing on the settings branch.
            lastRequestTime = currentTime;
        } else {
            activity.afterPermissionGranted();
        }
    }
}
