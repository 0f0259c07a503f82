/*
 * Adapts BannerStateListener to one banner view by posting each event through l_2. A failure goes
 * to BannerLoadFailRunnable, onBannerShown goes to BannerShowRunnable, which attaches the ad, and
 * onLoaded goes to BannerShownRunnable, which reports the show.
 */
package ad.banner.impl.view;

import com.anythink.banner.api.ATBannerView;

import d.b.b.c.i_2;
import d.b.b.d.a.l_2;

import ad.banner.impl.BannerStateListener;

public final class BannerViewAdapter implements BannerStateListener {
    public final ATBannerView bannerView;

    public BannerViewAdapter(ATBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onLoadFailed(boolean refresh, i_2 error) {
        l_2.a().a(new BannerLoadFailRunnable(this, refresh, error));
    }

    @Override
    public final void onBannerShown(boolean refresh) {
        l_2.a().a(new BannerShowRunnable(this, refresh));
    }

    @Override
    public final void onLoaded(boolean refresh) {
        // The refresh flag is dropped here because BannerShownRunnable takes none.
        l_2.a().a(new BannerShownRunnable(this));
    }
}
