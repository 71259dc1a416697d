/*
 * Returns, as a list, the WebView instances found for a given target object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

public interface WebViewFinder {
    List<WebView> findWebViews(Object target);
}
