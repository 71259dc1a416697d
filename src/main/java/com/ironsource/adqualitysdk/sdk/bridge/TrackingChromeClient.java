/*
 * Passes two WebChromeClient events on to its WebViewTracker2. The first time progress reaches 100
 * it reports onPageReady, and each JavaScript prompt is reported as onPageStarted, carrying the
 * prompt's message text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TrackingChromeClient extends WebChromeClient {
    public boolean completed = false;
    public WebViewTracker2 owner;

    public TrackingChromeClient(WebViewTracker2 webViewTracker2) {
        this.owner = webViewTracker2;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // After completed is set here, nothing in this class clears it, so one instance reports
        // reaching 100 only once.
        if (i == 100 && !this.completed) {
            this.completed = true;
            this.owner.onPageReady(webView);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        this.owner.onPageStarted(webView, str2);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }
}
