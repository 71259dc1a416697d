/*
 * Single-argument Kotlin function that MediaPresenterImpl.clearInput passes as the failure
 * callback of onDeleteConfirmed. It casts the argument to Throwable, so any other type throws
 * ClassCastException, and shows it on the presenter's view.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorCallback extends Lambda implements Function1 {
  public final MediaPresenterImpl presenter;

  public ShowErrorCallback(final MediaPresenterImpl presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(final Object o) {
    final Throwable t = (Throwable) o;
    final MediaPresenterImpl mediaPresenterImpl = this.presenter;
    mediaPresenterImpl.getView().showError(t);
    return Unit.INSTANCE;
  }
}
