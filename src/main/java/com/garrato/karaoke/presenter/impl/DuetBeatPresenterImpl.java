/*
 * Loads duet beats for a path stored by setTitle and passes each page or error to the view.
 * setSortOrder starts a load, with its LoadMoreInfo as the paging argument, only while that path
 * is non-blank. A NetworkMonitor, built with hide and show actions that wrap this presenter, is
 * registered in start when a context exists. stop unregisters it and clears the model.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.callback2.PodcastView;

import presenter.callbacks.DuetBeatHideAction;
import presenter.callbacks.DuetBeatShowAction;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.SortView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.view.CommentView;

public final class DuetBeatPresenterImpl extends BasePresenterImpl<PodcastView>
  implements SortView
{
  /**
   * Set to true by the constructor.
   */
  public boolean loading;
  public NetworkMonitor loader;
  public final CommentView model;
  /**
   * Written only by setTitle. While it is null or blank, setSortOrder does nothing.
   */
  public String audioPath;

  public DuetBeatPresenterImpl(BeatListPresenter model)
  {
    this.model = model;
    this.loading = true;
    this.loader = new NetworkMonitor(new DuetBeatHideAction(this), new DuetBeatShowAction(this));
  }

  /**
   * A load happens only when audioPath is non-null and StringsKt.isBlank returns false for it. Otherwise
   * neither handler runs and the view gets nothing.
   */
  @Override
  public final void setSortOrder(LoadMoreInfo loadMore)
  {
    CharSequence localCharSequence = this.audioPath;
    // Inverted flag where 0 means load. For example, null or "  " gives 1 and the load is skipped,
    // while "beat.m4a" gives 0.
    int bool = (localCharSequence != null) && (!kotlin.text.StringsKt.isBlank(localCharSequence)) ? 0 : 1;
    if (bool == 0)
    {
      CommentView localCommentView = this.model;
      String str = this.audioPath;
      kotlin.jvm.internal.Intrinsics.checkNotNull(str);
      final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
      {
        @Override
        public final Object invoke(Object object)
        {
          Throwable it = (Throwable)object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          // Runs when the model reports a failure; the throwable goes straight to the view.
          DuetBeatPresenterImpl.this.getView().showError(it);
          return kotlin.Unit.INSTANCE;
        }

        public ErrorHandler()
        {
          super(1);
        }
      }
      final class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
      {
        @Override
        public final Object invoke(Object object)
        {
          PagedList podcasts = (PagedList)object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(podcasts, "it");
          // Runs with each loaded page; the page is shown as suggestions.
          DuetBeatPresenterImpl.this.getView().showSuggestions(podcasts);
          return kotlin.Unit.INSTANCE;
        }

        public SuccessHandler()
        {
          super(1);
        }
      }
      // This call takes the error handler before the success handler.
      localCommentView.loadDuetBeats(str, loadMore, new ErrorHandler(), new SuccessHandler());
    }
  }

  @Override
  public final void setTitle(String id)
  {
    this.audioPath = id;
  }

  @Override
  public final void start()
  {
    super.start();
    Context activity = this.context;
    // Without a context the monitor is not registered, yet stop still calls unregister on it.
    if (activity != null)
      this.loader.register(activity);
  }

  @Override
  public final void stop()
  {
    this.loader.unregister();
    // The model is cleared after the monitor is unregistered.
    this.model.onCleared();
  }
}
