/*
 * Relays an ArrayList of Event objects to onSuccess after the Kotlin null check on the list. The
 * same list instance is passed through, so changes made by the callee are seen by anyone else
 * holding it.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.Event;
import org.jetbrains.annotations.NotNull;

public final class ListCallbackAdapter extends Lambda<Unit> implements Function1<ArrayList<Event>, Unit> {
   public final Function1<ArrayList<Event>, Unit> onSuccess;

   public ListCallbackAdapter(Function1<ArrayList<Event>, Unit> onSuccess) {
      super(1);
      this.onSuccess = onSuccess;
   }

   @Override
   public final Unit invoke(@NotNull ArrayList<Event> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onSuccess.invoke(it);
      return Unit.INSTANCE;
   }
}
