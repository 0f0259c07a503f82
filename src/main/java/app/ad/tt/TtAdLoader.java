/*
 * Wraps the ad SDK's manager and native loader for one request config, building cached AdSlot
 * descriptions and loading feed, draw, express, full-screen, reward and splash ads. The
 * constructor initialises the SDK first, so the load methods can rely on adManager, adNative and
 * appId being set. Load methods reject an empty position id or app id through the callback;
 * otherwise they pass a listener holding this loader. Those listeners append returned ads to the
 * matching list field through the static accessors. The next methods serve from that list first
 * and start a refill once it drops below the configured count.
 */
package app.ad.tt;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import sdk.adgroup.core.AppContextHolder;
import sdk.adgroup.core.listener.AdLoadCallback;
import app.ad.util.AppNameUtils;
import app.util2.CollectionUtils;
import app.util2.StringUtils;
import lib.base.common.util.ViewUtils;

import java.util.List;

public class TtAdLoader {
    /**
     * Created once in initSdk and used by every load method except loadSplashAd2, which creates
     * its own.
     */
    public TTAdNative adNative;
    public TTAdManager adManager;
    /**
     * Set by initSdk; while it is empty, each load method fails at once through the callback.
     */
    public String appId;
    public BaseAdRequestConfig config;
    /**
     * Each slot is built on first use and then reused, so later calls with a different position id
     * still get the slot built for the first id.
     */
    public AdSlot rewardVideoSlot;
    public AdSlot fullScreenSlot;
    public AdSlot splashSlot;
    public AdSlot expressSlot;
    public AdSlot feedSlot;
    /**
     * Ads fetched but not yet handed out; each list stays null until a listener callback first
     * runs for that type.
     */
    public List<TTFeedAd> feedAds;
    public List<TTNativeExpressAd> expressDrawAds;
    public List<TTNativeExpressAd> nativeExpressAds;
    public List<TTDrawFeedAd> drawFeedAds;

    public TtAdLoader(@NonNull BaseAdRequestConfig config) {
        this.config = config;
        initSdk(config.getAppId());
    }

    /**
     * Static accessors let the listener classes read and replace the buffers; each setter returns
     * the value it assigned.
     */
    public static BaseAdRequestConfig getConfig(TtAdLoader loader) {
        return loader.config;
    }

    public static List<TTFeedAd> getFeedAds(TtAdLoader loader) {
        return loader.feedAds;
    }

    public static List<TTFeedAd> setFeedAds(TtAdLoader loader, List<TTFeedAd> ads) {
        return loader.feedAds = ads;
    }

    public static List<TTNativeExpressAd> getNativeExpressAds(TtAdLoader loader) {
        return loader.nativeExpressAds;
    }

    public static List<TTNativeExpressAd> setNativeExpressAds(TtAdLoader loader, List<TTNativeExpressAd> ads) {
        return loader.nativeExpressAds = ads;
    }

    public static List<TTNativeExpressAd> getExpressDrawAds(TtAdLoader loader) {
        return loader.expressDrawAds;
    }

    public static List<TTNativeExpressAd> setExpressDrawAds(TtAdLoader loader, List<TTNativeExpressAd> ads) {
        return loader.expressDrawAds = ads;
    }

    public static List<TTDrawFeedAd> getDrawFeedAds(TtAdLoader loader) {
        return loader.drawFeedAds;
    }

    public static List<TTDrawFeedAd> setDrawFeedAds(TtAdLoader loader, List<TTDrawFeedAd> ads) {
        return loader.drawFeedAds = ads;
    }

    /**
     * Creates the manager only when none exists, always updates the app id, and creates adNative
     * only if absent, so a repeated call with a new id changes the id without rebuilding the
     * native loader.
     */
    public final void initSdk(String appId) {
        if (adManager == null) {
            initManager(AppContextHolder.getInstance().getContext());
        }
        this.appId = appId;
        adManager.setAppId(appId);
        if (adNative == null) {
            adNative = adManager.createAdNative(AppContextHolder.getInstance().getContext());
        }
    }

