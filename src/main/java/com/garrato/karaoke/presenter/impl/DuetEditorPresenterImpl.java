/*
 * Drives duet editing playback by merging recording A with a second performance's audio and, when
 * present, video. attachPresenter creates a VideoPlayer tied to the visualizer and a
 * DuetEditorPlayerListener. setExtras then reads record A, the audio B path, an optional video B
 * path and an effect config from the Bundle, prepares the merged source and starts playback.
 * setExtras therefore needs attachPresenter to have run first. The getters throw
 * UninitializedPropertyAccessException until setExtras has filled their fields.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import b7.b0_2;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

import app.view.BaseView;
import app.callback2.VisualizerHostView;

import presenter.callbacks.DuetEditorPlayerListener;

import app.click.AudioEffectConfig;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.io.File;

import app.model2.KaraokeRecord;
import app.model2.MediaSources;
import app.model2.UserInfo;

import app.player.VideoPlayer;

import app.presenter.SessionView3;

import app.audio.visualizer.AudioSampleProcessor;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class DuetEditorPresenterImpl extends BasePresenterImpl<VisualizerHostView>
  implements SessionView3
{
  public VideoPlayer player;
  /**
   * Created with the presenter and handed to each VideoPlayer built in attachPresenter.
   */
  public AudioSampleProcessor visualizer = new AudioSampleProcessor();
  /**
   * Holds the audio B path first and the video B path second; the second element may be null.
   */
  public kotlin.Pair<String, String> rawPaths;
  public KaraokeRecord recordA;
  /**
   * The effect config exactly as read from the Bundle; its pitch and speed feed the two setVolume
   * calls.
   */
  public AudioEffectConfig preFxConfig;
  /**
   * Seeded from preFxConfig in setExtras and exposed through getCallbacks.
   */
  public AudioEffectConfig.AudioEffectConfigBuilder postFxConfigBuilder;
  public final Handler mainHandler = new Handler();

  @Override
  public final void destroy()
  {
    VideoPlayer localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // The player is released before the base class tears down.
    localVideoPlayer.release();
    super.destroy();
  }

  @Override
  public final VideoPlayer getRepository()
  {
    VideoPlayer localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    return localVideoPlayer;
  }

  @Override
  public final KaraokeRecord getProfile()
  {
    KaraokeRecord localKaraokeRecord = this.recordA;
    if (localKaraokeRecord == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordA");
    return localKaraokeRecord;
  }

  @Override
  public final AudioEffectConfig.AudioEffectConfigBuilder getCallbacks()
  {
    AudioEffectConfig.AudioEffectConfigBuilder localAudioEffectBuilder = this.postFxConfigBuilder;
    if (localAudioEffectBuilder == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("postFxConfigBuilder");
    return localAudioEffectBuilder;
  }

  @Override
  public final AudioEffectConfig getSettings()
  {
    AudioEffectConfig localAudioEffect = this.preFxConfig;
    if (localAudioEffect == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preFxConfig");
    return localAudioEffect;
  }

  @Override
  public final String getToken()
  {
    kotlin.Pair<String, String> localPair = this.rawPaths;
    if (localPair == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rawB");
    // Returns the audio B path.
    String str = localPair.getFirst();
    return str;
  }

  @Override
  public final String getRefreshToken()
  {
    kotlin.Pair<String, String> localPair = this.rawPaths;
    if (localPair == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rawB");
    // Returns the video B path, which is null when the Bundle held no xVideoB.
    String str = localPair.getSecond();
    return str;
  }

  @Override
  public final UserInfo getUser()
  {
    UserInfo localUser = ZkApp.Companion.component().accountStore().getUserInfo();
    return localUser;
  }

  @Override
  public final void setExtras(Bundle extras)
  {
    // A missing Bundle or a missing xRecordA, xAudioB or xFxConfig entry throws a
    // NullPointerException here. xVideoB is allowed to be absent.
    kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
    Parcelable record = extras.getParcelable("xRecordA");
    kotlin.jvm.internal.Intrinsics.checkNotNull(record);
    this.recordA = (KaraokeRecord)record;
    String str1 = extras.getString("xAudioB");
    kotlin.jvm.internal.Intrinsics.checkNotNull(str1);
    String p1 = extras.getString("xVideoB");
    this.rawPaths = new kotlin.Pair<>(str1, p1);
    Parcelable fxConfig = extras.getParcelable("xFxConfig");
    kotlin.jvm.internal.Intrinsics.checkNotNull(fxConfig);
    AudioEffectConfig localAudioEffect = (AudioEffectConfig)fxConfig;
    this.preFxConfig = localAudioEffect;
    this.postFxConfigBuilder = new AudioEffectConfig.AudioEffectConfigBuilder(localAudioEffect);
    Context context = this.context;
    // The user agent is always built from the application context and its app_name string, whether
    // or not this.context is set.
    String userAgent = Util.getUserAgent(ZkApp.Companion.appContext(), ZkApp.Companion.appContext().getString(R.string.app_name));
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
    kotlin.Pair<String, String> localPaths = this.rawPaths;
    if (localPaths == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rawB");
    MergingMediaSource mediaSource;
    // With a video B path the merge has three sources: clipped record A, audio B and video B.
    // Without one it has only the first two.
    if (localPaths.getSecond() != null)
    {
      MediaSource[] arrayOfMediaSource = new MediaSource[3];
      KaraokeRecord localRecord = this.recordA;
      if (localRecord == null)
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordA");
      MediaSources src = localRecord.getSrc();
      // Record A's file source is used when getSrc is non-null; otherwise null is passed to
      // Uri.parse.
      b0_2 recordSource = new b0_2(Uri.parse(src != null ? src.getFileSource() : null), dataSourceFactory, new DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null, 1048576);
      Context durationContext = this.context;
      kotlin.jvm.internal.Intrinsics.checkNotNull(durationContext);
      // The record source is clipped to the duration of audio B in microseconds. A
      // missing audio B file gives 0.
      arrayOfMediaSource[0] = new ClippingMediaSource(recordSource, getDurationMs(durationContext, str1));
      // Audio B is read straight from its path string.
      arrayOfMediaSource[1] = new b0_2(Uri.parse(str1), dataSourceFactory, new DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null, 1048576);
      arrayOfMediaSource[2] = new b0_2(Uri.parse(p1), dataSourceFactory, new DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null, 1048576);
      // MergingMediaSource plays its inputs side by side, so each source's tracks are offered
      // together against one timeline.
      mediaSource = new MergingMediaSource(arrayOfMediaSource);
    }
    else
    {
      MediaSource[] arrayOfMediaSource = new MediaSource[2];
      KaraokeRecord localRecord = this.recordA;
      if (localRecord == null)
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordA");
      MediaSources src = localRecord.getSrc();
      b0_2 recordSource = new b0_2(Uri.parse(src != null ? src.getFileSource() : null), dataSourceFactory, new DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null, 1048576);
      Context durationContext = this.context;
      kotlin.jvm.internal.Intrinsics.checkNotNull(durationContext);
      // Same clipping as the three-source branch. For example, if audio B lasts 95 000 ms, record
      // A is cut to 95 000 000 µs.
      arrayOfMediaSource[0] = new ClippingMediaSource(recordSource, getDurationMs(durationContext, str1));
      arrayOfMediaSource[1] = new b0_2(Uri.parse(str1), dataSourceFactory, new DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, new DefaultLoadErrorHandlingPolicy(), null, 1048576);
      mediaSource = new MergingMediaSource(arrayOfMediaSource);
    }
    VideoPlayer localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Both reset flags are true, so the merged source starts at position zero with no earlier
    // state kept.
    localVideoPlayer.prepare(mediaSource, true, true);
    localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    AudioEffectConfig localAudio2 = this.preFxConfig;
    if (localAudio2 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preFxConfig");
    // The config's pitch goes to index 0 of setVolume and its speed to index 1.
    localVideoPlayer.setVolume(0, localAudio2.pitch);
    localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    localAudio2 = this.preFxConfig;
    if (localAudio2 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preFxConfig");
    localVideoPlayer.setVolume(1, localAudio2.speed);
    VideoPlayer localVideoPlayer2 = this.player;
    if (localVideoPlayer2 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Playback starts as soon as the merged source is ready.
    localVideoPlayer2.setPlayWhenReady(true);
  }

  @Override
  public final void attachPresenter(VisualizerHostView view)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.attachPresenter(view);
    // The player is built with the shared visualizer and the constant 4 on each attach, and
    // replaces any earlier reference without releasing it here.
    VideoPlayer localVideoPlayer = new VideoPlayer(this.context, this.visualizer, 4);
    this.player = localVideoPlayer;
    VideoPlayer registeredPlayer = this.player;
    if (registeredPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    registeredPlayer.addListener(new DuetEditorPlayerListener(this));
  }

  @Override
  public final void stop()
  {
    VideoPlayer localVideoPlayer = this.player;
    if (localVideoPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Pauses only; the player stays prepared so playback can resume.
    localVideoPlayer.setPlayWhenReady(false);
  }

  // Returns the file's duration in microseconds, or 0 when it is missing or unknown
  public static long getDurationMs(Context context, String audio)
  {
    try
    {
      // A missing file returns 0 before any retriever is created.
      File file = new File(audio);
      long l = 0L;
      if (!file.exists())
        return 0L;
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      String duration;
      try
      {
        retriever.setDataSource(context, Uri.parse(file.getAbsolutePath()));
        // Key 9 is MediaMetadataRetriever's duration key, which gives milliseconds as a decimal
        // string or null.
        duration = retriever.extractMetadata(9);
      }
      finally
      {
        // The retriever is released even when setDataSource or extractMetadata throws.
        retriever.release();
      }
      if (duration != null)
      {
        // A non-numeric string leaves l at 0. For example, "180250" gives 180250 ms and then 180
        // 250 000 µs.
        Long parsed = kotlin.text.StringsKt.toLongOrNull(duration);
        if (parsed != null)
          l = parsed;
      }
      return l * 1000;
    }
    catch (Throwable throwable)
    {
      // Any failure, such as setDataSource rejecting the file, propagates unchanged instead of
      // being wrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T lets a checked exception leave through a method that declares none;
    // the return type only lets callers write throw.
    throw (T) thrown;
  }
}
