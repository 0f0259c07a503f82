/*
 * Builds a rewarded video ad request from the values its setters store, then loads it through the
 * draw-template session or the video ad loader, as specialDraw decides. The setters must all run
 * before load(), because load() reads the fields once to fill the request config. The SDK then
 * calls back here: onAdLoad shows the video, and the other callbacks run whichever optional action
 * was set. When the video completes, the server is asked for the ad reward, and the coins it
 * reports beyond the locally stored total are passed to the reward listener.
 */
package lib.app.main.ad;

import android.app.Activity;

import com.android.base.application.BaseApp;
import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.remote.model.VmUser;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import app.ad.tt.AdLoadSession;
import lib.app.main.remote.api.UserApi;
import lib.base.common.callback.Callbacks;
import lib.base.common.lang.Action;
import sdk.adgroup.core.listener.AdLoadCallback;

/**
 * Plays a rewarded video of an ad position through the ad group: show, complete and fail are
 * reported, and a watched video earns the reward, whose coins go to onReward.
 */
public class AdLoader implements AdLoadCallback<CAdVideoData>, CAdVideoData.RewardVideoAdListener {
    public Action complete;
    public Action fail;
    public Action show;
    public Callbacks.ValueListener<Integer> reward;
    public boolean specialDraw;
    public Activity activity;
    public BaseFragment fragment;
    public int posId;
    public String attr;
    public int scene;

    public void onComplete(Action complete) {
        this.complete = complete;
    }

    public void onReward(Callbacks.ValueListener<Integer> reward) {
        this.reward = reward;
    }

    public void onFail(Action fail) {
        this.fail = fail;
    }

    public void onShow(Action show) {
        this.show = show;
    }

    public void specialDraw(boolean specialDraw) {
        this.specialDraw = specialDraw;
    }

    public void activity(Activity activity) {
        this.activity = activity;
    }

    public void fragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void posId(int posId) {
        this.posId = posId;
    }

    public void attr(String attr) {
        this.attr = attr;
    }

    public void scene(int scene) {
        this.scene = scene;
    }

    public void load() {
        BaseAdRequestConfig config = new BaseAdRequestConfig();
        // The same posId fills the ad id, the requested position and, as text, the config's posId.
        config.adType = 1022;
        config.adid = posId;
        config.requestPosid = posId;
        config.adPage = attr;
        config.hitAdPostion = scene;
        config.appId = BaseApp.instance().appId();
        config.posId = String.valueOf(posId);
        // A draw template is loaded against the activity; any other video goes through the app's
        // video ad loader. Either way this object is the load callback.
        if (specialDraw) AdLoadSession.getInstance().loadDrawTemplate(activity, config, this);
        else app.ads.click.AdLoader.getInstance().loadVideoAd(config, this);
    }

    /**
     * A special draw video is shown by the page's fragment, any other full screen.
     */
    @Override
    public void onAdLoad(CAdVideoData video) {
        // The listener is set before showAd so the show, complete and fail events of this video
        // come back to this object.
        video.setRewardVideoAdListener(this);
        if (specialDraw) video.showAd(fragment);
        else video.showAd(activity);
    }

    @Override
    public void onAdFail(String msg) {
        // Each action is optional; a null one is skipped.
        if (fail != null) fail.run();
    }

    @Override
    public void onAdShow() {
        if (show != null) show.run();
    }

    @Override
    public void onVideoComplete() {
        // The complete action runs before the reward request is sent, so it does not wait for the
        // server.
        if (complete != null) complete.run();
        // With no fragment the observer gets a null host instead of the fragment's disposables.
        UserApi.instance().adReward(posId).execute(new ResponseObserver<VmUser>(fragment == null ? null : fragment.disposables) {
            @Override
            public void onSuccess(VmUser user) {
                // The difference is taken before update() replaces the local user; e.g. 150 coins
                // from the server against 100 stored gives 50. After the update it would read 0.
                int earned = user.coins - App.user().getCoins();
                App.user().update(user);
                if (reward != null) reward.onValue(earned);
            }
        });
    }

    @Override
    public void onAdClick(CAdVideoData ad) {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onDownloadStarted() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }
}
