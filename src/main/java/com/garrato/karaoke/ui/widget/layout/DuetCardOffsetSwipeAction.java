/*
 * A no-argument Kotlin function object that picks a callback event for its card from the sign of
 * the stored offset. The layout's callback is looked up only at invoke time.
 */
package com.garrato.karaoke.ui.widget.layout;

import kotlin.Unit;
import app.model2.KaraokeRecord;

import kotlin.jvm.internal.Lambda;

public final class DuetCardOffsetSwipeAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final float offset;
    public final DiscoverDuetCardLayout layout;
    public final KaraokeRecord card;

    public DuetCardOffsetSwipeAction(float offset, DiscoverDuetCardLayout layout, KaraokeRecord card) {
        super(0);
        this.offset = offset;
        this.layout = layout;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Only a strictly negative offset reports selection. Zero, positive and NaN offsets report
        // play, so -0.5f selects and 0f plays.
        if (offset < 0) {
            final DiscoverDuetCardLayout.Callback callback = layout.getCallback();
            if (callback != null) {
                callback.onCardSelected(card);
            }
        } else {
            final DiscoverDuetCardLayout.Callback callback = layout.getCallback();
            if (callback != null) {
                callback.onCardPlay(card);
            }
        }
        return Unit.INSTANCE;
    }
}
