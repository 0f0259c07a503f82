package com.pw.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.util.Logger;
import app.util.StringDecoder;
import app.util.TaskRunner;
import app.player.ControlListener;
import app.player.MediaVideoPlayer;
import app.player.PlayerListener;
import app.player.ProgressRestarter;
import app.player.VideoPlayer;

public class PlayerView extends FrameLayout implements VideoPlayer, PlayerListener {

    public static final String logTag = "";
    public Activity activity;
    public Context appContext;
    public SurfaceView surfaceView;
    public SurfaceHolder holder;
    public SurfaceCallback holderCallback;

    public ControlListener eventListener;
    public PlayerListener listener;
    public VideoPlayer player;

    public boolean playing;
    public boolean paused;
    public boolean needSurface;
    public int pendingOrientation = Integer.MIN_VALUE;
    public double mediaHeight;
    public int surfaceHeight;
    public int surfaceWidth;
    public double mediaWidth;
    public boolean started = false;
    public boolean soundOn = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context.getApplicationContext();
    }

    public final int getScreenHeight(Activity activity) {
        int screenHeight;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            DisplayMetrics metrics = activity.getApplication().getResources().getDisplayMetrics();
            screenHeight = metrics.heightPixels;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenHeight = metrics.heightPixels;
        }
        return screenHeight;
    }

    public final int getScreenWidth(Activity activity) {
        int screenWidth;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            DisplayMetrics metrics = activity.getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    public PlayerView setPlayer(VideoPlayer player) {
        createSurface();
        bindPlayerInternal(player);
        return this;
    }

    public PlayerView clearPlayer() {
        if (player != null) {
            player.release();
        }
        setPlayer(null);
        return this;
    }

    public PlayerView resetPlayer() {
        this.player.prepare();
        return this;
    }

    public void attachToActivity(int orientation, Activity activity) {
        this.activity = activity;
        setBackgroundColor(Color.BLACK);
        updateLayout(orientation);
        LayoutParams params = new LayoutParams(surfaceWidth, surfaceHeight);
        params.gravity = Gravity.CENTER;
        addView(surfaceView, params);
    }

    public PlayerView setEventListener(ControlListener control) {
        eventListener = control;
        return this;
    }

    public PlayerView setListener2(PlayerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public VideoPlayer setListener(PlayerListener listener) {
        return setListener2(listener);
    }

    @Override
    public VideoPlayer setControlListener(ControlListener control) {
        return setEventListener(control);
    }

    public PlayerView setMediaWidth(int width) {
        this.mediaWidth = width;
        return this;
    }

    public PlayerView setDisplay2(SurfaceHolder display) {
        player.setDisplay(display);
        return this;
    }

    @Override
    public VideoPlayer setDisplay(SurfaceHolder display) {
        return setDisplay2(display);
    }

    @Override
    public VideoPlayer setDataSource(String url) {
        return setDataSource2(url);
    }

    public PlayerView setDataSource2(String url) {
        player.setDataSource(url);
        return this;
    }

    public PlayerView setOrientation(int orientation) {
        updateLayout(orientation);
        requestLayout();
        return this;
    }

    public PlayerView setMediaHeight(int height) {
        this.mediaHeight = height;
        return this;
    }

    @Override
    public VideoPlayer setOffset(int offset) {
        return setMediaHeight(offset);
    }

    @Override
    public VideoPlayer seekTo(int to) {
        player.seekTo(to);
        return this;
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public PlayerView setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        player.setMuted(this.soundOn);
        return this;
    }

    @Override
    public VideoPlayer setMuted(boolean soundOn) {
        return setSoundOn(soundOn);
    }

    @Override
    public void start() {
        Logger.logDebug(logTag, StringDecoder.decode(""));
        this.started = true;
        player.start();
    }

    @Override
    public void pause() {
        Logger.logDebug(logTag, StringDecoder.decode(""));
        try {
            paused = true;
            playing = false;
            if (this.eventListener != null) {
                this.eventListener.onRelease();
            }
            player.pause();
        } catch (Throwable e) {
            Logger.logDebug(logTag, StringDecoder.decode("") + e.getMessage());
        }
    }

    @Override
    public void resume() {
        Logger.logDebug(logTag, StringDecoder.decode(""));
        try {
            if (paused && !playing) {
                paused = false;
                playing = true;
                if (needSurface) {
                    createSurface();
                } else {
                    if (this.eventListener != null) {
                        this.eventListener.onStop();
                    }
                    player.resume();
                }
                if (this.eventListener != null) {
                    this.eventListener.onPlay();
                }
            }
        } catch (Throwable e) {
            Logger.logDebug(logTag, e.getMessage());
        }
    }

    @Override
    public VideoPlayer setRate(int to) {
        return setOrientation(to);
    }

    @Override
    public VideoPlayer prepare() {
        return resetPlayer();
    }

    public final void createSurface() {
        if (null == surfaceView) {
            surfaceView = new SurfaceView(appContext);
        }
        holder = surfaceView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.setFormat(PixelFormat.TRANSPARENT);
        if (null == holderCallback) {
            holderCallback = new SurfaceCallback();
            holder.addCallback(holderCallback);
        }
    }

    public final VideoPlayer createDefaultPlayer() {
        return new MediaVideoPlayer();
    }

    public final void bindPlayerInternal(VideoPlayer player) {
        this.player = player == null ? createDefaultPlayer() : player;
        this.player.setListener(this);
    }

    public static PlayerListener obtainListener(PlayerView view) {
        return view.getPlayerListener();
    }

    private PlayerListener getPlayerListener() {
        if (listener == null) {
            listener = new EmptyPlayerListener();
        }
        return listener;
    }

    // Scales the surface to the screen keeping the media's aspect ratio; tall media in portrait fills the screen.
    public final void updateLayout(int orientation) {
        pendingOrientation = orientation;
        if (activity != null) {
            int screenWidth = getScreenWidth(activity);
            int screenHeight = getScreenHeight(activity);
            if (player instanceof MediaVideoPlayer) {
                mediaWidth = ((MediaVideoPlayer) player).getVideoWidth();
                mediaHeight = ((MediaVideoPlayer) player).getVideoHeight();
            }
            if (mediaWidth == 0) mediaWidth = screenWidth;
            if (mediaHeight == 0) mediaHeight = screenHeight;
            Logger.logDebug(logTag, "" + mediaWidth + StringDecoder.decode("") + mediaHeight);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    && (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
                int temp = screenHeight;
                screenHeight = screenWidth;
                screenWidth = temp;
            }
            float scaleX = (float) screenWidth / (float) mediaWidth;
            float scaleY = (float) screenHeight / (float) mediaHeight;
            float scale = Math.min(scaleX, scaleY);
            if (mediaHeight <= mediaWidth) {
                this.surfaceWidth = (int) (mediaWidth * scale);
                this.surfaceHeight = (int) (mediaHeight * scale);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                scale = Math.max(scaleX, scaleY);
                this.surfaceWidth = (int) (mediaWidth * scale);
                this.surfaceHeight = (int) (mediaHeight * scale);
            } else {
                this.surfaceWidth = (int) (mediaWidth * scale);
                this.surfaceHeight = (int) (mediaHeight * scale);
            }
            LayoutParams params = new LayoutParams(this.surfaceWidth, this.surfaceHeight);
            params.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(params);
        }
    }

    @Override
    public void onPlaybackStarted() {
        TaskRunner.post(new ProgressRestarter(PlayerView.this));
    }

    @Override
    public void onStart() {
        getPlayerListener().onStart();
    }

    @Override
    public void onProgress(int progress) {
        getPlayerListener().onProgress(progress);
    }

    @Override
    public void onNearEnd() {
        getPlayerListener().onNearEnd();
    }

    @Override
    public void onPosition(int position) {
        getPlayerListener().onPosition(position);
    }

    @Override
    public void onReset() {
        getPlayerListener().onReset();
    }

    @Override
    public void onPrepared() {
        if (pendingOrientation != Integer.MIN_VALUE) {
            updateLayout(pendingOrientation);
        }
        if (started && !paused) {
            player.start();
        }
        getPlayerListener().onPrepared();

    }

    @Override
    public void onResume() {
        needSurface = false;
        getPlayerListener().onResume();
    }

    @Override
    public void onError(String e) {
        getPlayerListener().onError(e);
    }

    @Override
    public void onFirstFrame() {
        getPlayerListener().onFirstFrame();
    }

    @Override
    public void startPlayback(SurfaceHolder holder) {
        player.startPlayback(holder);
    }

    @Override
    public void release() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            if (holder != null) {
                if (holderCallback != null) {
                    holder.removeCallback(holderCallback);
                }
                holder = null;
            }
            getPlayerListener().onReset();
            listener = null;
            activity = null;
            detachViews(surfaceView);
        } catch (Throwable t) {
            Logger.logDebug(logTag, StringDecoder.decode("") + t.toString());
        }
    }

    public final void detachViews(View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            try {
                if (view == null) continue;
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ViewGroup vg = (ViewGroup) parent;
                    vg.removeView(view);
                }
                if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    vg.removeAllViews();
                }
                view.destroyDrawingCache();
            } catch (Throwable t) {
                Logger.logDebug(logTag, StringDecoder.decode("") + t.getMessage());
            }
        }
    }

    public interface MediaInfoListener {

        void onInfo(MediaPlayer mediaPlayer, int what, int extra);

    }

    public static class EmptyPlayerListener implements PlayerListener {

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onPosition(int position) {
        }

        @Override
        public void onPrepared() {
        }

        @Override
        public void onNearEnd() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onPlaybackStarted() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onFirstFrame() {
        }

        @Override
        public void onError(String e) {
        }

    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger.logDebug(logTag, StringDecoder.decode(""));
            try {
                if (playing) {
                    Logger.logDebug(logTag, StringDecoder.decode("") + needSurface);
                    if (needSurface) {
                        Configuration configuration = activity.getResources().getConfiguration();
                        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            updateLayout(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            updateLayout(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        player.startPlayback(holder);
                    } else {
                        player.resume();
                        if (eventListener != null) {
                            eventListener.onStop();
                        }
                    }
                } else {
                    Logger.logDebug(logTag, StringDecoder.decode("") + needSurface);
                    if (!needSurface) {
                        player.setDisplay(holder);
                        started = true;
                        player.start();
                        if (eventListener != null) {
                            eventListener.onPause();
                        }
                        Logger.logDebug(logTag, StringDecoder.decode(""));
                    } else {
                        if (eventListener != null) {
                            eventListener.onSeek();
                        }
                        ((MediaVideoPlayer) player).loadDisplay(holder);
                        Logger.logDebug(logTag, StringDecoder.decode(""));
                    }
                }
            } catch (Throwable t) {
                Logger.logDebug(logTag, StringDecoder.decode("") + t.toString());
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Logger.logDebug(logTag, StringDecoder.decode(""));
            needSurface = true;
            try {
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (Throwable t) {
                Logger.logDebug(logTag, StringDecoder.decode("") + t.toString());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

    }
}
