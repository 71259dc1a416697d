/*
 * Loads two kinds of paged lists from one model method and shows them in the view. bindSong passes
 * its LoadMoreInfo to loadNearby and shows the result as recommendations. playSong passes null and
 * shows the result as trending. Both routes send errors to showError. start registers a
 * NetworkMonitor, built with off and on actions that wrap this presenter, when a context exists.
 * stop unregisters it, clears the model and then runs the base stop.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.callback2.DetailView;

import presenter.callbacks.DuetInvitationOffAction;
import presenter.callbacks.DuetInvitationOnAction;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.SongPresenter;

import app.social.InvitationHistoryLoader;

import app.ui.NetworkMonitor;

import app.view.NearbyView;

public final class DuetInvitationPresenterImpl extends BasePresenterImpl<DetailView>
  implements SongPresenter
{
  /**
   * Set to true by the constructor.
   */
  public boolean ready;
  public NetworkMonitor loader;
  /**
   * Holds the InvitationHistoryLoader from the constructor; every load in this presenter goes
   * through its loadNearby.
   */
  public final NearbyView model;

  public DuetInvitationPresenterImpl(InvitationHistoryLoader model)
  {
    this.model = model;
    this.ready = true;
    this.loader = new NetworkMonitor(new DuetInvitationOffAction(this), new DuetInvitationOnAction(this));
  }

  @Override
  public final void bindSong(LoadMoreInfo loadMore)
  {
    NearbyView localNearbyView = this.model;
    final class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
    {
      @Override
      public final Object invoke(Object object)
      {
        PagedList podcasts = (PagedList)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(podcasts, "it");
        // Called with each loaded page; it goes to the recommendations list.
        DuetInvitationPresenterImpl.this.getView().showRecommendations(podcasts);
        return kotlin.Unit.INSTANCE;
      }

      public SuccessHandler()
      {
        super(1);
      }
    }
    final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
    {
      @Override
      public final Object invoke(Object object)
      {
        Throwable it = (Throwable)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DuetInvitationPresenterImpl.this.getView().showError(it);
        return kotlin.Unit.INSTANCE;
      }

      public ErrorHandler()
      {
        super(1);
      }
    }
    // loadNearby takes the success handler before the error handler, the reverse of the order used
    // for loadDuetBeats.
    localNearbyView.loadNearby(loadMore, new SuccessHandler(), new ErrorHandler());
  }

  @Override
  public final void playSong()
  {
    NearbyView localNearbyView = this.model;
    final class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
    {
      @Override
      public final Object invoke(Object object)
      {
        PagedList podcasts = (PagedList)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(podcasts, "it");
        // Pages from this route go to the trending list instead of recommendations.
        DuetInvitationPresenterImpl.this.getView().showTrending(podcasts);
        return kotlin.Unit.INSTANCE;
      }

      public SuccessHandler()
      {
        super(1);
      }
    }
    final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
    {
      @Override
      public final Object invoke(Object object)
      {
        Throwable it = (Throwable)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DuetInvitationPresenterImpl.this.getView().showError(it);
        return kotlin.Unit.INSTANCE;
      }

      public ErrorHandler()
      {
        super(1);
      }
    }
    // Passing null instead of a LoadMoreInfo is the only difference from bindSong's request.
    localNearbyView.loadNearby(null, new SuccessHandler(), new ErrorHandler());
  }

  @Override
  public final void start()
  {
    super.start();
    Context activity = this.context;
    if (activity != null)
      this.loader.register(activity);
  }

  @Override
  public final void stop()
  {
    this.loader.unregister();
    this.model.onCleared();
    // The base stop runs last, after the monitor and the model are shut down.
    super.stop();
  }
}
