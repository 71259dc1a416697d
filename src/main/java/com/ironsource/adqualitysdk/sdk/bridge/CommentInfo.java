package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends loaded events for a {@link SessionSender} and resumes it when done.
 */
public final class CommentInfo implements ResponseListener, EventDispatcher.EventsCallback {

    public SessionSender owner;

    /**
     * Constructs
     * @param sender    the owning 'Session Sender'
     * */
    public CommentInfo(SessionSender sender) {
        this.owner = sender;
    }

    /**
     * Resumes and deactivates the 'Session Sender' when the request succeeds.
     *
     * @param responseCallback      Managed HTTP response data
     * */
    @Override
    public final void onSuccess(HttpResponse responseCallback) {
        SessionSender.resume(owner);
        SessionSender.deactivate(owner);
    }

    /**
     * Resumes the 'Session Sender' when a failure occurs.
     *
     * @param responseCallback Managed HTTP response data
     * @param errorBody          Value of the HTTP response error body
     */
    @Override
    public final void onFailure(HttpResponse responseCallback, String errorBody) {
        SessionSender.resume(owner);
    }

    /**
     * @see EventDispatcher.EventsCallback
     **/
    @Override
    public final void onEventsLoaded(List<JsonStore> events) {
        if (events == null || events.isEmpty()) {
            SessionSender.resume(owner);
            return;
        }
        try {
            final PriorityQueue<CachedRecord> list = new PriorityQueue<>();
            for (JsonStore json : events) {
                list.add(new CachedRecord(json));
            }
            CachedRecord e;
            final ArrayList<CachedRecord> filtered = new ArrayList<>();
            while ((e = list.poll()) != null) {
                if (SessionSender.canSendEvent(owner, e)) {
                    if (TextUtils.isEmpty(e.getName())) {
                        e.setValue(owner.eventSender.getSettings().getUserId());
                    }

                    filtered.add(e);
                } else {
                    SessionSender.getDispatcher(owner).storeRecord(e.getStore());
                }
            }
            if (!filtered.isEmpty()) {
                JSONArray array = new JSONArray();
                for (CachedRecord record : filtered) {
                    JSONObject object = record.toJson();
                    // copy the timestamp under a second key when it is missing
                    if (!object.has(SessionSender.decodeString(-66, -963344640, (short) 0, (byte) 0, -1888043472).intern())) {
                        try {
                            object.put(SessionSender.decodeString(-66, -963344640, (short) 0, (byte) 0, -1888043472).intern(),
                                    object.optLong(ConfigKeys.timestampKey));
                        } catch (JSONException ignored) {
                        }
                    }
                    if (owner.eventFilter.matches(object)) {
                        owner.recordStore.update(record.getStore(), null);
                    }
                    array.put(object);
                }
                owner.eventSender.send(array, owner.configStore.getConfig().getEndpoint(),
                        new EventsSentCallback(owner, array, filtered, this));
            } else {
                SessionSender.resume(owner);
            }
        } catch (final Exception e) {
            SessionSender.resume(owner);
        }
    }
}
