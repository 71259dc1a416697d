/*
 * Adapts the Object-typed callbacks of AdEventListener to overloads that take WebView and View.
 * Those overloads are empty here, so a subclass overrides only the ones it needs. Each
 * Object-typed override casts its arguments and forwards them, but the forwarding does not keep
 * the callback name: impression goes to typed onLoad, click to typed onClose, three-argument load
 * to typed onClick, and close to typed onImpression. Only onError reaches an overload of its own
 * name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class AdEventAdapter implements AdEventListener {
    public void onImpression(JSONObject data, WebView webView, View container) {
    }

    @Override
    public void onImpression(JSONObject data, Object webView, Object container) {
        // The casts throw ClassCastException when webView is not a WebView or container is not a
        // View; a null passes through.
        onLoad(data, (WebView) webView, (View) container);
    }

    public void onClick(JSONObject data, WebView webView, View container) {
    }

    public void onClick(JSONObject data, WebView webView, Object container, View other) {
    }

    @Override
    public void onClick(JSONObject data, Object webView, Object container) {
        onClose(data, (WebView) webView, (View) container);
    }

    public void onLoad(JSONObject data, WebView webView, View container) {
    }

    @Override
    public void onLoad(JSONObject data, Object webView, Object container) {
        onClick(data, (WebView) webView, (View) container);
    }

    @Override
    public void onLoad(JSONObject data, Object webView, Object container, Object other) {
        // In the four-argument forms container stays an Object and only the last argument is cast
        // to View.
        onClose(data, (WebView) webView, container, (View) other);
    }

    public void onError(JSONObject data, WebView webView, View container) {
    }

    public void onError(JSONObject data, WebView webView, Object container, View other) {
    }

    @Override
    public void onError(JSONObject data, Object webView, Object container) {
        onError(data, (WebView) webView, (View) container);
    }

    @Override
    public void onError(JSONObject data, Object webView, Object container, Object other) {
        onError(data, (WebView) webView, container, (View) other);
    }

    public void onClose(JSONObject data, WebView webView, View container) {
    }

    public void onClose(JSONObject data, WebView webView, Object container, View other) {
    }

    @Override
    public void onClose(JSONObject data, Object webView, Object container) {
        onImpression(data, (WebView) webView, (View) container);
    }

    @Override
    public void onClose(JSONObject data, Object webView, Object container, Object other) {
        onClick(data, (WebView) webView, container, (View) other);
    }
}
