/*
 * A shared callback for a Throwable that drops the error and returns Unit. Failures of
 * repository.loadGroupDetail in GroupPresenterImpl.showRetry therefore leave the view unchanged.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPresenterImpl$IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final GroupPresenterImpl$IgnoreErrorHandler INSTANCE = new GroupPresenterImpl$IgnoreErrorHandler();

   public GroupPresenterImpl$IgnoreErrorHandler() {
      super(1);
   }

   @Override
   public Unit invoke(Throwable throwable) {
      return Unit.INSTANCE;
   }
}
