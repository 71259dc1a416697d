/*
 * Tracks a privacy level and syncs it with the model. Attaching a view subscribes a
 * DuetPrivacyIndexHandler, which wraps this presenter, to the model's onScoreChanged. setCount
 * stores a level and shows it. increment sends the stored level to model.showScore and reports
 * either an error or the empty state to the view.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.BaseView;
import app.callback2.EqualizerView;

import presenter.callbacks.DuetPrivacyIndexHandler;

import app.presenter.CounterPresenter;

import app.social.DuetPrivacyPresenter;

import app.view.ScoreView;

public final class DuetPrivacyPresenterImpl extends BasePresenterImpl<EqualizerView>
  implements CounterPresenter
{
  /**
   * Starts at 0 and is changed only by setCount.
   */
  public int privacyLevel;
  public final ScoreView model;

  public DuetPrivacyPresenterImpl(DuetPrivacyPresenter model)
  {
    this.model = model;
  }

  @Override
  public final void attachPresenter(EqualizerView view)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.attachPresenter(view);
    // Subscribes only after the base attach, so the view is set by the time the handler can call
    // back into this presenter.
    this.model.onScoreChanged(new DuetPrivacyIndexHandler(this));
  }

  @Override
  public final void setCount(int consecutiveNumber)
  {
    this.privacyLevel = consecutiveNumber;
    // The value is shown exactly as given; no range is checked.
    getView().showCount(consecutiveNumber);
  }

  @Override
  public final void increment()
  {
    ScoreView localScoreView = this.model;
    // The current level is read once here. For example, after setCount(2) the model receives 2,
    // and privacyLevel itself is not changed by this method.
    int number = this.privacyLevel;
    final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
    {
      @Override
      public final Object invoke(Object object)
      {
        Throwable it = (Throwable)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DuetPrivacyPresenterImpl.this.getView().showError(it);
        return kotlin.Unit.INSTANCE;
      }

      public ErrorHandler()
      {
        super(1);
      }
    }
    final class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
    {
      @Override
      public final Object invoke()
      {
        // Success carries no value; the view only switches to its empty state.
        DuetPrivacyPresenterImpl.this.getView().showEmpty();
        return kotlin.Unit.INSTANCE;
      }

      public SuccessHandler()
      {
        super(0);
      }
    }
    localScoreView.showScore(number, new ErrorHandler(), new SuccessHandler());
  }
}
