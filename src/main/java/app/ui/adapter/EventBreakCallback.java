/*
 * Relays the event banner slot's two actions, a banner tap and a document url, to the
 * FeedAdapter's listener. The listener is read at each call, and the action does nothing while it
 * is null.
 */
package app.ui.adapter;

import app.callback3.MixedEvents;
import app.model2.Banner2;

import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem;

public final class EventBreakCallback implements EventBreakSlotItem.EventBreakSlotListener {
    public final FeedAdapter presenter;

    public EventBreakCallback(FeedAdapter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onBatch(Banner2 item) {
        MixedEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onBatch(item);
        }
    }

    @Override
    public void onDocument(String url) {
        MixedEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onDocument(url);
        }
    }
}
