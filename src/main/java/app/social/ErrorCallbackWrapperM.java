/*
 * Relays an error to onError unchanged. invoke first checks e with the Kotlin null check, which
 * throws before the callback runs, and always returns Unit afterwards.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperM extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperM(Function1<Throwable, Unit> onError) {
      super(1);
      this.onError = onError;
   }

   @Override
   public final Unit invoke(@NotNull Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      this.onError.invoke(e);
      return Unit.INSTANCE;
   }
}
