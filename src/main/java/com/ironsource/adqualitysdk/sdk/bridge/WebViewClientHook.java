/*
 * Holds one WebView weakly and puts combined clients on it. installWebViewClient gets a client for
 * the view from WebViewClientFactory and chains it with the caller's client in a
 * ChainedWebViewClient. It then sets that on the view, keeps it weakly as the provider and marks
 * the hook attached. installChromeClient does the same for the chrome client through
 * ForwardingWebChromeClient. Exceptions during installation go to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WebViewClientHook {
    public static char[] keyChars = {};
    public WeakReference<WebViewClientProvider> clientProviderRef;
    public boolean attached;
    public WeakReference<WebView> webViewRef;
    /**
     * Shared static counters that most methods advance modulo 128; their parity chooses branches.
     */
    public static int sIndex = 0;
    public static int sIndexAlt = 1;

    /**
     * Builds a string by reading the bytes of str from last to first, taking keyChars at each byte
     * plus i, and subtracting 110 from the char found.
     */
    public static String decode(String str, int i) {
        try {
            byte[] bytes = str.getBytes("");
            String decoded;
            // ByteDecodeState's length and index are shared static fields, so the lock keeps
            // concurrent calls from overwriting each other's progress.
            synchronized (ByteDecodeState.lock) {
                char[] key = keyChars;
                ByteDecodeState.length = bytes.length;
                char[] chars = new char[ByteDecodeState.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    int index = ByteDecodeState.index;
                    chars[index] = (char) (key[bytes[(ByteDecodeState.length - 1) - index] + i] - 110);
                    ByteDecodeState.index = index + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, checked exceptions included, without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    public WebViewClientHook(WebView webView) {
        // A weak reference lets the WebView be collected while the hook still exists; getWebView
        // then returns null.
        this.webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        WebView webView;
        int i = sIndex + 81;
        sIndexAlt = i % 128;
        if (i % 2 == 0) {
            webView = this.webViewRef.get();
            int i2 = 96 / 0;
        } else {
            webView = this.webViewRef.get();
        }
        int i3 = sIndexAlt + 85;
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return webView;
        }
        throw null;
    }

    /**
     * Returns null both before any successful installWebViewClient and after the chained client
     * has been collected.
     */
    public final WebViewClientProvider getClientProvider() {
        Reference<WebViewClientProvider> providerRef = this.clientProviderRef;
        if (providerRef == null) {
            return null;
        }
        int i = sIndex + 25;
        sIndexAlt = i % 128;
        int i2 = i % 2;
        WebViewClientProvider webViewClientProvider = providerRef.get();
        int i3 = sIndex + 11;
        sIndexAlt = i3 % 128;
        if (i3 % 2 != 0) {
            return webViewClientProvider;
        }
        int i4 = 27 / 0;
        return webViewClientProvider;
    }

    /**
     * Reads the flag that installWebViewClient sets: true after a successful install, false after
     * a failed or skipped one, and false by default.
     */
    public final boolean isAttached() {
        int index = sIndex;
        int i = index + 61;
        sIndexAlt = i % 128;
        int i2 = i % 2;
        boolean attachedValue = this.attached;
        int i3 = index + 75;
        sIndexAlt = i3 % 128;
        int i4 = i3 % 2;
        return attachedValue;
    }

    public final void installWebViewClient(WebViewClient webViewClient) {
        int i = sIndex + 57;
        sIndexAlt = i % 128;
        int i2 = i % 2;
        WebView webView = getWebView();
        // If the view has already been collected, nothing is installed and the hook ends up
        // unattached.
        if (webView != null) {
            try {
                WebViewClient createWebViewClient = WebViewClientFactory.createWebViewClient(webView);
                // The chained client receives the factory's client as its first argument and the
                // caller's client as its second, and becomes the view's single WebViewClient.
                ChainedWebViewClient chainedWebViewClient = new ChainedWebViewClient(createWebViewClient, webViewClient);
                // Kept weakly, so the provider stays reachable only while something else, such as
                // the WebView using it, holds the chained client.
                this.clientProviderRef = new WeakReference<>(chainedWebViewClient);
                int i3 = sIndex + 125;
                sIndexAlt = i3 % 128;
                int i4 = i3 % 2;
                // attached is set only after setWebViewClient returns, so an exception there
                // leaves it false.
                webView.setWebViewClient(chainedWebViewClient);
                this.attached = true;
                return;
            } catch (Exception e) {
                // Reports the exception to ErrorReporter with a tag and message built by decode,
                // passing false as the last argument.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                String tag = decode("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag, decode("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126).intern(), e, false);
            }
        }
        // Reached when the view is gone or installation threw.
        this.attached = false;
        int i5 = sIndex + 9;
        sIndexAlt = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Follows the same steps as installWebViewClient for the chrome client, but it does not change
     * attached.
     */
    public final void installChromeClient(WebChromeClient webChromeClient) {
        int i = sIndex + 113;
        sIndexAlt = i % 128;
        if (i % 2 != 0) {
            WebView webView = getWebView();
            if (webView != null) {
                try {
                    WebChromeClient createChromeClient = WebViewClientFactory.createChromeClient(webView);
                    ForwardingWebChromeClient forwardingWebChromeClient = new ForwardingWebChromeClient(createChromeClient, webChromeClient);
                    new WeakReference<>(forwardingWebChromeClient);
                    int i2 = sIndex + 99;
                    sIndexAlt = i2 % 128;
                    int i3 = i2 % 2;
                    // The forwarding client, built from the factory's chrome client and the
                    // caller's, replaces the view's chrome client.
                    webView.setWebChromeClient(forwardingWebChromeClient);
                    return;
                } catch (Exception e) {
                    // Failures are reported to ErrorReporter in the same way, and the method
                    // returns without retrying.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ErrorReporter.report(decode("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126).intern(), decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 127).intern(), e, false);
                }
            }
            int i4 = sIndexAlt + 85;
            sIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        getWebView();
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
