/*
 * Relays a PagedList of RoomMember to onPage after the Kotlin null check on the page. The same
 * page instance is passed through unchanged, and invoke returns Unit whatever the callback does.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;
import app.model2.RoomMember;
import org.jetbrains.annotations.NotNull;

public final class PagedCallbackAdapter extends Lambda<Unit> implements Function1<PagedList<RoomMember>, Unit> {
   public final Function1<PagedList<RoomMember>, Unit> onPage;

   public PagedCallbackAdapter(Function1<PagedList<RoomMember>, Unit> onPage) {
      super(1);
      this.onPage = onPage;
   }

   @Override
   public final Unit invoke(@NotNull PagedList<RoomMember> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onPage.invoke(it);
      return Unit.INSTANCE;
   }
}
