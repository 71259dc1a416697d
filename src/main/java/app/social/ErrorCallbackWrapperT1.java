/*
 * Accepts a callback typed on any supertype of Throwable and stores it with an unchecked cast to
 * Function1 of Throwable. The cast is sound because such a callback accepts every Throwable.
 * invoke null-checks the error and forwards it.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperT1 extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   @SuppressWarnings("unchecked")
   public ErrorCallbackWrapperT1(Function1<? super Throwable, Unit> onError) {
      super(1);
      this.onError = (Function1<Throwable, Unit>) onError;
   }

   @Override
   public final Unit invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onError.invoke(it);
      return Unit.INSTANCE;
   }
}
