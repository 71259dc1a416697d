/*
 * Runs on the failure path but still delivers the records it captured. It stores the first
 * placeholder list it finds as the repository's feed, then passes the same records list to the
 * callback.
 */
package app.social;

import app.model.list.PagedList;
import java.util.ArrayList;
import java.util.Iterator;

public final class PlaceholderFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList<PagedList<?>> records;
    public final kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit> callback;
    public final ExploreFeedRepository owner;

    @Override
    public final Object invoke(Object it) {
        // The Throwable is only null-checked; it does not change what the callback receives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) it, "it");
        Iterator<?> it2 = this.records.iterator();
        // Take the first list whose placeholder type is 45 as the feed.
        Object pagedList = null;
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((PagedList) next).getPlaceHolder() == 45) {
                pagedList = next;
                break;
            }
        }
        PagedList pagedList2 = (PagedList) pagedList;
        // If no list matches, the repository's existing feed is left unchanged.
        if (pagedList2 != null) {
            this.owner.feed = pagedList2;
        }
        this.callback.invoke(this.records);
        return kotlin.Unit.INSTANCE;
    }

    public PlaceholderFilter(ExploreFeedRepository owner, ArrayList records, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.records = records;
        this.callback = callback;
        this.owner = owner;
    }
}
