/*
 * On confirm, starts the upgrade download for the dialog's configured URL through DownloadCache,
 * installing afterwards and reporting to the dialog's callback.
 */
package app.util.download;

import app.util2.Action;

public class UpgradeClickListener implements Action {

    public final UpgradeDialog dialog;

    public UpgradeClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void invoke() {
        DownloadCache.getInstance().startDownload(UpgradeDialog.getConf(dialog).url, UpgradeDialog.getCallback(dialog));
    }
}
