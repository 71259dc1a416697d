/*
 * Forwards each Throwable it receives to onError after the Kotlin non-null parameter check and
 * returns Unit; apart from that check and the call, it has no state or handling of its own.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperF extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperF(Function1<Throwable, Unit> onError) {
      super(1);
      this.onError = onError;
   }

   @Override
   public final Unit invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onError.invoke(it);
      return Unit.INSTANCE;
   }
}
