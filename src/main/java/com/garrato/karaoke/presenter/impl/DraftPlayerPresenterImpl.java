package com.garrato.karaoke.presenter.impl;

import app.callback2.MediaPlaybackView;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b7.b0_2;

import c6.n0_2;
import c6.o0_2;
import c6.s0_2;

import app.view.BaseView;
import callback2.DraftPlayerView;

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

import w7.c0_2;

public final class DraftPlayerPresenterImpl extends BasePresenterImpl<MediaPlaybackView>
  implements PlaceSheetView
{
  /**
   * Assigned once in the constructor, which also sets its callback to a DraftPlayerCallback bound
   * to this presenter.
   */
  public final PasswordView model;
  public AudioSampleProcessor visualizerProcessor;
  public BeatClip draft;
  /**
   * Listeners are appended in call order, and one added twice is kept twice.
   */
  public ArrayList<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> listeners;
  public s0_2 player;
  public final Handler handler = new Handler();

  public DraftPlayerPresenterImpl(RequestPresenterImpl model)
  {
    this.model = model;
    this.listeners = new ArrayList<>();
    model.callback = new DraftPlayerCallback(this);
  }

  /**
   * Builds a new visualizer processor and player on every attach, then hands that player to the
   * view. Every method that uses player expects this to have run first, because player stays null
   * until then.
   */
  @Override
  public final void attachView(BaseView baseView)
  {
    DraftPlayerView view = (DraftPlayerView)baseView;
    ri.i_2.f(view, "view");
    super.attachView(view);
    this.visualizerProcessor = new AudioSampleProcessor();
    Context context = this.context;
    ri.i_2.c(context);
    DraftPlayerVisualizersProvider renderersFactory = new DraftPlayerVisualizersProvider(this, context);
    Context localContext = this.context;
    ri.i_2.c(localContext);
    r7.c_2 trackSelector = new r7.c_2(localContext);
    c6.j_2 loadControl = new c6.j_2();
    u7.o_2 bandwidthMeter = u7.o_2.j(localContext);
    Looper looper = c0_2.n();
    w7.w_2 clock = w7.c_2.a;
    d6.a_2 analyticsCollector = new d6.a_2();
    this.player = new s0_2(localContext, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, looper);
    this.player.addVideoListener(new DraftPlayerListener(this));
    s0_2 localAudioPlayer1 = this.player;
    if (localAudioPlayer1 == null)
      ri.i_2.k("player");
    // Applies media audio attributes to the audio renderers and re-evaluates audio focus
    int playerCommand = 1;
    e6.c_2 audioAttributes = new e6.c_2(2, 1);
    localAudioPlayer1.r();
    if (!localAudioPlayer1.E)
    {
      if (!c0_2.a(localAudioPlayer1.x, audioAttributes))
      {
        localAudioPlayer1.x = audioAttributes;
        for (o0_2 renderer : localAudioPlayer1.b)
        {
          if (renderer.k() == 1)
          {
            n0_2 message = localAudioPlayer1.c.c(renderer);
            message.e(3);
            message.d(audioAttributes);
            message.c();
          }
        }
        for (e6.e_2 audioListener : localAudioPlayer1.g)
        {
          audioListener.t(audioAttributes);
        }
      }
      c6.d_2 focusManager = localAudioPlayer1.o;
      boolean playWhenReady = localAudioPlayer1.a1();
      int playbackState = localAudioPlayer1.f1();
      focus:
      {
        if (!c0_2.a(focusManager.d, audioAttributes))
        {
          focusManager.d = audioAttributes;
          int focusGain;
          switch (audioAttributes.c)
          {
            case 0:
            {
              Log.w("AudioFocusManager",
                  "Specify a proper usage in the audio attributes for audio focus handling. Using AUDIOFOCUS_GAIN by default.");
              focusGain = 1;
              break;
            }
            case 1:
            case 14:
              focusGain = 1;
              break;
            case 2:
            case 4:
              focusGain = 2;
              break;
            default:
            {
              Log.w("AudioFocusManager",
                  android.support.v4.media.b_2.d("Unidentified audio usage: ").append(audioAttributes.c)
                  .toString());
            }
            case 3:
              focusGain = 0;
              break;
            // Usage 11 gets focusGain 2 only when audioAttributes.a is 1. Otherwise it falls
            // through to the group below and gets 3.
            case 11:
              if (audioAttributes.a == 1)
              {
                focusGain = 2;
                break;
              }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
              focusGain = 3;
              break;
            // Usage 16 gets 4 when c0_2.a is at least 19, and 2 otherwise.
            case 16:
              if (c0_2.a >= 19)
              {
                focusGain = 4;
                break;
              }
              focusGain = 2;
              break;
          }
          focusManager.f = focusGain;
          w7.a_2.a("Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.",
              focusGain == 1 || focusGain == 0);
          // When the attributes changed and playWhenReady is set in state 2 or 3, the command
          // comes from focusManager.b() and the state checks below are skipped.
          if (playWhenReady && (playbackState == 2 || playbackState == 3))
          {
            playerCommand = focusManager.b();
            break focus;
          }
        }
        // With unchanged attributes, state 1 keeps command 1 if playWhenReady is set and gives -1
        // if not. Any other state gives focusManager.b() when playWhenReady is set and -1
        // otherwise.
        int command = -1;
        if (playbackState == 1)
        {
          if (!playWhenReady)
            playerCommand = command;
        }
        else
        {
          if (playWhenReady)
            command = focusManager.b();
          playerCommand = command;
        }
      }
      localAudioPlayer1.q(playerCommand, localAudioPlayer1.a1());
    }
    s0_2 localAudioPlayer2 = this.player;
    if (localAudioPlayer2 == null)
      ri.i_2.k("player");
    // The listener is registered before the view receives the player.
    localAudioPlayer2.j1(new DraftPlayerPlaybackListener(this));
    DraftPlayerView draftPlayerView = (DraftPlayerView)getView();
    s0_2 localAudioPlayer3 = this.player;
    if (localAudioPlayer3 == null)
      ri.i_2.k("player");
    draftPlayerView.setPlayer(localAudioPlayer3);
  }

  @Override
  public final AudioSampleProcessor getSheet()
  {
    AudioSampleProcessor localAudioSampleProcessor = this.visualizerProcessor;
    if (localAudioSampleProcessor == null)
      ri.i_2.k("visualizerProcessor");
    return localAudioSampleProcessor;
  }

  @Override
  public final void showPlaceSheet(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener)
  {
    this.listeners.add(listener);
  }

  /**
   * Stores the draft and updates the view before loading any media. A null thumb path passes a
   * null Uri. A null file path leaves the player untouched, so nothing new is prepared or started.
   */
  @Override
  public final void setSelectedPlace(BeatClip sheet)
  {
    this.draft = sheet;
    ((DraftPlayerView)getView()).showDraft(sheet);
    ((DraftPlayerView)getView()).onPlayerReady(sheet.getType(), sheet.getDisplayType(), sheet.getDisplayId(), sheet.getThumbPath() != null ? Uri.parse(sheet.getThumbPath()) : null);
    BeatClip localBeatClip = this.draft;
    if (localBeatClip == null)
      ri.i_2.k("draft");
    String filePath = localBeatClip.getFilePath();
    if (filePath != null)
    {
      Uri uri = Uri.parse(filePath);
      Context context = this.context;
      ri.i_2.c(context);
      Context resourceContext = this.context;
      // Falls back to the application context when none is attached.
      if (resourceContext == null)
        resourceContext = ZkApp.Companion.getAppContext();
      String appName = resourceContext.getString(R.string.app_name);
      ri.i_2.e(appName, "this ?: ZkApp.appContext).getString(id)");
      String userAgent = c0_2.u(context, appName);
      u7.r_2 dataSourceFactory = new u7.r_2(context, userAgent);
      i6.e_2 extractorsFactory = new i6.e_2();
      h6.g_2 drmSessionManager = h6.g_2.a;
      u7.u_2 loadErrorHandlingPolicy = new u7.u_2();
      b0_2 mediaSource = new b0_2(uri, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576);
      s0_2 localAudioPlayer1 = this.player;
      if (localAudioPlayer1 == null)
        ri.i_2.k("player");
      // Media is handed to the player before I0(true) is called, so playback is requested only
      // after a source is set.
      localAudioPlayer1.e(mediaSource, true, true);
      s0_2 localAudioPlayer2 = this.player;
      if (localAudioPlayer2 == null)
        ri.i_2.k("player");
      localAudioPlayer2.I0(true);
    }
  }

  /**
   * A draft with a null id sends nothing to the model.
   */
  @Override
  public final void hidePlaceSheet()
  {
    BeatClip localBeatClip = this.draft;
    if (localBeatClip == null)
      ri.i_2.k("draft");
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
      ri.i_2.k("draft");
    return localBeatClip;
  }

  @Override
  public final UserInfo getUser()
  {
    UserInfo localUser = this.model.getUserInfo();
    return localUser;
  }

  @Override
  public final s0_2 getPlayer()
  {
    s0_2 localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      ri.i_2.k("player");
    return localAudioPlayer;
  }

  /**
   * Clearing the handler drops any callbacks still queued for this presenter, in addition to the
   * I0(false) call on the player.
   */
  @Override
  public final void stop()
  {
    s0_2 localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      ri.i_2.k("player");
    localAudioPlayer.I0(false);
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void destroy()
  {
    // Pending handler work is removed before f() is called on the player, so no queued callback
    // runs after that call.
    this.handler.removeCallbacksAndMessages(null);
    s0_2 localAudioPlayer = this.player;
    if (localAudioPlayer == null)
      ri.i_2.k("player");
    localAudioPlayer.f();
  }
}
