/*
 * Gives a LoadEventsTask's callback a new empty list; LoadEventsTask.onError posts it so that a
 * failed load still gets an answer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EmptyResultTask extends Task2 {
    public LoadEventsTask outer;

    public EmptyResultTask(LoadEventsTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        outer.callback.onEventsLoaded(new ArrayList<JsonPayload>());
    }
}
