/*
 * Success listener for the messaging token task in LoginPresenterImpl.finishActivity. It casts the
 * result to String and subscribes it through the login view.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.LoginView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenCallback extends Lambda implements Function1 {
  public final LoginView loginView;

  public TokenCallback(final LoginView loginView) {
    super(1);
    this.loginView = loginView;
  }

  @Override
  public Object invoke(final Object o) {
    final String s = (String) o;
    final LoginView loginView = this.loginView;
    loginView.subscribeToken(s);
    return Unit.INSTANCE;
  }
}
