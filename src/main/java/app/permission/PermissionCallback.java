/*
 * Receives the outcome of a permission step that PermissionHelper carries out.
 */
package app.permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied(boolean showRationale, boolean singlePermission);
}
