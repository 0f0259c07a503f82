package com.meltezo.adsdkgroup.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.video.CAdVideoApi;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.pw.player.view.PlayerView;

import sdk.adgroup.core.common.PrefsManager;

/**
 * Plays the API video ad stored under "apiVideo" full screen, with a close button. Its listener
 * hears the show when playback first starts, the completion near the end (the player tells it on its
 * timer thread), a tap on the video (which sends the ad's click tracking URLs and opens its landing
 * page) and the close; each is also reported through the ad's hit.
 */
public class ApiRewardVideoActivity extends Activity {
    public CAdVideoApi ad;
    public PlayerView playerView;
    public boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing below checks ad for null, so an ad must be stored under "apiVideo" before this
        // screen starts.
        ad = (CAdVideoApi) PrefsManager.getInstance().get("apiVideo");
        FrameLayout root = new FrameLayout(this);
        playerView = new PlayerView(this);
        root.addView(playerView);
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(30, 20, 30, 20);
        // Added after the player, so the frame draws it above the video in the top end corner.
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        close.setOnClickListener(v -> {
            event("close");
            finish();
        });
        playerView.setOnClickListener(v -> {
            event("click");
            // The tapped view goes along with the click tracking URLs, then the landing page opens
            // in its own screen.
            SdkLoaderAd.getInstance().adApiClickTracks(ad.adEntity.cliUrls, v, null, null);
            Intent intent = new Intent(this, ApiAdActivity.class);
            intent.putExtra("url", ad.adEntity.lpUrl);
            startActivity(intent);
        });
        playerView.setPlayer(null);
        playerView.setDataSource(ad.adEntity.videourl);
        playerView.setListener(new PlayerView.EmptyPlayerListener() {
            @Override
            public void onStart() {
                // Posted to the UI thread so shown is only read and set there; exposure and
                // video_start are reported once, even when playback starts again after a pause.
                runOnUiThread(() -> {
                    if (shown) return;
                    shown = true;
                    event("exposure");
                    event("video_start");
                });
            }

            @Override
            public void onNearEnd() {
                // Not guarded like onStart, so each near-end callback reports video_end again.
                runOnUiThread(() -> event("video_end"));
            }
        });
        playerView.attachToActivity(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, this);
        // Listener, data source and portrait orientation are all set before prepare starts
        // loading.
        playerView.prepare();
    }

    /**
     * Reports the event and tells the ad's listener.
     */
    public void event(String event) {
        // Every event is reported, including video_start, which has no listener callback; the
        // listener itself is optional.
        ad.hit(event, true);
        CAdVideoData.RewardVideoAdListener listener = ad.rewardVideoAdListener;
        if (listener == null) return;
        switch (event) {
            case "exposure":
                listener.onAdShow();
                break;
            case "video_end":
                listener.onVideoComplete();
                break;
            case "click":
                listener.onAdClick(ad);
                break;
            case "close":
                listener.onAdClose();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy.
        playerView.release();
        super.onDestroy();
    }
}
