/*
 * Takes a pair holding a paged KaraokeRecord list and an optional break slot, splits it, and calls
 * the stored two-argument handler with the songs and the slot or null. filter decides whether a
 * slot of type 1 is kept.
 */
package app.social;

import app.model.list.BreakSlotData;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.FollowingResultHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingItemHandler extends Lambda<Unit> implements Function1<Pair<? extends PagedList<KaraokeRecord>, ? extends BreakSlotData<?>>, Unit> {
    public final Function2 handler;
    public final FeedPresenter filter;

    @Override
    public final Unit invoke(Pair<? extends PagedList<KaraokeRecord>, ? extends BreakSlotData<?>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        PagedList songs = (PagedList)pair.component1();
        // Example: slot type 1 with isAvailable false sends null, and the songs are still passed.
        // A type 1 slot with isAvailable true, a slot of any other type, or a null slot is passed
        // as is.
        BreakSlotData slot = (BreakSlotData)pair.component2();
        // Slots of type 1 are dropped unless enabled
        handler.invoke(songs, slot == null || (filter.isAvailable() || slot.getType() != 1) ? slot : null);
        return Unit.INSTANCE;
    }

    public FollowingItemHandler(FollowingResultHandler handler, FeedPresenter filter) {
        super(1);
        this.handler = handler;
        this.filter = filter;
    }
}
