/*
 * Wraps PackageManager and intents for an ad's app. It hands a downloaded APK to the system
 * installer, checks whether a package is installed, and launches the app or a deep link in it. It
 * also reads the package name, label and icon from an APK file or from an installed app.
 * packageManager(), launch and openDeepLink go through BaseApp.instance(), so they need
 * BaseApp.onCreate to have run; getApkInfo, getAppIcon and getAppName use the caller's context
 * instead. Lookups that find nothing return null or false rather than throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.android.base.application.BaseApp;
import com.meltezo.adsdkgroup.model.task.ApkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Installed apps and APK files: install, open, look up.
 */
public class ApkInstaller {

    /**
     * Hands the APK to the system installer.
     */
    public static void install(File apk, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context passed in may be the application rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static PackageManager packageManager() {
        return BaseApp.instance().getPackageManager();
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws
            // NameNotFoundException matters.
            packageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app at its launcher activity; false when it has none.
     */
    public static boolean launch(String packageName) {
        Intent intent = packageManager().getLaunchIntentForPackage(packageName);
        // Null when the package is not installed or declares no launcher activity.
        if (intent == null) return false;
        // The application context starts the activity, which requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.instance().startActivity(intent);
        return true;
    }

    /**
     * Opens the deep link in the given app; false when nothing can open it.
     */
    public static boolean openDeepLink(String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With a package the intent goes only to that app; with null or empty, any app that
        // handles the URL may open it.
        if (packageName != null && !packageName.isEmpty()) intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first avoids the ActivityNotFoundException that startActivity throws when no
        // activity matches.
        if (intent.resolveActivity(packageManager()) == null) return false;
        BaseApp.instance().startActivity(intent);
        return true;
    }

    public static List<String> getInstalledPackages() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : packageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static String getApkPackageName(String path) {
        // Parses the archive file without installing it; null when the file cannot be read as an
        // APK.
        PackageInfo info = packageManager().getPackageArchiveInfo(path, 0);
        return info == null ? null : info.packageName;
    }

    /**
     * The name and icon an APK file carries, or null when the file is no APK.
     */
    public static ApkInfo getApkInfo(String path, Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) return null;
        ApplicationInfo app = info.applicationInfo;
        // An APK that is not installed has no source paths set; pointing both at the file lets
        // loadLabel and loadIcon read its resources.
        app.sourceDir = path;
        app.publicSourceDir = path;
        ApkInfo apkInfo = new ApkInfo();
        apkInfo.packageName = info.packageName;
        apkInfo.appName = String.valueOf(app.loadLabel(manager));
        apkInfo.appIcon = app.loadIcon(manager);
        return apkInfo;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            return String.valueOf(manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The activity the user sees now, if it belongs to this app.
     */
    public static Activity getTopActivity() {
        // Null until the first activity resumes, and the weak reference yields null once that
        // activity has been collected.
        return BaseApp.topActivity == null ? null : BaseApp.topActivity.get();
    }
}
