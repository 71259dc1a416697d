package com.garrato.karaoke.presenter.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import presenter.callbacks.VideoEditorCallback;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.social.DraftSaver;

import app.click.AudioEffectConfig;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.util.Util;

import app.model2.BeatClip;
import app.model2.UserInfo;

import app.player.VideoPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import app.presenter.SessionView;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import app.tasks2.TaskRunner;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.video.VideoListener;

import app.callback2.PlayerCallback;

import app.audio.visualizer.AudioSampleProcessor;

public final class VideoEditorPresenterImpl extends BasePresenterImpl<PlayerCallback> implements SessionView {

    public final Handler handler;

    public final DraftSaver repository;

    public VideoPlayer player;

    public AudioSampleProcessor visualizerProcessor;

    public boolean wasPlaying;

    public boolean hasVideo;

    public String videoPath;

    public String vocalPath;

    public VideoEditorPresenterImpl(DraftSaver draftSaver) {
        this.repository = draftSaver;
        this.handler = new Handler();
        draftSaver.callback = new VideoEditorCallback(this);
    }

    @Override
    public final VideoPlayer getCache() {
        return this.player;
    }

    @Override
    public final long getDuration() {
        return ZkApp.Companion.getAppComponent().getAccountStore().getAppConfig().getCms().getRecord().getLimitVideoDuration();
    }

    @Override
    public final AudioSampleProcessor getStorage() {
        return this.visualizerProcessor;
    }

    @Override
    public final boolean isConnected() {
        return this.repository.isLoggedIn();
    }

    public final void initPlayer() {
        if (this.player != null) {
            return;
        }
        this.visualizerProcessor = new AudioSampleProcessor();
        this.player = new VideoPlayer(this.context, this.visualizerProcessor, 3);
        this.player.addVideoListener(new VideoListener() {
            @Override
            public final void onRenderedFirstFrame() {
            }

            @Override
            public final void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
                VideoEditorPresenterImpl.this.getView().onSizeChanged(width, height);
            }

            @Override
            public final void onSurfaceSizeChanged(int width, int height) {
            }
        });
        this.player.addListener(new Player.EventListener() {
            @Override
            public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                        VideoPlayer player = presenter.player;
                        player.setPlayWhenReady(false);
                        player.setPlayWhenReady(false);
                        presenter.preparePlayer();
                    }
                } else {
                    PlayerCallback view = VideoEditorPresenterImpl.this.getView();
                    VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                    view.onDurationChanged(presenter.player.getDuration());
                    view.updatePosition(presenter.player.getCurrentPosition());
                }
            }

            @Override
            public final void onIsPlayingChanged(boolean playing) {
                VideoEditorPresenterImpl.this.getView().setPlaying(playing);
                if (playing) {
                    VideoEditorPresenterImpl.this.getView().startProgressUpdates();
                    VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                    presenter.handler.postDelayed(new TaskRunner(2, presenter), 16L);
                } else {
                    VideoEditorPresenterImpl.this.getView().stopProgressUpdates();
                    VideoEditorPresenterImpl.this.handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public final void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public final void onPlaybackSuppressionReasonChanged(int reason) {
            }

            @Override
            public final void onPositionDiscontinuity(int reason) {
            }

            @Override
            public final void onPlayerError(ExoPlaybackException playbackError) {
            }

            @Override
            public final void onSeekProcessed() {
            }

            @Override
            public final void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public final void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean enabled) {
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelectionArray) {
            }
        });
    }

    @Override
    public final void hideProgress() {
        this.wasPlaying = this.player.isPlaying();
        this.player.setPlayWhenReady(false);
        preparePlayer();
        if (this.wasPlaying) {
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void destroy() {
        this.handler.removeCallbacksAndMessages(null);
        this.player.release();
    }

    @Override
    public final void start() {
        if (this.wasPlaying) {
            this.player.setPlayWhenReady(true);
            this.handler.postDelayed(new TaskRunner(2, this), 16L);
        } else {
            getView().showPaused();
        }
    }

    @Override
    public final void stop() {
        this.wasPlaying = this.player.isPlaying();
        this.player.setPlayWhenReady(false);
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean isLoggedIn() {
        return this.repository.isLoggedIn();
    }

    @Override
    public final UserInfo getSettings() {
        return this.repository.getUserInfo();
    }

    @Override
    public final void submit(String id, String vocalPath, AudioEffectConfig audioEffectConfig) {
        this.hasVideo = false;
        this.vocalPath = vocalPath;
        initPlayer();
        preparePlayer();
        setLoading(true);
    }

    public final void preparePlayer() {
        Context context = this.context;
        Context stringContext = this.context;
        if (stringContext == null) {
            stringContext = ZkApp.Companion.appContext();
        }
        String appName = stringContext.getString(R.string.app_name);
        String userAgent = Util.getUserAgent(context, appName);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        ConcatenatingMediaSource mediaSource;
        // The video source comes first when a video is present, followed by the vocal source
        if (this.hasVideo) {
            MediaSource[] sources = new MediaSource[2];
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri videoUri = Uri.parse(this.videoPath);
            sources[0] = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(videoUri));
            DefaultExtractorsFactory extractorsFactory2 = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy2 = new DefaultLoadErrorHandlingPolicy();
            Uri vocalUri = Uri.parse(this.vocalPath);
            sources[1] = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory2).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy2).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(vocalUri));
            mediaSource = new ConcatenatingMediaSource(sources);
        } else {
            MediaSource[] sources = new MediaSource[1];
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri vocalUri = Uri.parse(this.vocalPath);
            sources[0] = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(vocalUri));
            mediaSource = new ConcatenatingMediaSource(sources);
        }
        this.player.prepare(mediaSource, true, true);
    }

    @Override
    public final void showProgress() {
        this.repository.refreshSession();
    }

    @Override
    public final void setLoading(boolean playing) {
        this.player.setPlayWhenReady(playing);
    }

    @Override
    public final void onResult(BeatClip beatClip) {
        this.draft = beatClip;
        DraftSaver repository = this.repository;
        beatClip.setUserId(repository.getUserId());
        repository.saveSession(beatClip);
    }

    @Override
    public final void sendRequest(String id, String vocalPath, String videoPath, AudioEffectConfig audioEffectConfig) {
        this.hasVideo = true;
        this.videoPath = videoPath;
        this.vocalPath = vocalPath;
        initPlayer();
        preparePlayer();
        setLoading(true);
    }

    /** The draft last handed in to be saved: the editor posts it once it is saved. */
    public BeatClip draft;

    /** The user's avatar, drawn by the waveform patterns once it has loaded. */
    public Bitmap image;

    public final Bitmap getImage() {
        return this.image;
    }

    /** The waveform tab draws the avatar: it is fetched once, the first time the tab is shown. */
    public final void onTabChanged() {
        UserInfo user = this.repository.getUserInfo();
        if (this.image != null || user == null || user.getAvatar() == null) {
            return;
        }
        Glide.with(this.context).asBitmap().load(user.getAvatar()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                VideoEditorPresenterImpl.this.image = resource;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
