/*
 * Runnable that BannerLoader posts from a(); when run it calls onBannerShown with the loader's
 * refresh flag, and does nothing when no listener is set.
 */
package ad.banner.impl;

public final class RefreshFailRunnable implements Runnable {
    public final BannerLoader loader;

    public RefreshFailRunnable(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (loader.listener != null) {
            loader.listener.onBannerShown(BannerLoader.isRefresh(loader));
        }
    }
}
