/*
 * Adapts a no-argument cancel action to a one-argument Throwable callback: invoke checks that the
 * throwable is non-null, then ignores it, runs onCancel and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CancelCallbackWrapper extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function0<Unit> onCancel;

   public CancelCallbackWrapper(Function0<Unit> onCancel) {
      super(1);
      this.onCancel = onCancel;
   }

   @Override
   public final Unit invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onCancel.invoke();
      return Unit.INSTANCE;
   }
}
