package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class NoOpEventHandler implements AdEventListener {

    @Override
    public final void onLoad(JSONObject json, Object key, Object extra) {
        // nothing to do
    }

    @Override
    public final void onShow(JSONObject json, Object key, Object extra) {
        // nothing to do
    }

    @Override
    public final void onClick(JSONObject json, Object key, Object extra) {
        // nothing to do
    }

    @Override
    public final void onClickWithExtra(JSONObject json, Object key, Object serverKey, Object extra) {
        // nothing to do
    }

    @Override
    public final void onClose(JSONObject json, Object key, Object extra) {
        // nothing to do
    }

    @Override
    public final void onCloseWithExtra(JSONObject json, Object key, Object serverKey, Object extra) {
        // nothing to do
    }

    @Override
    public final void onError(JSONObject json, Object key, Object extra) {
        // nothing to do
    }

    @Override
    public final void onErrorWithExtra(JSONObject json, Object key, Object serverKey, Object extra) {
        // nothing to do
    }
}
