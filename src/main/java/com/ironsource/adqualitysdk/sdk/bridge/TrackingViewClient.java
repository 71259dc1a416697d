/*
 * Reports WebView navigation to its WebViewTracker2. A URL that starts with the owner's urlPrefix
 * is treated as a message: the rest of the URL goes to onError, and the load is stopped. Any other
 * URL goes to onLoadResource with a flag, and is then either handled by WebViewClientFactory or
 * left to the WebView. The page start and finish callbacks report onPageReady and keep loading,
 * loadedOnce and originalUrl current for that flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TrackingViewClient extends WebViewClient {
    public String originalUrl = null;
    public boolean loadedOnce = false;
    public boolean loading = false;
    public WebViewTracker2 owner;

    public TrackingViewClient(WebViewTracker2 webViewTracker2) {
        this.owner = webViewTracker2;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-based overload delegates here, so both callback forms share one path.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean z;
        if (str.startsWith(this.owner.urlPrefix)) {
            this.originalUrl = webView.getOriginalUrl();
            // The prefix is cut off; for example, prefix "abc:" and URL "abc:done" pass "done" to
            // onError.
            String substring = str.substring(this.owner.urlPrefix.length());
            this.owner.onError(webView, this.owner.urlPrefix, substring);
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
        // The flag is true when a navigation arrives while a page is loading after an earlier one
        // has finished, or when the WebView's original URL differs from the one first recorded.
        this.owner.onLoadResource(webView, str, this.loading && this.loadedOnce
                || webView.getOriginalUrl() != null && this.originalUrl != null && !webView.getOriginalUrl().equals(this.originalUrl));
        this.loadedOnce = true;
        this.loading = false;
        DelegateProvider clientProvider = this.owner.webViewHost.getClientProvider();
        // Only handle the URL here when no custom client has been installed
        if ((clientProvider.getWebViewClient() == null || clientProvider.getWebViewClient().getClass().equals(WebViewClient.class)) && this.owner.delegateUnhandled) {
            return WebViewClientFactory.handleUrl(webView, str);
        }
        // Returning false lets the WebView load the URL itself.
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.owner.onPageReady(webView);
        this.loading = false;
        this.loadedOnce = true;
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.owner.onPageReady(webView);
        this.loading = true;
    }
}
