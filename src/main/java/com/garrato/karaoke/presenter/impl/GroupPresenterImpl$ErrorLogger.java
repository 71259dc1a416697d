/*
 * A shared callback for a Throwable that shows the error through ToastUtil.showError and returns
 * Unit. GroupPresenterImpl.refreshList passes INSTANCE as the failure callback of
 * repository.joinGroup.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class GroupPresenterImpl$ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final GroupPresenterImpl$ErrorLogger INSTANCE = new GroupPresenterImpl$ErrorLogger();

   public GroupPresenterImpl$ErrorLogger() {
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
