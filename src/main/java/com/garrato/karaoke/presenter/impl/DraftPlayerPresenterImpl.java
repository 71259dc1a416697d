/*
 * Plays a draft clip in an ExoPlayer that attachPresenter builds and that the view is handed.
 * setSelectedPlace then shows the clip and, when it has a file path, prepares that file and starts
 * playback. hidePlaceSheet sends the clip's id to the model. The constructor gives the model a
 * DraftPlayerCallback wrapping this presenter. Call order matters: attachPresenter must run before
 * anything that touches the player, and setSelectedPlace must run before getSelectedPlace or
 * hidePlaceSheet. Until then those fields are unset and their Kotlin-style guards throw
 * UninitializedPropertyAccessException.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.MediaPlaybackView;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b7.b0_2;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioAttributes;

import app.view.BaseView;

import presenter.callbacks.DraftPlayerCallback;
import presenter.callbacks.DraftPlayerListener;
import presenter.callbacks.DraftPlayerPlaybackListener;
import presenter.callbacks.DraftPlayerVisualizersProvider;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.util.ArrayList;

import app.model2.BeatClip;
import app.model2.UserInfo;

import app.presenter.PlaceSheetView;

import app.social.RequestPresenterImpl;

import app.view.PasswordView;

import app.audio.visualizer.AudioSampleProcessor;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class DraftPlayerPresenterImpl extends BasePresenterImpl<MediaPlaybackView>
  implements PlaceSheetView
{
  /**
   * Holds the RequestPresenterImpl passed to the constructor; hidePlaceSheet and getUser delegate
   * to it.
   */
  public final PasswordView model;
  /**
   * Replaced on every attachPresenter; getSheet throws until the first attach has run.
   */
  public AudioSampleProcessor visualizerProcessor;
  /**
   * Set only by setSelectedPlace; getSelectedPlace and hidePlaceSheet throw before that.
   */
  public BeatClip draft;
  /**
   * showPlaceSheet appends to this list without checking for duplicates, so a function added twice
   * appears twice.
   */
  public ArrayList<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> listeners;
  /**
   * Built in attachPresenter; getSession, stop, destroy and the playback step of setSelectedPlace
   * throw before the first attach.
   */
  public SimpleExoPlayer player;
  /**
   * Handler() with no argument binds to the looper of the thread that constructs the presenter;
   * stop and destroy drop all of its pending callbacks and messages.
   */
  public final Handler handler = new Handler();

  public DraftPlayerPresenterImpl(RequestPresenterImpl model)
  {
    this.model = model;
    this.listeners = new ArrayList<>();
    // Callbacks from the model can reach this presenter from construction on, even before any view
    // is attached.
    model.callback = new DraftPlayerCallback(this);
  }

  @Override
  public final void attachPresenter(MediaPlaybackView view)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.attachPresenter(view);
    // Releasing the old player before replacing it keeps a second attach from leaving the earlier
    // player holding its decoders and audio output.
    if (this.player != null)
      this.player.release();
    // A new processor is made for each attach, and getSheet returns it. The renderers factory
    // built next receives this presenter.
    this.visualizerProcessor = new AudioSampleProcessor();
    Context context = this.context;
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
    DraftPlayerVisualizersProvider renderersFactory = new DraftPlayerVisualizersProvider(this, context);
    Context localContext = this.context;
    kotlin.jvm.internal.Intrinsics.checkNotNull(localContext);
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(localContext);
    DefaultLoadControl loadControl = new DefaultLoadControl();
    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(localContext);
    // Uses the calling thread's looper if it has one, otherwise the main looper; player events are
    // delivered on that looper.
    Looper looper = Util.getCurrentOrMainLooper();
    Clock clock = Clock.DEFAULT;
    AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
    // Builds the player from the visualizer-aware renderers factory plus default track selection,
    // media source factory, load control, shared bandwidth meter and analytics, all on the default
    // clock.
    this.player = new SimpleExoPlayer.Builder(localContext, renderersFactory, trackSelector, new DefaultMediaSourceFactory(localContext), loadControl, bandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper).build();
    this.player.addVideoListener(new DraftPlayerListener(this));
    SimpleExoPlayer localAudioPlayer1 = this.player;
    if (localAudioPlayer1 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Applies media audio attributes to the audio renderers and re-evaluates audio focus
    localAudioPlayer1.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA).build(), true);
    SimpleExoPlayer localAudioPlayer2 = this.player;
    if (localAudioPlayer2 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Playback events go to DraftPlayerPlaybackListener; video events go to the
    // DraftPlayerListener added above.
    localAudioPlayer2.addListener(new DraftPlayerPlaybackListener(this));
    MediaPlaybackView draftPlayerView = getView();
    SimpleExoPlayer localAudioPlayer3 = this.player;
    if (localAudioPlayer3 == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // The view gets the newly built player on every attach, so it never keeps one that was just
    // released.
    draftPlayerView.setPlayer(localAudioPlayer3);
  }

  @Override
  public final AudioSampleProcessor getSheet()
  {
    AudioSampleProcessor localAudioSampleProcessor = this.visualizerProcessor;
    if (localAudioSampleProcessor == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("visualizerProcessor");
    return localAudioSampleProcessor;
  }

  @Override
  public final void showPlaceSheet(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener)
  {
    this.listeners.add(listener);
  }

  @Override
  public final void setSelectedPlace(BeatClip sheet)
  {
    // The view learns about the clip before playback is set up. The thumbnail Uri is passed only
    // when getThumbPath is non-null; otherwise null is passed.
    this.draft = sheet;
    getView().attachView(sheet);
    getView().onVideoReady(sheet.getType(), sheet.getDisplayType(), sheet.getDisplayId(), sheet.getThumbPath() != null ? Uri.parse(sheet.getThumbPath()) : null);
    BeatClip localBeatClip = this.draft;
    if (localBeatClip == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("draft");
    String filePath = localBeatClip.getFilePath();
    // A clip with no file path is shown but not played, and the player is not re-prepared.
    if (filePath != null)
    {
      Uri uri = Uri.parse(filePath);
      Context context = this.context;
      kotlin.jvm.internal.Intrinsics.checkNotNull(context);
      Context resourceContext = this.context;
      if (resourceContext == null)
        resourceContext = ZkApp.Companion.getAppContext();
      String appName = resourceContext.getString(R.string.app_name);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName, "this ?: ZkApp.appContext).getString(id)");
      // Util.getUserAgent builds the agent string from the app_name resource; the data source
      // factory then uses it.
      String userAgent = Util.getUserAgent(context, appName);
      DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
      DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
      DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
      DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
      b0_2 mediaSource = new b0_2(uri, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576);
      SimpleExoPlayer localAudioPlayer1 = this.player;
      if (localAudioPlayer1 == null)
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
      // With resetPosition and resetState both true, the new clip starts from its beginning and
      // the previous clip's playlist and position are dropped.
      localAudioPlayer1.prepare(mediaSource, true, true);
      SimpleExoPlayer localAudioPlayer2 = this.player;
      if (localAudioPlayer2 == null)
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
      // Playback starts by itself as soon as the player has buffered enough.
      localAudioPlayer2.setPlayWhenReady(true);
    }
  }

  @Override
  public final void hidePlaceSheet()
  {
    BeatClip localBeatClip = this.draft;
    if (localBeatClip == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("draft");
    // A clip without an id makes this a no-op; otherwise the id goes to model.resetPassword.
    String draftId = localBeatClip.getId();
    if (draftId == null)
      return;
    this.model.resetPassword(draftId);
  }

  @Override
  public final BeatClip getSelectedPlace()
  {
    BeatClip localBeatClip = this.draft;
    if (localBeatClip == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("draft");
    return localBeatClip;
  }

  @Override
  public final UserInfo getUser()
  {
    UserInfo localUser = this.model.getUserInfo();
    return localUser;
  }

  @Override
  public final SimpleExoPlayer getSession()
  {
    SimpleExoPlayer localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    return localAudioPlayer;
  }

  @Override
  public final void stop()
  {
    SimpleExoPlayer localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    // Pauses without releasing, so the same player can resume later; queued handler work is
    // discarded as well.
    localAudioPlayer.setPlayWhenReady(false);
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void destroy()
  {
    // Pending handler work is removed before the player is released, so no queued callback
    // runs after that call.
    this.handler.removeCallbacksAndMessages(null);
    SimpleExoPlayer localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
    localAudioPlayer.release();
  }
}
