/*
 * Forwards a non-null PagedList of RoomMember items unchanged to the wrapped callback and returns
 * Unit.INSTANCE. The cast is unchecked, so the element type is not verified here, and a null
 * argument fails the Kotlin check.
 */
package app.social;

import kotlin.Unit;
import app.model2.RoomMember;
import app.model.list.PagedList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagedSectionsAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<RoomMember>, Unit> callback;

    public PagedSectionsAdapter(Function1 sectionCallback) {
        super(1);
        this.callback = sectionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<RoomMember> pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