    /**
     * The manager comes from the factory for the given context and is named after the app; an
     * exception from the permission request is printed and swallowed, so the download network
     * setting below is still applied.
     */
    public final synchronized void initManager(Context context) {
        adManager = TTAdManagerFactory.getInstance(context);

        adManager.setName(AppNameUtils.getAppName());
        try {
            adManager.requestPermissionIfNecessary(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adManager.setDirectDownloadNetworkType(4, 1);
    }

    /**
     * Bypasses adNative and the cached slots: each call builds a one-ad slot with the full screen
     * width and the screen height less 90 dp, e.g. a 1080 by 1920 screen with dp2px(90) giving 270
     * yields 1080 by 1650.
     */
    public void loadSplashAd2(String posId, @NonNull TTAdNative.SplashAdListener listener) {
        adManager.createAdNative(AppContextHolder.getInstance().getContext()).loadSplashAd(new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(ViewUtils.getScreenWidth(AppContextHolder.getInstance().getContext()), ViewUtils.getScreenHeight(AppContextHolder.getInstance().getContext()) - ViewUtils.dp2px(90))
                .setAdCount(1)
                .build(), listener, 2000);
    }


    /**
     * Caches into splashSlot, sized to the full screen for a single ad, and returns that same
     * object on later calls whatever position id is passed.
     */
    public final AdSlot drawSlot(String posId) {
        if (splashSlot == null) {
            splashSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                    .setAdCount(1)
                    .build();
        }

        return splashSlot;
    }

    /**
     * Asks for config.getAdCount() ads per load at an image size of 160 by 80.
     */
    public final AdSlot feedSlot(String posId) {
        if (feedSlot == null) {
            feedSlot = new AdSlot.Builder()
                    .setCodeId(posId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(160, 80)
                    .setAdCount(config.getAdCount())
                    .build();
        }

        return feedSlot;
    }


    /**
     * An empty position or app id fails synchronously through onAdFail when a callback is given;
     * otherwise the result arrives later through TtFeedLoadListener, which buffers the ads in
     * feedAds.
     */
    public final void loadFeedAd(String posId, AdLoadCallback<TTFeedAd> callback) {
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadFeedAd(feedSlot(posId), new TtFeedLoadListener(this, callback));
    }

    /**
     * Uses drawSlot, so this request shares the slot cached in splashSlot.
     */
    public final void loadDrawFeedAd(String posId, AdLoadCallback<TTDrawFeedAd> callback) {
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadDrawFeedAd(drawSlot(posId), new TtDrawFeedLoadListener(this, callback));
    }

    /**
     * Uses expressDrawSlot, whose slot lives in the same field as expressSlot, and buffers results
     * in expressDrawAds via TtExpressAdListener.
     */
    public final void loadExpressDrawFeedAd(String posId, AdLoadCallback<TTNativeExpressAd> callback) {
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadExpressDrawFeedAd(expressDrawSlot(posId), new TtExpressAdListener(this, callback));
    }

    /**
     * Results are buffered in nativeExpressAds through TtExpressFeedListener.
     */
    public final void loadNativeExpressAd(String posId, AdLoadCallback<TTNativeExpressAd> callback) {
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadNativeExpressAd(expressSlot(posId), new TtExpressFeedListener(this, callback));
    }

    /**
     * Full-screen and reward loads take the position id from config rather than a parameter, and
     * their listeners pass the single ad straight through without buffering.
     */
    public void loadFullScreenVideo(AdLoadCallback<TTFullScreenVideoAd> callback) {
        String posId = config.getPosId();
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadFullScreenVideoAd(fullScreenSlot(posId), new TtFullScreenListener(this, callback));
    }

    public void loadRewardVideo(AdLoadCallback<TTRewardVideoAd> callback) {
        String posId = config.getPosId();
        if (StringUtils.isEmpty(posId) || StringUtils.isEmpty(appId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadRewardVideoAd(rewardVideoSlot(posId), new TtRewardVideoListener(this, callback));
    }

    /**
     * Ad type 1015 adds an express view size equal to the screen; any other type, or a null
     * config, builds the slot without it.
     */
    public final AdSlot rewardVideoSlot(String posId) {
        if (rewardVideoSlot == null) {
            if(config!=null&&config.getAdType() == 1015) {
                rewardVideoSlot = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                        .setExpressViewAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight()) //根据广告平台[支持点]规定传入view实际大小
                        .setUserID("")//用户id
                        .setOrientation(1)
                        .build();
            }else {
                rewardVideoSlot = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                        .setUserID("")//用户id
                        .setOrientation(1)
                        .build();
            }
        }

        return rewardVideoSlot;
    }

    /**
     * Same choice as rewardVideoSlot, but keyed on ad type 1016.
     */
    public final AdSlot fullScreenSlot(String posId) {
        if (fullScreenSlot == null) {
            if(config!=null && config.getAdType()==1016) {
                fullScreenSlot = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                        .setExpressViewAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight()) //根据广告平台[支持点]规定传入view实际大小
                        .setOrientation(1)
                        .build();
            }else {
                fullScreenSlot = new AdSlot.Builder()
                        .setCodeId(posId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                        .setOrientation(1)
                        .build();
            }
        }

        return fullScreenSlot;
    }

    /**
     * Both the express view size and the image size come from the config's width and height.
     */
    public final AdSlot expressSlot(String posId) {
        if (expressSlot == null) {
            expressSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight()) //根据广告平台[支持点]规定传入view实际大小
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }

        return expressSlot;
    }

    /**
     * Reads and writes expressSlot, the same cache as expressSlot(), so whichever of the two runs
     * first fixes the slot for both.
     */
    public final AdSlot expressDrawSlot(String posId) {
        if (expressSlot == null) {
            expressSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight()) //根据广告平台[支持点]规定传入view实际大小
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }

        return expressSlot;
    }

    /**
     * Hands out the oldest buffered ad and, if fewer than adCount remain, starts a refill with a
     * null callback so the new ads only land in the buffer. With an empty buffer it loads with the
     * caller's callback, which then receives the first ad fetched. Example: adCount 3 and 3
     * buffered, one is served, 2 remain, and a refill of 3 more is requested.
     */
    public synchronized void nextFeedAd(@NonNull AdLoadCallback<TTFeedAd> callback) {
        if (CollectionUtils.isListNotEmpty(feedAds)) {
            callback.onAdLoad(feedAds.remove(0));
            if (CollectionUtils.size(feedAds) < config.getAdCount()) {
                loadFeedAd(config.getPosId(), null);
            }
        } else {
            loadFeedAd(config.getPosId(), callback);
        }
    }

    /**
     * Same serve-then-refill scheme for native express ads, also synchronized on the loader.
     */
    public synchronized void nextNativeExpressAd(@NonNull AdLoadCallback<TTNativeExpressAd> callback) {
        if (CollectionUtils.isListNotEmpty(nativeExpressAds)) {
            callback.onAdLoad(nativeExpressAds.remove(0));
            if (CollectionUtils.size(nativeExpressAds) < config.getAdCount()) {
                loadNativeExpressAd(config.getPosId(), null);
            }
        } else {
            loadNativeExpressAd(config.getPosId(), callback);
        }
    }

    /**
     * Same serve-then-refill scheme over expressDrawAds.
     */
    public void nextExpressDrawAd(@NonNull AdLoadCallback<TTNativeExpressAd> callback) {
        if (CollectionUtils.isListNotEmpty(expressDrawAds)) {
            callback.onAdLoad(expressDrawAds.remove(0));
            if (CollectionUtils.size(expressDrawAds) < config.getAdCount()) {
                loadExpressDrawFeedAd(config.getPosId(), null);
            }
        } else {
            loadExpressDrawFeedAd(config.getPosId(), callback);
        }
    }
    /**
     * Same serve-then-refill scheme over drawFeedAds, refilled through loadDrawFeedAd.
     */
    public void nextDrawFeedAd(@NonNull AdLoadCallback<TTDrawFeedAd> callback) {
        if (CollectionUtils.isListNotEmpty(drawFeedAds)) {
            callback.onAdLoad(drawFeedAds.remove(0));
            if (CollectionUtils.size(drawFeedAds) < config.getAdCount()) {
                loadDrawFeedAd(config.getPosId(), null);
            }
        } else {
            loadDrawFeedAd(config.getPosId(), callback);
        }
    }

}
