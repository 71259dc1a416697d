/*
 * Runnable that calls owner.h(target, args), then u_2.j with the payload, the first element of
 * args as a WebView, and target.
 */
package ad.viewtracking;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.u_2;

import java.util.List;

import org.json.JSONObject;

public final class DeferredViewEvent implements Runnable {
    public u_2 owner;
    public Object target;
    public List args;
    public JSONObject payload;

    @Override
    public final void run() {
        owner.h(target, args);
        // args must be non-empty and its first element a WebView or null; otherwise this line
        // throws after h has already run.
        u_2.j(owner, payload, (WebView) args.get(0), target);
    }

    public DeferredViewEvent(final u_2 owner, final Object target, final List args, final JSONObject payload) {
        this.owner = owner;
        this.target = target;
        this.args = args;
        this.payload = payload;
    }
}
