/*
 * Passes an error straight to onError. invoke checks e against null with the Kotlin intrinsic,
 * which throws before onError runs, and then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperG extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperG(Function1<Throwable, Unit> onError) {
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
