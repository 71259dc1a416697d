/*
 * Relays a Playlist result to onResult after the Kotlin parameter null check, passing the same
 * instance through and returning Unit regardless of what the callback returns.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Playlist;
import org.jetbrains.annotations.NotNull;

public final class ProfileCallbackAdapter2 extends Lambda<Unit> implements Function1<Playlist, Unit> {
   public final Function1<Playlist, Unit> onResult;

   public ProfileCallbackAdapter2(Function1<Playlist, Unit> onResult) {
      super(1);
      this.onResult = onResult;
   }

   @Override
   public final Unit invoke(@NotNull Playlist it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onResult.invoke(it);
      return Unit.INSTANCE;
   }
}
