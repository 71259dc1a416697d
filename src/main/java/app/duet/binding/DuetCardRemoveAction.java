/*
 * Runs a swipe's play outcome: it removes the layout's top card, then passes the stored record to
 * the callback's onCardPlay. DuetCardAddAction builds it for the first list record.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import app.model2.KaraokeRecord;

public final class DuetCardRemoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final KaraokeRecord item;
    public final DiscoverDuetCardLayout layout;

    public DuetCardRemoveAction(DiscoverDuetCardLayout discoverDuetCardLayout, KaraokeRecord karaokeRecord) {
        super(0);
        this.layout = discoverDuetCardLayout;
        this.item = karaokeRecord;
    }

    @Override
    public final Object invoke() {
        // Read before removal; with no callback the card is still removed but nothing is played.
        DiscoverDuetCardLayout.Callback callback = this.layout.getCallback();
        // The card leaves the list first, as a swipe by hand does.
        this.layout.removeTopCard();
        if (callback != null) {
            callback.onCardPlay(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
