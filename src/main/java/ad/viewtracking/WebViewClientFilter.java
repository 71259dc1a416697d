/*
 * Accepts a candidate only when the type returned by candidate.ﻐ().getType() is exactly
 * WebViewClient.
 */
package ad.viewtracking;

import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.bridge.hi_2;
import com.ironsource.adqualitysdk.sdk.bridge.hk;

/**
 * Matches fields whose declared type is exactly {@link WebViewClient}.
 */
public final class WebViewClientFilter implements hi_2 {

    public WebViewClientFilter() {
        super();
    }

    @Override
    public final boolean ﻛ(final hk candidate) {
        // Class equality rejects subclasses, so a subclass type does not match.
        return WebViewClient.class.equals(candidate.ﻐ().getType());
    }

}
