/*
 * Background half of getAsync: reads the key from the store on the handler thread, then passes the
 * result in a GetValueResultTask to HandlerUtils.runOrPostMain, which delivers it to the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class GetValueTask extends BaseTask {
    public final AsyncStore.StringCallback callback;

    public AsyncStore store;
    public String key;

    public GetValueTask(AsyncStore asyncStore, String str, AsyncStore.StringCallback stringCallback) {
        this.store = asyncStore;
        this.key = str;
        this.callback = stringCallback;
    }

    @Override
    public final void execute() {
        HandlerUtils.runOrPostMain(new GetValueResultTask(this, this.store.get(this.key)));
    }
}
