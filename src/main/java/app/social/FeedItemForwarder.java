/*
 * Adapts a pair of paging list and break slot from the feed into the two-argument onItem callback,
 * filtering the break slot through FeedPresenter.isAvailable before passing both on.
 */
package app.social;

import app.model.list.BreakSlotData;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedItemForwarder extends Lambda implements Function1 {
    public final Function2<PagingList<KaraokeRecord>, BreakSlotData<?>, Unit> $onItem;
    public final FeedPresenter this$0;

    public FeedItemForwarder(Function2<PagingList<KaraokeRecord>, BreakSlotData<?>, Unit> onItem, FeedPresenter feedPresenter) {
        super(1);
        this.$onItem = onItem;
        this.this$0 = feedPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<? extends PagingList<KaraokeRecord>, ? extends BreakSlotData<?>> pair = (Pair) obj;
        // Only the pair itself is null-checked; its two components go on without checks.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        PagingList pagingList = (PagingList) pair.component1();
        // Example outcomes: a null slot passes as null, a slot of type 2 passes unchanged, and a
        // type 1 slot passes only while isAvailable is true, otherwise onItem gets null.
        BreakSlotData<?> breakSlotData = pair.component2();
        // A break slot of type 1 is dropped unless the presenter reports it as available.
        this.$onItem.invoke(pagingList, breakSlotData == null || this.this$0.isAvailable() || (breakSlotData.getType() != 1) ? (BreakSlotData) breakSlotData : null);
        return Unit.INSTANCE;
    }
}
