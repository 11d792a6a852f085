/*
 * Stand-in for com.halilibo.bettervideoplayer.BetterVideoPlayer (BetterVideoPlayer, which no registry serves).
 * A video player view built on the framework VideoView: setSource loads the Uri, a loading indicator shows until it
 * is prepared, start() plays (at once, or as soon as it is prepared), autoplay starts it when prepared, loop
 * replays it from the start after each completion, and every step is reported to the BetterVideoCallback.
 * enableControls attaches a MediaController; a tap toggles it and the toolbar over the video. Swipe gestures:
 * a horizontal swipe seeks, and with the Window given, a vertical swipe changes the screen brightness.
 */
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toolbar;
import android.widget.VideoView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Plays its source through a framework VideoView and reports each stage to the callback. start()
 * before preparation sets a flag, so playback begins once the prepared listener runs, as autoplay
 * does. loop seeks to zero and starts again after each completion. A tap flips the toolbar and any
 * MediaController together. A horizontal swipe seeks by the swiped share of the width times the
 * duration. With a Window given, a vertical swipe moves brightness by the swiped share of the
 * height, from 0.5 when unset.
 */
public class BetterVideoPlayer extends FrameLayout {

    private final VideoView video;
    private final Toolbar toolbar;
    private View loading;
    private BetterVideoCallback callback;
    private MediaController controller;
    private boolean autoPlay, loop, prepared, startWhenPrepared, swipeSeek, controlsShown;
    private Window brightnessWindow;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loading = new AVLoadingIndicatorView(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        video.setOnPreparedListener(mp -> {
            prepared = true;
            loading.setVisibility(GONE);
            mp.setOnBufferingUpdateListener((player, percent) -> {
                if (callback != null) callback.onBuffering(percent);
            });
            if (callback != null) callback.onPrepared(this);
            if (autoPlay || startWhenPrepared) start();
        });
        video.setOnCompletionListener(mp -> {
            if (callback != null) callback.onCompletion(this);
            if (loop) {
                video.seekTo(0);
                start();
            }
        });
        video.setOnErrorListener((mp, what, extra) -> {
            loading.setVisibility(GONE);
            if (callback != null) callback.onError(this, new Exception("Playback error (what=" + what + ", extra=" + extra + ")"));
            return true;
        });

        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControls();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (swipeSeek && prepared && getWidth() > 0) {
                        int step = (int) (-dx / getWidth() * video.getDuration());
                        video.seekTo(Math.max(0, Math.min(video.getDuration(), video.getCurrentPosition() + step)));
                    }
                } else if (brightnessWindow != null && getHeight() > 0) {
                    WindowManager.LayoutParams lp = brightnessWindow.getAttributes();
                    float now = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                    lp.screenBrightness = Math.max(0.01f, Math.min(1f, now + dy / getHeight()));
                    brightnessWindow.setAttributes(lp);
                }
                return true;
            }
        });
        video.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        prepared = false;
        loading.setVisibility(VISIBLE);
        if (callback != null) callback.onPreparing(this);
        video.setVideoURI(source);
    }

    /** Plays now if the source is prepared, else as soon as it is. */
    public void start() {
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        video.start();
        if (callback != null) callback.onStarted(this);
    }

    public void pause() {
        startWhenPrepared = false;
        if (video.isPlaying()) {
            video.pause();
            if (callback != null) callback.onPaused(this);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Replaces the loading indicator by one drawn with the given style (its size limits). */
    public void setLoadingStyle(int styleRes) {
        int index = indexOfChild(loading);
        View styled = new AVLoadingIndicatorView(getContext(), null, 0, styleRes);
        styled.setVisibility(loading.getVisibility());
        removeView(loading);
        loading = styled;
        addView(loading, index, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void enableSwipeGestures() {
        swipeSeek = true;
    }

    public void enableSwipeGestures(Window window) {
        swipeSeek = true;
        brightnessWindow = window;
    }

    public void enableControls() {
        controller = new MediaController(getContext());
        controller.setAnchorView(this);
        video.setMediaController(controller);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideToolbar() {
        toolbar.setVisibility(GONE);
    }

    private void toggleControls() {
        controlsShown = !controlsShown;
        toolbar.setVisibility(controlsShown ? VISIBLE : GONE);
        if (controller != null) {
            if (controlsShown) controller.show();
            else controller.hide();
        }
        if (callback != null) callback.onToggleControls(this, controlsShown);
    }
}
