/*
 * Passes an Integer result on to a DuetPrivacyIndexHandler stored as a Function1. invoke checks
 * the boxed value with the Kotlin expression null check, so a null Integer throws instead of
 * reaching the handler.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.DuetPrivacyIndexHandler;

public final class IntegerCallbackAdapter extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final Function1<Integer, Unit> callback;

   public IntegerCallbackAdapter(DuetPrivacyIndexHandler callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public final Unit invoke(Integer it) {
      Function1<Integer, Unit> target = this.callback;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      target.invoke(it);
      return Unit.INSTANCE;
   }
}
