/*
 * Adapts a CachedValue into a JsonRequestHandler so that a Scope can call it as an ordinary
 * handler. SdkCommands.registerCallback builds one from its first argument, the target map and the
 * Scope, then registers it on that Scope. When called, handle passes the message and data as a
 * two-element list to the stored value's invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONObject;

public final class ProxyCallback
        implements
        JsonRequestHandler {

    public ProxyCallback(CachedValue handler,
                  ChainedMap callback,
                  Scope context) {
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final JSONObject handle(String message, JSONObject data) {
        // The cast needs invoke's result to be a JSONObject or null; any other type throws
        // ClassCastException here.
        return (JSONObject) this.handler.invoke(
                this.callback,
                this.context,
                Arrays.asList(
                        message,
                        data)
        ).result();
    }

    public CachedValue handler;
    public ChainedMap callback;
    public Scope context;
}
