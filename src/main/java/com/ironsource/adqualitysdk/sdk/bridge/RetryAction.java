/*
 * Action that removes itself from the EventStore queue reached through its PlacementResultHandler,
 * then processes the stored request again with its callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RetryAction implements VoidAction {
    public PlacementResultHandler parent;
    public PlacementRequest request;
    public StringCallback callback;

    public RetryAction(PlacementResultHandler handler, PlacementRequest placementRequest, StringCallback stringCallback) {
        this.parent = handler;
        this.request = placementRequest;
        this.callback = stringCallback;
    }

    @Override
    public final void perform() {
        // Removal comes first, so the queue no longer holds this action when processing starts.
        EventStore.getStore(this.parent.outer.store).getQueue().remove(this);
        EventStore.process(this.parent.outer.store, this.request, this.callback);
    }
}
