/*
 * Singleton Kotlin one-argument function that rejects a null Throwable, shows it as an error toast
 * through ToastUtil.showError and returns Unit; the suggestion presenter passes it as the error
 * handler when following a suggested user.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger
  extends Lambda<Unit>
  implements Function1<Throwable, Unit>
{
  public static final ErrorLogger INSTANCE = new ErrorLogger();
  
  public ErrorLogger()
  {
    super(1);
  }
  
  @Override
  public final Unit invoke(Throwable e)
  {
    Intrinsics.checkNotNullParameter(e, "e");
    ToastUtil.showError(e);
    return Unit.INSTANCE;
  }
}
