/*
 * A test screen that plays two local video files back to back through a VideoPlayer with two
 * SurfaceViews attached. onCreate inflates the binding, creates the player and gives each surface
 * holder its own callback. It then builds a concatenated progressive source for b.mp4 followed by
 * a.mp4 from the app's external files directory, prepares it and starts playback. The button
 * toggles playback through TestPlayerToggleClick, onStop pauses and onDestroy releases the player,
 * so each activity instance owns exactly one player.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ActivityTestBinding;

import app.ui.callbacks.TestPlayerToggleClick;
import app.ui.callbacks.TestSurfaceCallback;
import app.ui.callbacks.TestSurfaceCallback2;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.ui.view.ViewUtils;

import app.view.NotificationSettingsView;

import app.player.VideoPlayer;

import app.util.ToastUtil;

public final class TestActivity extends BaseActivity {
    public VideoPlayer player;

    @Override
    public final ViewBinding createBinding() {
        // Each required child is checked in turn while i tracks the id being checked, so the first
        // missing view stops the chain and the exception names that view's id.
        View inflate = getLayoutInflater().inflate(R.layout.activity_test, null, false);
        int i = R.id.btnPlay;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnPlay);
        if (button != null) {
            i = R.id.surface1;
            SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(inflate, R.id.surface1);
            if (surfaceView != null) {
                i = R.id.surface2;
                SurfaceView surfaceView2 = (SurfaceView) ViewBindings.findChildViewById(inflate, R.id.surface2);
                if (surfaceView2 != null) {
                    return new ActivityTestBinding((ConstraintLayout) inflate, button, surfaceView, surfaceView2);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityTestBinding) getBinding()).root);
        // VideoPlayer is used below as a SimpleExoPlayer, so this field must be set before
        // prepare, setPlayWhenReady and the lifecycle methods reach it.
        this.player = new VideoPlayer(this);
        ((ActivityTestBinding) getBinding()).surface1.getHolder().addCallback(new TestSurfaceCallback(this));
        ((ActivityTestBinding) getBinding()).surface2.getHolder().addCallback(new TestSurfaceCallback2(this));
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        Context context = ZkApp.appContext;
        String absolutePath = ZkApp.AppComponentHolder.getContext().getExternalFilesDir("").getAbsolutePath();
        // The path has no scheme, and ExoPlayer's DefaultDataSource reads scheme-less URIs as
        // local files.
        Uri parse = Uri.parse(absolutePath + "/b.mp4");
        String absolutePath2 = ZkApp.AppComponentHolder.getContext().getExternalFilesDir("").getAbsolutePath();
        Uri parse2 = Uri.parse(absolutePath2 + "/a.mp4");
        // Each source gets its own extractors factory, the dummy DRM manager, the default load
        // error policy and a 1048576-byte (1 MiB) continue-loading check interval. In the
        // concatenation b.mp4 plays first and a.mp4 second.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory()).setDrmSessionManager(DrmSessionManager.DUMMY).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(parse)), new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory()).setDrmSessionManager(DrmSessionManager.DUMMY).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(parse2)));
        SimpleExoPlayer exoPlayer = this.player;
        // Both flags are true, so position and state are reset and playback starts at the
        // beginning of the first source.
        exoPlayer.prepare(concatenatingMediaSource, true, true);
        SimpleExoPlayer exoPlayer2 = this.player;
        exoPlayer2.setPlayWhenReady(true);
        Button button = ((ActivityTestBinding) getBinding()).btnPlay;
        // Clicks pass through ViewUtils.setSafeClickListener before reaching the toggle.
        ViewUtils.setSafeClickListener(button, new TestPlayerToggleClick(this));
    }

    @Override
    public final void onDestroy() {
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showText("Released");
        SimpleExoPlayer exoPlayer = this.player;
        // After release the player cannot be prepared again, and only a new activity instance
        // creates a new one in onCreate.
        exoPlayer.release();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        SimpleExoPlayer exoPlayer = this.player;
        // This only pauses playback; the prepared source is kept, and nothing in this class sets
        // play-when-ready back to true when the screen returns.
        exoPlayer.setPlayWhenReady(false);
        super.onStop();
    }
}
