// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the base of a network's banner adapter.
package d.b.a.c.a;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import ad.banner.impl.AbstractBannerAd;

import d.b.b.c.e_2;

import java.util.Map;

public abstract class a_2 extends AbstractBannerAd {
    public abstract void loadBannerAd(ATBannerView bannerView, Context context, Map<String, Object> localExtras, e_2 viewListener, b_2 listener);
}
