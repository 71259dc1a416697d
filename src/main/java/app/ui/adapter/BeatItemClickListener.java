/*
 * Forwards a beat row's callbacks to the UploadedBeatAdapter's actionListener: stop() calls
 * attachItem and ping() calls detachItem, each with the beat captured at construction.
 */
package app.ui.adapter;

import app.callback3.IndexedHandler;
import app.model2.Beat;
import com.garrato.karaoke.ui.adapter.item.BeatItem;

public final class BeatItemClickListener implements BeatItem.BeatItemCallback {
    public final UploadedBeatAdapter adapter;
    public final Object beat;

    @Override
    public final void stop() {
        // The listener is read at call time, not construction, so replacing the adapter's
        // actionListener takes effect on the next event; a null listener drops it.
        IndexedHandler listener = this.adapter.actionListener;
        if (listener != null) {
            listener.attachItem((Beat) this.beat);
        }
    }

    @Override
    public final void ping() {
        IndexedHandler listener = this.adapter.actionListener;
        if (listener != null) {
            listener.detachItem((Beat) this.beat);
        }
    }

    public BeatItemClickListener(UploadedBeatAdapter adapter, Object beat) {
        this.adapter = adapter;
        this.beat = beat;
    }
}
