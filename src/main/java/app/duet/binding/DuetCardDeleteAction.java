/*
 * Runs a swipe's select outcome: it reads the layout's callback, removes the top card, then
 * reports the stored record to the callback's onCardSelected.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import app.model2.KaraokeRecord;

public final class DuetCardDeleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final KaraokeRecord item;
    public final DiscoverDuetCardLayout layout;

    public DuetCardDeleteAction(DiscoverDuetCardLayout discoverDuetCardLayout, KaraokeRecord karaokeRecord) {
        super(0);
        this.layout = discoverDuetCardLayout;
        this.item = karaokeRecord;
    }

    @Override
    public final Object invoke() {
        // The callback is read before the card is removed; a null callback still removes the card
        // but reports nothing.
        DiscoverDuetCardLayout.Callback callback = this.layout.getCallback();
        // The card leaves the list first, as a swipe by hand does.
        this.layout.removeTopCard();
        if (callback != null) {
            callback.onCardSelected(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
