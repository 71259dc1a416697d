package com.garrato.karaoke.presenter.impl;

import app.kotlin.Unit;

import qi.Function1;

import ri.Intrinsics;
import ri.Lambda;

/**
 * Shared error callback that discards the throwable. Only a null argument fails, through the
 * parameter check.
 */
public final class IgnoreErrorHandler
  extends Lambda
  implements Function1<Throwable, Unit>
{
  public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();
  
  public IgnoreErrorHandler()
  {
    super(1);
  }
  
  @Override
  public final Unit invoke(Throwable it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }
}
