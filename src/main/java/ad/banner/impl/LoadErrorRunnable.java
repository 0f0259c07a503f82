/*
 * Runnable that BannerLoader posts to deliver a load error to its state listener, tagged with the
 * loader's refresh flag as read when it runs; with no listener it does nothing.
 */
package ad.banner.impl;

import d.b.b.c.i_2;

public final class LoadErrorRunnable implements Runnable {
    public final BannerLoader loader;
    public final i_2 error;

    public LoadErrorRunnable(BannerLoader loader, i_2 error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        if (loader.listener != null) {
            loader.listener.onLoadFailed(BannerLoader.isRefresh(loader), error);
        }
    }
}
