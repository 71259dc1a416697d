/*
 * Forwards a beat row's two callbacks to the owning BeatAdapter's listener: stop() reaches
 * handleItem and ping() reaches visitItem, each with the beat captured at construction.
 */
package app.ui.adapter;

import app.callback3.ItemHandler;
import app.callback3.ItemVisitor;
import app.model2.Beat;
import com.garrato.karaoke.ui.adapter.item.BeatItem;

public final class BeatItemActionHandler implements BeatItem.BeatItemCallback {
    public final BeatAdapter owner;
    public final Object beat;

    @Override
    public final void stop() {
        // The listener is read from the owner at call time, so a listener set after this handler
        // was built still gets the event; with none set the call does nothing.
        ItemHandler listener = this.owner.listener;
        if (listener != null) {
            listener.handleItem((Beat) this.beat);
        }
    }

    @Override
    public final void ping() {
        ItemVisitor listener = this.owner.listener;
        if (listener != null) {
            listener.visitItem((Beat) this.beat);
        }
    }

    public BeatItemActionHandler(BeatAdapter owner, Object beat) {
        this.owner = owner;
        this.beat = beat;
    }
}
