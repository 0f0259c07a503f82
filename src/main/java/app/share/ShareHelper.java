/*
 * Sends plain text to one specific app through an explicit ACTION_SEND intent. The share methods
 * build the intent with buildShareIntent, set a fixed component on it, and start it for result
 * with request code 1090 from a Fragment or an Activity. If starting throws, showShareError picks
 * a toast by comparing the intent's component with the two known ones.
 */
package app.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;

import app.util.Toaster;

public class ShareHelper {

    public static ComponentName weChatComponent() {
        return new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static ComponentName qqComponent() {
        return new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    }

    /**
     * Targets qqComponent, the same component that shareToQQ uses.
     */
    public static void share(Fragment fragment, String text) {
        share(fragment, text, qqComponent());
    }

    public static void shareToWeChat(Fragment fragment, String text) {
        share(fragment, text, weChatComponent());
    }

    public static void shareToQQ(Activity activity, String text) {
        share(activity, text, qqComponent());
    }

    public static void share(Fragment fragment, String text, ComponentName component) {
        if (fragment == null) return;
        Intent intent = buildShareIntent(text, component);
        startShareIntent(fragment, intent);
    }

    public static void share(Activity activity, String text, ComponentName component) {
        if (activity == null) return;
        Intent intent = buildShareIntent(text, component);
        startShareIntent(activity, intent);
    }

    /**
     * Any exception, such as ActivityNotFoundException when the target app is absent, becomes a
     * toast and is not rethrown.
     */
    public static void startShareIntent(Activity activity, Intent intent) {
        try {
            activity.startActivityForResult(intent, 1090);
        } catch (Exception ex) {
            showShareError(intent);
        }
    }

    public static void startShareIntent(Fragment fragment, Intent intent) {
        try {
            fragment.startActivityForResult(intent, 1090);
        } catch (Exception ex) {
            showShareError(intent);
        }
    }

    /**
     * ComponentName.equals compares package and class names, so a fresh instance matches the one
     * already set on the intent.
     */
    public static void showShareError(Intent intent) {
        if (qqComponent().equals(intent.getComponent())) {
            Toaster.showMessage("没有安装QQ");
        } else if (weChatComponent().equals(intent.getComponent())) {
            Toaster.showMessage("没有安装微信");
        } else {
            Toaster.showMessage("分享出错啦");
        }
    }

    /**
     * The subject extra is a fixed literal. setComponent makes the intent explicit, so no chooser
     * appears and only that activity receives it.
     */
    public static Intent buildShareIntent(String text, ComponentName component) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "EXTRA_SUBJECT");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setComponent(component);
        return intent;
    }
}
