/*
 * Single-argument Kotlin function that MediaPresenterImpl.refreshList passes as the failure
 * callback of onSaveConfirmed. It casts the argument to Throwable, so any other type throws
 * ClassCastException, and shows it on the presenter's view.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorCallback extends Lambda implements Function1 {
  public final MediaPresenterImpl presenter;

  public LoadErrorCallback(final MediaPresenterImpl presenter) {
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
