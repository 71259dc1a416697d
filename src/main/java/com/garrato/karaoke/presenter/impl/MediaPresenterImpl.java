/*
 * Loads and acts on a single media item for an ArtistView. showMessage stores the media id, which
 * dismissDialog, clearInput and refreshList all need; each throws
 * UninitializedPropertyAccessException if it was never set. start loads the item only until a load
 * succeeds, then registers a NetworkMonitor built with MediaHideAction and MediaShowAction. stop
 * unregisters that monitor, and pause clears the repository. Delete and save requests report
 * through small callback classes that toggle the view's enabled state or show an error.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.ReportView2;

import presenter.callbacks.MediaHideAction;
import presenter.callbacks.MediaShowAction;

import app.callback2.ArtistView;

import app.view.ArrangementView;

import app.social.MediaPresenterRepo;

import app.api2.SessionSettings;

import app.ui.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter implementation for displaying media view
 */
public final class MediaPresenterImpl extends BasePresenterImpl<ArtistView>
    implements ReportView2 {

  public final ArrangementView mediaRepository;
  public final SessionSettings playbackController;
  public NetworkMonitor lifecycleHelper;

  public String mediaId;
  public boolean shouldPlay;
  public boolean loaded;

  /**
   * The monitor is created once here and reused across every start and stop.
   */
  public MediaPresenterImpl(MediaPresenterRepo mediaRepository, SessionSettings playbackController) {
    super();
    this.mediaRepository = mediaRepository;
    this.playbackController = playbackController;
    this.shouldPlay = true;
    this.lifecycleHelper =
        new NetworkMonitor(
            new MediaHideAction(this),
            new MediaShowAction(this));
  }

  @Override
  public void dismissDialog() {
    String mediaId = this.mediaId;
    if (mediaId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaId");
      throw null;
    }
    // showArrangement takes the success callback first. Success marks the item loaded and casts
    // the result to SongDetail. Failure goes to showFailure and leaves loaded false, so the next
    // start retries the load.
    mediaRepository.showArrangement(
        mediaId,
        it -> {
          loaded = true;
          getView().showArtist((app.model2.SongDetail) it);
          return Unit.INSTANCE;
        },
        it -> {
          getView().showFailure((Throwable) it);
          return Unit.INSTANCE;
        });
  }

  @Override
  public void clearInput() {
    String mediaId = this.mediaId;
    if (mediaId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaId");
      throw null;
    }
    // A confirmed delete enables the view through ShowLoadingAction, and an error goes to
    // showError.
    mediaRepository.onDeleteConfirmed(mediaId,
        new ShowLoadingAction(this),
        new ShowErrorCallback(this));
  }

  @Override
  public void showMessage(String mImageId) {
    mediaId = mImageId;
  }

  @Override
  public void refreshList() {
    String mediaId = this.mediaId;
    if (mediaId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaId");
      throw null;
    }
    // A confirmed save disables the view through HideLoadingAction, and an error goes to
    // showError.
    mediaRepository.onSaveConfirmed(
        mediaId, new HideLoadingAction(this), new LoadErrorCallback(this));
  }

  @Override
  public void start() {
    super.start();

    if (!loaded) {
      dismissDialog();
    }
    // Registration needs a context; without one, start only loads.
    if (context != null) {
      lifecycleHelper.register(context);
    }
  }

  @Override
  public void pause() {
    mediaRepository.onCleared();
  }

  @Override
  public void stop() {
    // Only unregisters the monitor. The base stop is not called, and repository cleanup happens in
    // pause.
    lifecycleHelper.unregister();
  }
}
