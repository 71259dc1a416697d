/*
 * Handles a click on an uploaded beat's "more" action. It reports the row position and beat id to
 * the adapter's IndexedHandler.
 */
package app.ui.adapter;

import android.view.View;

import app.callback3.IndexedHandler;
import app.model2.Beat;

public final class BeatClickListener implements View.OnClickListener {
    public final Beat item;

    public final UploadedBeatAdapter adapter;

    /**
     * Position captured when the row was bound, not read again at click time.
     */
    public final int position;

    public BeatClickListener(Beat item, UploadedBeatAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String beatId = item.getBeatId();
        // Beats without an id, or an adapter without a listener, make the click do nothing.
        if (beatId != null) {
            IndexedHandler actionListener = adapter.actionListener;
            if (actionListener != null) {
                actionListener.setLabel(position, beatId);
            }
        }
    }
}
