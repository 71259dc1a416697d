/*
 * Forwards errors to the stored onError callback. invoke runs the Kotlin parameter null check
 * first, so a null never reaches the callback, and then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperT9 extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperT9(Function1<Throwable, Unit> onError) {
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
