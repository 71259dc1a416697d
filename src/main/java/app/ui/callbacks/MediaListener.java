/*
 * Routes taps from the media list adapter to the media screen. Beat detail, recording, keyword and
 * uploader taps each start an activity and log an analytics event, while the preview tap drives
 * one ExoPlayer held by the activity. The activity keeps the player, the pending media id and the
 * prepared media sources. visitItemCopy compares the tapped beat's preview URL with the pending id
 * to choose between toggling the current preview and loading a new one. The player is built on the
 * first new preview and reused afterwards.
 */
package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MediaAdapter;
import app.model2.Beat;
import app.stats.EventTracker;
import app.error.AppUtils;
import app.view.NotificationSettingsView;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.BasePlayer;

public final class MediaListener implements MediaAdapter.Callbacks {
    public final MediaActivity activity;

    public MediaListener(MediaActivity mediaActivity) {
        this.activity = mediaActivity;
    }

    @Override
    public final void handleItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        Context context = this.activity;
        int i = BeatDetailActivity.INITIAL_PAGE;
        context.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(context, beat, null));
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("media_beatDeatail_tap");
    }

    @Override
    public final void visitItemCopy(Beat beat) {
        boolean z;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        // The resume time is the beat's skipIntro times 1000, so 12 stores 12000. It is set before
        // any other check, even when the beat has no preview.
        this.activity.setLastTime(beat.getSkipIntro() * 1000L);
        MediaActivity mediaActivity = this.activity;
        mediaActivity.getClass();
        String previewSource = beat.getPreviewSource();
        // z is true for a null or empty preview URL; in that case nothing else happens, and no
        // analytics event is logged.
        if (previewSource != null && previewSource.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            String str;
            // The same URL as the pending one means its sources are already built, so the tap only
            // resumes, stops or starts playback without rebuilding anything.
            if (kotlin.jvm.internal.Intrinsics.areEqual(beat.getPreviewSource(), mediaActivity.getPendingMediaId())) {
                // A paused preview shows the loader and calls play() directly, then returns early,
                // so no analytics event is logged on this path.
                if (mediaActivity.isPaused()) {
                    mediaActivity.setLoading(true, false);
                    SimpleExoPlayer pausedPlayer = mediaActivity.getAudioPlayer();
                    if (pausedPlayer != null) {
                        pausedPlayer.play();
                    }
                    return;
                }
                BasePlayer playbackControl = mediaActivity.getAudioPlayer();
                // A null player counts as not playing and gets startPlayback. Tapping a playing
                // preview stops it and logs the stop event.
                if (playbackControl != null && playbackControl.isPlaying()) {
                    mediaActivity.stopPlayback();
                    NotificationSettingsView tracker = EventTracker.analytics;
                    str = "media_listenDemo_stop";
                } else {
                    mediaActivity.startPlayback();
                    NotificationSettingsView tracker2 = EventTracker.analytics;
                    str = "media_listenDemo_play";
                }
            } else {
                // A new URL first stops whatever was playing, then becomes the pending id that
                // both media sources below are parsed from.
                mediaActivity.stopPlayback();
                mediaActivity.setPendingMediaId(beat.getPreviewSource());
                // The player is built once, with default renderers, track selector and load
                // control, the shared bandwidth meter and the current or main looper. It is then
                // stored on the activity, and later previews reuse it.
                if (mediaActivity.getAudioPlayer() == null) {
                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mediaActivity);
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(mediaActivity);
                    DefaultLoadControl loadControl = new DefaultLoadControl();
                    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(mediaActivity);
                    Looper looper = Util.getCurrentOrMainLooper();
                    Clock clock = Clock.DEFAULT;
                    AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
                    SimpleExoPlayer audioPlayer = new SimpleExoPlayer.Builder(
                            mediaActivity,
                            renderersFactory,
                            trackSelector,
                            new DefaultMediaSourceFactory(mediaActivity),
                            loadControl,
                            bandwidthMeter,
                            analyticsCollector
                    ).setClock(clock).setLooper(looper).build();
                    // Two listeners are attached: a video listener and a MediaPlayerListener bound
                    // to the activity.
                    audioPlayer.addVideoListener(new EmptyPageChangeListener());
                    audioPlayer.addListener(new MediaPlayerListener(mediaActivity));
                    mediaActivity.setAudioPlayer(audioPlayer);
                }
                // HLS streams are recognised by an "m3u8" path suffix
                boolean z2 = true;
                try {
                    // The suffix test runs on the last path segment, so a query string does not
                    // hide it: a URL ending in a.m3u8?token=1 counts as HLS. The test is
                    // case-sensitive, so PLAYLIST.M3U8 does not. A parse exception or a missing
                    // segment falls back to the progressive path.
                    String lastPathSegment = Uri.parse(beat.getPreviewSource()).getLastPathSegment();
                    if (lastPathSegment == null || !kotlin.text.StringsKt.endsWith(lastPathSegment, "m3u8", false)) {
                        z2 = false;
                    }
                } catch (Exception e) {
                    z2 = false;
                }
                String beatId = beat.getBeatId();
                if (z2) {
                    // The data source factory is built from the app name, the same way in both branches.
                    DataSource.Factory dataSourceFactory = null;
                    if (dataSourceFactory == null) {
                        dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mediaActivity, mediaActivity.getString(R.string.app_name)));
                    }
                    // The HLS source is built from the pending id and kept in the activity's HLS
                    // slot, separate from the progressive slot used below.
                    HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                    mediaActivity.setHlsMediaSource(factory.createMediaSource(Uri.parse(mediaActivity.getPendingMediaId())));
                } else {
                    DataSource.Factory dataSourceFactory = null;
                    if (dataSourceFactory == null) {
                        dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mediaActivity, mediaActivity.getString(R.string.app_name)));
                    }
                    // Progressive playback uses the default extractors, no DRM and the default
                    // load error policy. The beat id and 1048576 are passed to the source
                    // unchanged.
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                    DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                    Uri parse = Uri.parse(mediaActivity.getPendingMediaId());
                    mediaActivity.setMediaSource(new b7.b0_2(
                            parse,
                            dataSourceFactory,
                            extractorsFactory,
                            drmSessionManager,
                            loadErrorPolicy,
                            beatId,
                            1048576
                    ));
                }
                // The position is moved to 0 before preparing, and prepare is also called with
                // resetPosition and resetState both true.
                BasePlayer playbackControl2 = mediaActivity.getAudioPlayer();
                if (playbackControl2 != null) {
                    playbackControl2.seekTo(0L);
                }
                SimpleExoPlayer audioPlayer2 = mediaActivity.getAudioPlayer();
                com.google.android.exoplayer2.source.MediaSource mediaSource;
                // Only the source that matches the URL type is prepared. If that source is
                // missing, an uninitialized property error naming the Kotlin property is thrown.
                if (z2) {
                    if (audioPlayer2 != null) {
                        mediaSource = mediaActivity.getHlsMediaSource();
                        if (mediaSource == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hlsMediaSource");
                            throw null;
                        }
                        audioPlayer2.prepare(mediaSource, true, true);
                    }
                } else if (audioPlayer2 != null) {
                    mediaSource = mediaActivity.getMediaSource();
                    if (mediaSource == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressiveMediaSource");
                        throw null;
                    }
                    audioPlayer2.prepare(mediaSource, true, true);
                }
                // The loader is shown and playback starts right after prepare, and every new
                // preview logs a play event.
                mediaActivity.setLoading(true, false);
                mediaActivity.startPlayback();
                NotificationSettingsView tracker3 = EventTracker.analytics;
                str = "media_listenDemo_play";
            }
            EventTracker.logEvent(str);
        }
    }

    @Override
    public final void onStr(String keyword) {
        // Opens another media screen for the tapped keyword, with null as the last argument, and
        // logs a recommendation tap; the keyword is not null-checked here.
        Context context = this.activity;
        int i = MediaActivity.DEFAULT_POSITION;
        context.startActivity(MediaActivity.IntentFactory.createIntent(context, keyword, null));
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("media_recommendBeat_tap");
    }

    @Override
    public final void visitItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        // Starts recording for the beat first. If the adapter is unset, the recording screen has
        // already been started when the uninitialized property error is thrown, and nothing is
        // logged.
        MediaActivity mediaActivity = this.activity;
        int i = RecordActivity.DEFAULT_LOG_SOURCE;
        mediaActivity.startActivity(
                RecordActivity.Launcher.createIntent(
                        mediaActivity,
                        beat,
                        null,
                        null,
                        null
                )
        );
        MediaActivity mediaActivity2 = this.activity;
        RecyclerView.Adapter mediaAdapter = mediaActivity2.mediaAdapter;
        if (mediaAdapter != null) {
            // Sends a payload list of "selected" and false for adapter position 0, so that row can
            // redraw partially instead of being fully rebound.
            mediaAdapter.notifyItemChanged(
                    0,
                    AppUtils.listOfElements(
                            "selected",
                            Boolean.FALSE
                    )
            );
            NotificationSettingsView tracker = EventTracker.analytics;
            EventTracker.logEvent("media_beat_sing");
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        throw null;
    }

    @Override
    public final void handleText(String keyword) {
        Context context = this.activity;
        int i = ProfileActivity.DEFAULT_VALUE;
        // Opens the profile for the given id string and logs an uploader tap.
        context.startActivity(ProfileActivity.ProfileIntents.createProfileIdIntent(context, keyword));
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("media_beatUserUpload_tap");
    }

    /**
     * Profile taps from this list have no effect.
     */
    @Override
    public final void applyPage(app.model2.UserProfile2 userProfile2) {
    }
}
