/*
 * Adapts a HideErrorLogger to a plain Function1 of Throwable: invoke applies the Kotlin null check
 * to the throwable, calls the logger with it and returns Unit, ignoring whatever the logger
 * returns.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.HideErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorCallbackWrapperJ extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Function1<Throwable, Unit> onError;

   public ErrorCallbackWrapperJ(HideErrorLogger onError) {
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
