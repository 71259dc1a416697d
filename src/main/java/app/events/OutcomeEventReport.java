/*
 * Outcome report that turns an event queue into one message. buildMessage stores the payload,
 * converts each queued event with eventToJson and hands the array to wrapEvents. Events whose
 * conversion returns null are skipped, so a queue of three with one malformed event yields two
 * entries.
 */
package app.events;

import com.ironsource.mediationsdk.a.c_2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutcomeEventReport extends EventReport {
    public OutcomeEventReport(int type) {
        this.type = type;
    }

    @Override
    public final String getEventName() {
        return "outcome";
    }

    @Override
    public final String buildMessage(ArrayList<c_2> eventsQueue, JSONObject appData) {
        // An empty object in place of a null appData keeps wrapEvents from returning an empty
        // string.
        this.payload = appData != null ? appData : new JSONObject();

        JSONArray jsonEvents = new JSONArray();
        // A null or empty queue still produces a message, with an empty event array.
        if (eventsQueue != null && !eventsQueue.isEmpty()) {
            Iterator<c_2> queueIterator = eventsQueue.iterator();

            while (queueIterator.hasNext()) {
                JSONObject jsonEvent = eventToJson(queueIterator.next());
                if (jsonEvent != null) {
                    jsonEvents.put(jsonEvent);
                }
            }
        }

        return this.wrapEvents(jsonEvents);
    }

    @Override
    public final String getUrl() {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }
}
