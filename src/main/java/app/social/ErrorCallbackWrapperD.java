/*
 * Adapts a PersonalizeErrorHandler to a Function1 of Throwable: invoke rejects a null throwable
 * through the Kotlin parameter check, forwards it unchanged to the stored handler and returns
 * Unit, whatever the handler returns.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import presenter.callbacks.PersonalizeErrorHandler;

public final class ErrorCallbackWrapperD extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperD(PersonalizeErrorHandler onError) {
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
