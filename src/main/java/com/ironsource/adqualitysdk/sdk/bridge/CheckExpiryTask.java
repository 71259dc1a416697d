/*
 * Background half of checkExpiryAsync: run on the shared handler, it computes isExpired for the
 * saved key and ttl, then hands the boolean in an ExpiryResultTask to HandlerUtils.runOrPostMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CheckExpiryTask extends BaseTask {
    public AsyncStore store;
    public String key;
    public long ttl;
    public final AsyncStore.BooleanCallback callback;

    public CheckExpiryTask(AsyncStore asyncStore, String str, long j, AsyncStore.BooleanCallback booleanCallback) {
        this.store = asyncStore;
        this.key = str;
        this.ttl = j;
        this.callback = booleanCallback;
    }

    @Override
    public final void execute() {
        HandlerUtils.runOrPostMain(new ExpiryResultTask(this, this.store.isExpired(this.key, this.ttl)));
    }
}
