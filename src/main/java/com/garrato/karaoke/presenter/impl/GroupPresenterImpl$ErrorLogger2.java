/*
 * A shared callback for a Throwable that shows the error through ToastUtil.showError and returns
 * Unit. GroupPresenterImpl.requestPermissions passes INSTANCE as the failure callback of
 * repository.inviteMember.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class GroupPresenterImpl$ErrorLogger2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final GroupPresenterImpl$ErrorLogger2 INSTANCE = new GroupPresenterImpl$ErrorLogger2();

   public GroupPresenterImpl$ErrorLogger2() {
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
