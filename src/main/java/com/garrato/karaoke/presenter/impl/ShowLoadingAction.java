/*
 * No-argument Kotlin function used as the success callback of MediaPresenterImpl.clearInput.
 * Invoking it enables the presenter's view and returns Unit.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
  public final MediaPresenterImpl presenter;

  public ShowLoadingAction(final MediaPresenterImpl presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public Object invoke() {
    this.presenter.getView().setEnabled(true);
    return Unit.INSTANCE;
  }
}
