/*
 * Takes the first record of the layout's list card and hands the host callback a
 * DuetCardRemoveAction for it, so playing that record waits until the callback chooses to run what
 * it was given.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import app.model.list.ItemSection;
import app.model2.KaraokeRecord;

public final class DuetCardAddAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiscoverDuetCardLayout layout;

    public DuetCardAddAction(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final Object invoke() {
        ItemSection listCard = this.layout.getListCard();
        // A null list card throws here; an empty one fails at get(0), and a first item that is not
        // a KaraokeRecord fails the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNull(listCard);
        KaraokeRecord karaokeRecord = (KaraokeRecord) listCard.get(0);
        DiscoverDuetCardLayout.Callback callback = this.layout.getCallback();
        if (callback != null) {
            callback.onSwipeAction(new DuetCardRemoveAction(this.layout, karaokeRecord));
        }
        return kotlin.Unit.INSTANCE;
    }
}
