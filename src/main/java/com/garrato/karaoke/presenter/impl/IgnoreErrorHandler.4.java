/*
 * Singleton one-argument error handler that only checks the Throwable is not null and then
 * discards it, returning Unit; the suggestion presenter uses it so a failure to load more
 * suggestions produces no message.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
