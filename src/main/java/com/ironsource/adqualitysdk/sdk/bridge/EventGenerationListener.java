/*
 * Handles each event JSON produced by EventGenerator. It reports the event's timing, then removes
 * every key the current config lists as excluded. The trimmed JSON is wrapped in a CachedRecord,
 * purged by the config's age and submitted to the session's EventDispatcher. Finally it notifies
 * the session's listeners and, through a SendCallback that points back here, reruns the session's
 * send scheduling with active set to false. Its only state is the owning SessionSender, whose
 * dispatcher, listener list and shared static counters it uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class EventGenerationListener implements EventGenerator.EventCallback {
    /**
     * The owning session; SendCallback.execute reads it to call SessionSender.deactivate.
     */
    public final SessionSender sessionSender;

    @Override
    public void onEventGenerated(JSONObject json) {
        // Timing is reported with the untrimmed JSON, before any excluded key is removed below.
        SessionSender.getEventConfig(sessionSender).sendReport(json);
        SessionSender owner = sessionSender;
        SendCallback sendCallback = new SendCallback(this);
        int entryStep = SessionSender.sequence + 87;
        SessionSender.step = entryStep % 128;
        int marker = entryStep % 2 == 0 ? 13 : 82;
        int configStep = SessionSender.step + 115;
        SessionSender.sequence = configStep % 128;
        int configParity = configStep % 2;
        // The excluded keys come from the live config, so a config change applies to the next
        // event. Each key is removed from json in place, and keys that are not present leave it
        // unchanged.
        Iterator<String> iterator = owner.getProvider().getExcludedKeys().iterator();
        while (true) {
            if ((iterator.hasNext() ? 60 : 17) != 60) {
                int doneStep = SessionSender.step + 123;
                SessionSender.sequence = doneStep % 128;
                int doneParity = doneStep % 2;
                int one = 1;
                if ((doneParity != 0 ? 0 : 1) != 0) {
                    // The record is built from the JSON after exclusion, so excluded keys never
                    // reach the store or the listeners.
                    CachedRecord record = new CachedRecord(EventDispatcher.createRecord(json));
                    record.purge(owner.getProvider().getPurgeAge());
                    // sendCallback travels with the submitted record and is also queued below on
                    // the main thread.
                    owner.dispatcher.submitRecord(record.getStore(), sendCallback);
                    JSONObject recordJson = record.getJson();
                    ArrayList list;
                    // The copy is taken under the session's monitor, the same lock
                    // addEventListener holds, so the notify task iterates a snapshot that cannot
                    // change underneath it.
                    synchronized (owner) {
                        list = new ArrayList<>(owner.listeners);
                    }
                    // The listener notification is handed to runOrPostMain before the
                    // SendCallback, so the two tasks are given to it in that order.
                    HandlerUtils.runOrPostMain(new SessionCallbacks.ListenerNotifyTask(list, recordJson));
                    HandlerUtils.runOrPostMain(sendCallback);
                    int stepValue = SessionSender.step;
                    int sentStep = stepValue + 33;
                    SessionSender.sequence = sentStep % 128;
                    if ((sentStep % 2 != 0 ? 44 : 67) != 44) {
                        if (marker != 13) {
                            stepValue += 115;
                            SessionSender.sequence = stepValue % 128;
                            if ((stepValue % 2 != 0 ? 0 : one) == 0) {
                                try {
                                    int trap = 5 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int removeStep = SessionSender.step + 13;
            SessionSender.sequence = removeStep % 128;
            if ((removeStep % 2 != 0 ? 69 : 31) == 31) {
                json.remove(iterator.next());
                continue;
            }
            json.remove(iterator.next());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public EventGenerationListener(SessionSender sessionSender) {
        this.sessionSender = sessionSender;
    }
}
