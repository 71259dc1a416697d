/*
 * Adapts the untyped AdEventListener callbacks to typed overloads. Each Object-based override
 * casts holder to WebView and the last argument to Activity, then calls a typed method with an
 * empty body, so behaviour comes only from overriding the typed forms. The routing crosses names:
 * shown goes to the typed closed, closed to shown, loaded to failed, failed to loaded, and
 * four-argument loaded to four-argument clicked. Clicked and the four-argument closed and failed
 * keep their names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class PagedCardList implements AdEventListener {
    @Override
    public void onAdShown(JSONObject config, Object holder, Object containerView) {
        // A holder that is not a WebView, or a last argument that is not an Activity, fails the
        // cast with ClassCastException before any handler runs. A null value passes both casts.
        onAdClosed(config, (WebView) holder, (Activity) containerView);
    }

    /**
     * Reached only from the Object-based onAdClosed with three arguments.
     */
    public void onAdShown(JSONObject config, WebView holder, Activity containerView) {
    }

    @Override
    public void onAdClicked(JSONObject config, Object holder, Object containerView) {
        onAdClicked(config, (WebView) holder, (Activity) containerView);
    }

    public void onAdClicked(JSONObject config, WebView holder, Activity containerView) {
    }

    /**
     * Receives the four-argument onAdLoaded, with data passed through uncast.
     */
    public void onAdClicked(JSONObject config, WebView holder, Object data, Activity containerView) {
    }

    @Override
    public void onAdLoaded(JSONObject config, Object holder, Object containerView, Object containerView2) {
        onAdClicked(config, (WebView) holder, containerView, (Activity) containerView2);
    }

    @Override
    public void onAdLoaded(JSONObject config, Object holder, Object containerView) {
        onAdFailed(config, (WebView) holder, (Activity) containerView);
    }

    /**
     * Reached only from the Object-based onAdFailed with three arguments.
     */
    public void onAdLoaded(JSONObject config, WebView holder, Activity containerView) {
    }

    @Override
    public void onAdClosed(JSONObject config, Object holder, Object containerView) {
        onAdShown(config, (WebView) holder, (Activity) containerView);
    }

    /**
     * Reached only from the Object-based onAdShown.
     */
    public void onAdClosed(JSONObject config, WebView holder, Activity containerView) {
    }

    @Override
    public void onAdClosed(JSONObject config, Object holder, Object data, Object containerView) {
        onAdClosed(config, (WebView) holder, data, (Activity) containerView);
    }

    public void onAdClosed(
            JSONObject config,
            WebView holder,
            Object data,
            Activity containerView
    ) {
    }

    @Override
    public void onAdFailed(JSONObject config, Object holder, Object containerView) {
        onAdLoaded(config, (WebView) holder, (Activity) containerView);
    }

    /**
     * Reached only from the Object-based onAdLoaded with three arguments.
     */
    public void onAdFailed(JSONObject config, WebView holder, Activity containerView) {
    }

    @Override
    public void onAdFailed(JSONObject config, Object holder, Object data, Object containerView) {
        onAdFailed(config, (WebView) holder, data, (Activity) containerView);
    }

    public void onAdFailed(
            JSONObject config,
            WebView holder,
            Object data,
            Activity containerView
    ) {
    }
}
