/*
 * A no-argument Kotlin function object that passes its stored card to the layout's callback as
 * moved. The callback is fetched from the layout each time invoke runs, not at construction, so
 * whatever callback the layout holds at that moment is the one used.
 */
package com.garrato.karaoke.ui.widget.layout;

import kotlin.Unit;
import app.model2.KaraokeRecord;

import kotlin.jvm.internal.Lambda;

public final class DuetCardDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final DiscoverDuetCardLayout layout;
    public final KaraokeRecord card;

    public DuetCardDismissAction(DiscoverDuetCardLayout layout, KaraokeRecord card) {
        super(0);
        this.layout = layout;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Reports the card as moved. Without a callback nothing happens and Unit.INSTANCE is still
        // returned.
        final DiscoverDuetCardLayout.Callback callback = layout.getCallback();
        if (callback != null) {
            callback.onCardMoved(card);
        }
        return Unit.INSTANCE;
    }
}
