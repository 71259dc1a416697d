/*
 * WebChromeClient that overrides no callback, so each keeps platform defaults.
 */
package ad.viewtracking;

import android.webkit.WebChromeClient;

/**
 * Empty {@link WebChromeClient} subclass.
 */
public final class NoOpChromeClient extends WebChromeClient {

    public NoOpChromeClient() {
        super();
    }

}
