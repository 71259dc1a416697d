package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import presenter.callbacks.VideoEditorCallback;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.social.DraftSaver;

import domain.VideoEditorRepository;

import drm.SampleTagger;

import app.click.AudioEffectConfig;

import extractor.DefaultExtractorsFactory;

import mediautil.UserAgentUtils;

import app.model2.BeatClip;
import app.model2.UserInfo;

import app.player.VideoPlayer;

import playercore.PlaybackError;
import playercore.PlaybackParameters;
import playercore.PlayerEventDefaults;
import playercore.PlayerEvents;
import playercore.Timeline;

import app.presenter.SessionView;

import source.ConcatenatingMediaSource;
import source.Gift;
import source.MediaSource;
import source.MediaSource2;

import tasks.PresenterTask;

import trackselection.TrackSelectionArray;

import upstream.DataSourceFactory;
import upstream.LoadErrorPolicy;

import video.VideoListener;

import app.callback2.PlayerCallback;

import app.audio.visualizer.AudioSampleProcessor;

public final class VideoEditorPresenterImpl extends BasePresenterImpl<PlayerCallback> implements SessionView {

    public final Handler handler;

    public final VideoEditorRepository repository;

    public VideoPlayer player;

    public AudioSampleProcessor visualizerProcessor;

    public boolean wasPlaying;

    public boolean hasVideo;

    public String videoPath;

    public String vocalPath;

    public VideoEditorPresenterImpl(DraftSaver draftSaver) {
        this.repository = draftSaver;
        this.handler = new Handler();
        draftSaver.listener = new VideoEditorCallback(this);
    }

    @Override
    public final VideoPlayer getPlayer() {
        return this.player;
    }

    @Override
    public final long getLimitVideoDuration() {
        Context appContext = ZkApp.context;
        return ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getAppConfig().getCms().getRecord().getLimitVideoDuration();
    }

    @Override
    public final AudioSampleProcessor getVisualizerProcessor() {
        return this.visualizerProcessor;
    }

    @Override
    public final boolean isReady() {
        return this.repository.isReady();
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
            public final void onVideoSizeChanged(int width, float pixelRatio, int height, int rotation) {
                VideoEditorPresenterImpl.this.getView().setVideoSize(width, height);
            }

            @Override
            public final void onSurfaceSizeChanged(int width, int height) {
            }
        });
        this.player.addListener(new PlayerEvents.Listener() {
            @Override
            public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                        VideoPlayer player = presenter.player;
                        player.setPlayWhenReady(false);
                        player.setPlaying(false);
                        presenter.preparePlayer();
                    }
                } else {
                    PlayerCallback view = VideoEditorPresenterImpl.this.getView();
                    VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                    view.setDuration(presenter.player.getDuration());
                    view.setPosition(presenter.player.getCurrentPosition());
                }
            }

            @Override
            public final void onLoadingChanged(boolean playing) {
                VideoEditorPresenterImpl.this.getView().setPlaying(playing);
                if (playing) {
                    VideoEditorPresenterImpl.this.getView().startProgressUpdates();
                    VideoEditorPresenterImpl presenter = VideoEditorPresenterImpl.this;
                    presenter.handler.postDelayed(new PresenterTask(2, presenter), 16L);
                } else {
                    VideoEditorPresenterImpl.this.getView().stopProgressUpdates();
                    VideoEditorPresenterImpl.this.handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public final void onTimelineChanged(Timeline timeline, int reason) {
                PlayerEventDefaults.onTimelineChanged(this, timeline, reason);
            }

            @Override
            public final void onPlaybackSuppressionChanged(int reason) {
            }

            @Override
            public final void onPositionDiscontinuity(int reason) {
            }

            @Override
            public final void onPlayerError(PlaybackError playbackError) {
            }

            @Override
            public final void onSeekProcessed() {
            }

            @Override
            public final void onSeekStarted() {
            }

            @Override
            public final void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public final void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean enabled) {
            }

            @Override
            public final void onTracksChanged(Gift gift, TrackSelectionArray trackSelectionArray) {
            }
        });
    }

    @Override
    public final void hideProgress() {
        this.wasPlaying = this.player.isPlaying();
        this.player.setPlayWhenReady(false);
        preparePlayer();
        if (this.wasPlaying) {
            this.player.setPlaying(true);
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
            this.player.setPlaying(true);
            this.handler.postDelayed(new PresenterTask(2, this), 16L);
        } else {
            getView().showPaused();
        }
    }

    @Override
    public final void stop() {
        this.wasPlaying = this.player.isPlaying();
        this.player.setPlaying(false);
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean isLoggedIn() {
        return this.repository.isLoggedIn();
    }

    @Override
    public final UserInfo getUserInfo() {
        return this.repository.getUserInfo();
    }

    @Override
    public final void loadAudio(String id, String vocalPath, AudioEffectConfig audioEffectConfig) {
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
            Context appContext = ZkApp.context;
            stringContext = ZkApp.AppComponentHolder.getAppContext();
        }
        String appName = stringContext.getString(R.string.app_name);
        String userAgent = UserAgentUtils.getUserAgent(context, appName);
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, userAgent);
        ConcatenatingMediaSource mediaSource;
        // The video source comes first when a video is present, followed by the vocal source
        if (this.hasVideo) {
            MediaSource2[] sources = new MediaSource2[2];
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            SampleTagger heuristic = SampleTagger.DEFAULT;
            LoadErrorPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();
            Uri videoUri = Uri.parse(this.videoPath);
            sources[0] = new MediaSource(videoUri, dataSourceFactory, extractorsFactory, heuristic, loadErrorHandlingPolicy, null, 1048576);
            DefaultExtractorsFactory extractorsFactory2 = new DefaultExtractorsFactory();
            LoadErrorPolicy loadErrorHandlingPolicy2 = new LoadErrorPolicy();
            Uri vocalUri = Uri.parse(this.vocalPath);
            sources[1] = new MediaSource(vocalUri, dataSourceFactory, extractorsFactory2, heuristic, loadErrorHandlingPolicy2, null, 1048576);
            mediaSource = new ConcatenatingMediaSource(sources);
        } else {
            MediaSource2[] sources = new MediaSource2[1];
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            SampleTagger heuristic = SampleTagger.DEFAULT;
            LoadErrorPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();
            Uri vocalUri = Uri.parse(this.vocalPath);
            sources[0] = new MediaSource(vocalUri, dataSourceFactory, extractorsFactory, heuristic, loadErrorHandlingPolicy, null, 1048576);
            mediaSource = new ConcatenatingMediaSource(sources);
        }
        this.player.prepare(mediaSource, true, true);
    }

    @Override
    public final void refresh() {
        this.repository.refresh();
    }

    @Override
    public final void setLoading(boolean playing) {
        this.player.setPlaying(playing);
    }

    @Override
    public final void saveBeatClip(BeatClip beatClip) {
        VideoEditorRepository repository = this.repository;
        beatClip.setUserId(repository.getUserId());
        repository.save(beatClip);
    }

    @Override
    public final void loadVideo(String id, String vocalPath, String videoPath, AudioEffectConfig audioEffectConfig) {
        this.hasVideo = true;
        this.videoPath = videoPath;
        this.vocalPath = vocalPath;
        initPlayer();
        preparePlayer();
        setLoading(true);
    }
}
