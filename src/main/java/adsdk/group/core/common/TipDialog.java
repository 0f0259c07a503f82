package adsdk.group.core.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.base.view.Overlay;

import app.util.ApkInstaller;

/**
 * The install tip over the top activity: finish the install on the system's page, as an app
 * market's install earns nothing. Its button goes to the listener.
 */
public class TipDialog extends Overlay {
    public final String title;
    public final View.OnClickListener listener;

    public TipDialog(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public void show() {
        // The tip shows over whatever activity is on top, not over a given one.
        show(ApkInstaller.getTopActivity());
    }

    @Override
    public View createContent(Activity activity, ViewGroup parent) {
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, title, null));
        panel.addView(text(activity, "请在系统安装页完成安装，从应用市场下载将无法获得奖励", null));
        // Only this last line takes a click. The title and notice lines pass null.
        panel.addView(text(activity, "知道了", listener));
        return panel;
    }
}
