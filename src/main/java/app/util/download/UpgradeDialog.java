/*
 * Shows a non-cancelable upgrade prompt built from an UpgradeConf, titled with its version and
 * using its title as the message. The cancel button is hidden, and confirming hands off to
 * UpgradeClickListener, which downloads and installs the update.
 */
package app.util.download;

import com.android.base.controller.BaseFragment;
import com.android.base.helper.download.UpgradeConf;
import com.android.base.view.Overlay;

public class UpgradeDialog {

    public BaseFragment fragment;
    public UpgradeConf conf;
    public Downloader.DownloadCallback callback;

    public UpgradeDialog(BaseFragment fragment, UpgradeConf conf, Downloader.DownloadCallback callback) {
        this.conf = conf;
        this.fragment = fragment;
        this.callback = callback;
        // The constructor shows the dialog at once.
        show();
    }

    public static UpgradeConf getConf(UpgradeDialog dialog) {
        return dialog.conf;
    }

    public static Downloader.DownloadCallback getCallback(UpgradeDialog dialog) {
        return dialog.callback;
    }

    public final void show() {
        Overlay.create()
                .setTitle("升级提醒:" + conf.version)
                .setMessage(conf.title)
                .notCancelable()
                .hideCancelButton()
                .setOnConfirm(new UpgradeClickListener(this))
                .show(fragment.getHostActivity());
    }

}
