/*
 * Handles the permission dialog's button: it marks the page as having sent the user to settings,
 * then opens the system screen where usage access is granted.
 */
package adsdk.group.core.downloadtask;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * The permission dialog's button opens the system's usage access settings.
 */
public class PermissionDialogListener implements View.OnClickListener {
    public final DownLoadTaskActivity activity;

    public PermissionDialogListener(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionChecked = true;
        // Usage access has no runtime prompt, so this settings screen is where it is granted.
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
