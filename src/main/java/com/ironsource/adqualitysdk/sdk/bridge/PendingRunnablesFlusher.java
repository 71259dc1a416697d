/*
 * When notified of completion, drains the pending runnables of an EventStore and runs each of them
 * in list order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingRunnablesFlusher implements Callback {
    public EventStore store;

    public PendingRunnablesFlusher(EventStore eventStore) {
        this.store = eventStore;
    }

    @Override
    public final void onComplete() {
        ArrayList arrayList;
        // The pending list is copied and cleared under this object's lock and the runnables then
        // run outside it, so a runnable that adds new pending work does not modify the list being
        // iterated.
        synchronized (this) {
            arrayList = new ArrayList(EventStore.getPending(this.store));
            EventStore.getPending(this.store).clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
