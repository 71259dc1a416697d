/*
 * Builds report messages from queued events. A subclass's buildMessage sets payload and then calls
 * wrapEvents, which copies payload, adds the current time under "timestamp" and attaches the event
 * array; eventToJson converts one queued event. wrapEvents needs payload to be set first, and it
 * returns an empty string while payload is null.
 */
package app.events;

import android.text.TextUtils;

import com.ironsource.mediationsdk.a.c_2;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventReport {
    public JSONObject payload;
    public String name;
    /**
     * Picks the array key in wrapEvents: 2 gives "InterstitialEvents", and any other value gives
     * "events".
     */
    public int type;

    public abstract String getEventName();

    public abstract String buildMessage(ArrayList<c_2> eventsQueue, JSONObject appData);

    public abstract String getUrl();

    public static JSONObject eventToJson(c_2 event) {
        JSONObject jsonEvent = null;
        try {
            if (!TextUtils.isEmpty(event.c())) {
                // Keys from the parsed text are kept, but the eventId and timestamp put below
                // replace any keys with the same names.
                jsonEvent = new JSONObject(event.c());
            } else {
                jsonEvent = new JSONObject();
            }


            //put event id
            jsonEvent.put("eventId", event.a());

            //put time stamp
            jsonEvent.put("timestamp", event.b());

        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON in c() drops the whole event, because the method then returns null.
            jsonEvent = null;
        }

        return jsonEvent;
    }

    public final String wrapEvents(JSONArray events) {
        try {
            if (this.payload != null) {
                // Parsing payload's text makes a copy, so payload itself never gains the added
                // keys.
                JSONObject jsonMessage = new JSONObject(this.payload.toString());

                //put time stamp
                jsonMessage.put("timestamp", IronSourceUtils.getTimeStamp());

                //put events
                jsonMessage.put(this.type != 2 ? "events" : "InterstitialEvents", events);

                return jsonMessage.toString();
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }
}
