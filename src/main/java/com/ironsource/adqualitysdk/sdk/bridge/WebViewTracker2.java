/*
 * Keeps one tracker per WebView and passes its events on to registered listeners. The constructor
 * wraps the WebView in a WebViewClientHook and installs a TrackingViewClient and a
 * TrackingChromeClient, both of which call back into this object. Each of the four callback
 * methods then relays the event to every non-null listener. Trackers are found through a static
 * WeakHashMap keyed by WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.WeakHashMap;

public class WebViewTracker2 implements WebViewCallbacks {
    public static WeakHashMap<WebView, WebViewTracker2> instances = new WeakHashMap<>();
    /**
     * Because this is a HashSet, adding the same listener twice registers it once, and the order
     * in which listeners are called is not defined.
     */
    public HashSet<WebViewCallbacks> listeners = new HashSet<>();
    public boolean delegateUnhandled;
    public String urlPrefix;
    public WebViewClientHook webViewHost;

    public WebViewTracker2(WebView webView, String urlPrefix, boolean delegateUnhandled) {
        this.urlPrefix = urlPrefix;
        this.webViewHost = new WebViewClientHook(webView);
        this.delegateUnhandled = delegateUnhandled;
        this.webViewHost.installWebViewClient(new TrackingViewClient(this));
        this.webViewHost.installChromeClient(new TrackingChromeClient(this));
    }

    /**
     * If a tracker already exists for the WebView it is returned and str and z are ignored, so
     * only the first call for a WebView sets its prefix and delegate setting.
     */
    public static WebViewTracker2 getInstance(WebView webView, String str, boolean z) {
        WebViewTracker2 webViewTracker2 = (WebViewTracker2) instances.get(webView);
        if (webViewTracker2 != null) {
            return webViewTracker2;
        }
        WebViewTracker2 webViewTracker22 = new WebViewTracker2(webView, str, z);
        instances.put(webView, webViewTracker22);
        return webViewTracker22;
    }

    @Override
    public final void onLoadResource(WebView webView, String str, boolean z) {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException.
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(this.listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onLoadResource(webView, str, z);
            }
        }
    }

    @Override
    public final void onError(WebView webView, String str, String str2) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(this.listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onError(webView, str, str2);
            }
        }
    }

    @Override
    public final void onPageReady(WebView webView) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(this.listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageReady(webView);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(this.listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageStarted(webView, str);
            }
        }
    }

    public final void addListener(WebViewCallbacks webViewCallbacks) {
        this.listeners.add(webViewCallbacks);
    }

    public final void removeListener(WebViewCallbacks webViewCallbacks) {
        this.listeners.remove(webViewCallbacks);
    }

    public final WebView getWebView() {
        return this.webViewHost.getWebView();
    }

    public final DelegateProvider getState() {
        return this.webViewHost.getClientProvider();
    }

    public final boolean isPageLoaded() {
        return this.webViewHost.isAttached();
    }

    /**
     * The new TrackingViewClient starts with originalUrl null and both flags false, so earlier
     * navigation state is not carried over.
     */
    public final void reattachViewClient() {
        this.webViewHost.installWebViewClient(new TrackingViewClient(this));
    }

    /**
     * The new TrackingChromeClient starts with completed false, so the next time progress reaches
     * 100 it reports onPageReady again.
     */
    public final void reattachChromeClient() {
        this.webViewHost.installChromeClient(new TrackingChromeClient(this));
    }
}
