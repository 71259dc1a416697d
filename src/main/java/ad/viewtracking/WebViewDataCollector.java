/*
 * Overrides k from ad_2 to return whatever jy.ﻛ yields for the given WebView, unchanged.
 */
package ad.viewtracking;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.ad_2;
import com.ironsource.adqualitysdk.sdk.bridge.jy;

public final class WebViewDataCollector extends ad_2 {
    @Override
    public final Object k(WebView webView) {
        return jy.ﻛ(webView);
    }
}
