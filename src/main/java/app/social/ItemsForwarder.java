/*
 * Extracts the user profiles from a paged list and passes just those items to a wrapped callback.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.UserProfile2;

public final class ItemsForwarder extends Lambda implements Function1 {
    public final Function1<ArrayList<UserProfile2>, Unit> $callback;

    public ItemsForwarder(Function1 groupCallback) {
        super(1);
        this.$callback = groupCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to PagedList and held as an ItemSection, which the assignment
        // requires PagedList to be.
        ItemSection itemSection = (PagedList) obj;
        Intrinsics.checkNotNullParameter(itemSection, "it");
        // Only the items are forwarded; paging information such as whether more can be loaded is
        // not passed on.
        this.$callback.invoke(itemSection.getItems());
        return Unit.INSTANCE;
    }
}
