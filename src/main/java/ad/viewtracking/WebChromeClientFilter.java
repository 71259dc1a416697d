/*
 * Accepts a candidate only when the type returned by candidate.ﻐ().getType() is exactly
 * WebChromeClient.
 */
package ad.viewtracking;

import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.bridge.hi_2;
import com.ironsource.adqualitysdk.sdk.bridge.hk;

/**
 * Matches fields whose declared type is exactly {@link WebChromeClient}.
 */
public final class WebChromeClientFilter implements hi_2 {

    public WebChromeClientFilter() {
        super();
    }

    @Override
    public final boolean ﻛ(final hk candidate) {
        // Class equality rejects subclasses, so a subclass type does not match.
        return WebChromeClient.class.equals(candidate.ﻐ().getType());
    }

}
