package com.garrato.karaoke.ui.widget.layout;

import kotlin.Unit;
import app.model2.KaraokeRecord;

import kotlin.jvm.internal.Lambda;

public final class DuetCardSwipeLeftAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final DiscoverDuetCardLayout layout;
    public final KaraokeRecord card;

    public DuetCardSwipeLeftAction(DiscoverDuetCardLayout layout, KaraokeRecord card) {
        super(0);
        this.layout = layout;
        this.card = card;
    }

    /**
     * Always reports the card as selected. Without a callback nothing happens and Unit.INSTANCE is still
     * returned.
     */
    @Override
    public final Object invoke() {
        final DiscoverDuetCardLayout.Callback callback = layout.getCallback();
        if (callback != null) {
            callback.onCardSelected(card);
        }
        return Unit.INSTANCE;
    }
}
