/*
 * Boolean callback that, on a true result while ConfigLoader reports ready, starts asynchronous
 * placement handling through CryptoUtils.executeAsync with a PlacementResultHandler bound to this
 * listener and the stored placement, request, ad unit and callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PlacementListener implements AsyncStore.BooleanCallback {
    public final EventStore store;
    public String placement;
    public PlacementRequest request;
    public String adUnit;
    public StringCallback callback;

    public PlacementListener(EventStore eventStore, String str, PlacementRequest placementRequest, String str2, StringCallback stringCallback) {
        this.store = eventStore;
        this.placement = str;
        this.request = placementRequest;
        this.adUnit = str2;
        this.callback = stringCallback;
    }

    @Override
    public final void onResult(boolean result) {
        // A false result or an unready config drops the request silently, and the stored callback
        // is not invoked from here.
        if (ConfigLoader.getInstance().isReady() && result) {
            CryptoUtils.executeAsync(new PlacementResultHandler(this), this.placement, this.request, this.adUnit, this.callback);
        }
    }
}
