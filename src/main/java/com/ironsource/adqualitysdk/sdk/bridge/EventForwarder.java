/*
 * Forwards each JSON event it receives as an SDK_EVENT broadcast through EventDispatcher, using
 * the context held by the owning task's manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventForwarder implements com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener {
    public final InitTask owner;

    public EventForwarder(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onEventReceived(JSONObject event) {
            EventDispatcher.broadcastJsonEvent(InitManager.getContext(this.owner.manager), EventKeys.SDK_EVENT, event);
    }
}
