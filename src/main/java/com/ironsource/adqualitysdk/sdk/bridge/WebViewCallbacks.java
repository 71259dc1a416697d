/*
 * Callbacks for WebView events: load errors with URL and message, resource loads with a flag, page
 * start with its URL, and page readiness.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onError(WebView webView, String url, String message);

    void onLoadResource(WebView webView, String url, boolean flag);

    void onPageReady(WebView webView);

    void onPageStarted(WebView webView, String url);
}
