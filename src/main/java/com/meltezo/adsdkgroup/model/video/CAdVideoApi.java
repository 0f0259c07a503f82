/*
 * Wraps an AdEntity.AdExt record as a video ad whose playback is handed to ApiRewardVideoActivity.
 * showAd(Activity) runs the base showAd, stores this object in PrefsManager under "apiVideo" and
 * then starts that activity. loadAd and showAd(Fragment) have empty bodies, so the Activity
 * overload is the only path here that displays anything.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.activity.ApiRewardVideoActivity;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.AdEntity;

import sdk.adgroup.core.common.PrefsManager;
import app.util2.StringUtils;

import java.util.List;

public class CAdVideoApi extends CAdVideoBase<AdEntity.AdExt> {

    public CAdVideoApi(AdEntity.AdExt adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public List<String> getImgUrls() {
        return adEntity.imgs;
    }

    @Override
    public String getTitle() {
        // An empty title falls back to the content text, so a record with title "" and content
        // "Spin to win" reports "Spin to win".
        return StringUtils.isNotEmpty(adEntity.title) ? adEntity.title : adEntity.content;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        super.renderDraw(container);
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void showAd(Fragment fragment) {

    }

    @Override
    public int getAdType() {
        return 1022;
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // The store happens before startActivity, so the object is already in PrefsManager under
        // "apiVideo" by the time the activity is launched.
        PrefsManager.getInstance().put("apiVideo", this);
        Intent intent = new Intent(activity, ApiRewardVideoActivity.class);
        activity.startActivity(intent);
    }
}
