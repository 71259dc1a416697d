/*
 * Delivers the list a LoadEventsTask built to that task's callback; the task posts it to the main
 * thread once all stored values are handled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class EventsResultTask extends Task2 {
    public LoadEventsTask outer;
    public List<JsonPayload> events;

    public EventsResultTask(LoadEventsTask outer, ArrayList<JsonPayload> events) {
        this.outer = outer;
        this.events = events;
    }

    @Override
    public final void run() {
        outer.callback.onEventsLoaded(events);
    }
}
