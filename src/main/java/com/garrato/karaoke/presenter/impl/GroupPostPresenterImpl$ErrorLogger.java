/*
 * A shared callback for a Throwable that shows the error through ToastUtil.showError and returns
 * Unit. GroupPostPresenterImpl.clearCache passes INSTANCE as the failure callback of
 * repository.unfollowGroup.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class GroupPostPresenterImpl$ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final GroupPostPresenterImpl$ErrorLogger INSTANCE = new GroupPostPresenterImpl$ErrorLogger();

   public GroupPostPresenterImpl$ErrorLogger() {
      // Arity 1 for Kotlin's Lambda, matching the single Throwable parameter of invoke.
      super(1);
   }

   @Override
   public Unit invoke(Throwable throwable) {
      NotificationSettingsView settings = ToastUtil.settings;
      ToastUtil.showError(throwable);
      return Unit.INSTANCE;
   }
}
