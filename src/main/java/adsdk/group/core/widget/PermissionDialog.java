package adsdk.group.core.widget;

import android.app.Activity;
import android.view.View;

/**
 * Asks for usage access, which timing a played app needs; the button goes to the listener, which
 * opens the system's usage access settings.
 */
public class PermissionDialog extends ConfirmDialog {

    public PermissionDialog(Activity activity, View.OnClickListener listener) {
        // The cancel listener is null, so a click beside this dialog never resets the page's
        // state.
        super(activity, "开启权限", null, "为了检测试玩时长，请在设置中为本应用开启“使用情况访问权限”", 0, "去开启",
                listener, null);
    }
}
