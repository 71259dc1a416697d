/*
 * Fans each callback out to two p_2 targets. Every method with typed WebView and View arguments
 * calls the same method on primaryCallback directly, then builds a task from secondaryCallback and
 * the same arguments and hands it to q.ﾇ. The overloads taking Object arguments cast them and
 * forward to a typed method whose name differs from their own. A wrong argument type therefore
 * throws ClassCastException before either target runs. primaryCallback must be non-null, and the
 * task classes are paired with method names differently than in the Activity chain.
 */
package ad.viewtracking;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.p_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import org.json.JSONObject;

public final class ViewEventChain extends p_2 {
    /**
     * Always invoked first and directly, on the caller's thread.
     */
    public p_2 primaryCallback;
    /**
     * Only captured into the task objects given to q.ﾇ, never called here.
     */
    public p_2 secondaryCallback;

    public ViewEventChain(final p_2 cb1, final p_2 cb2) {
        primaryCallback = cb1;
        secondaryCallback = cb2;
    }

    @Override
    public final void ﻐ(final JSONObject message, final WebView webView, final View view) {
        primaryCallback.ﻐ(message, webView, view);
        // The task is built only after the primary call returns, so an exception there means
        // nothing is handed to q.ﾇ.
        q.ﾇ(new EventSendTask(secondaryCallback, message, webView, view));
    }

    @Override
    public final void ﻐ(final JSONObject message, final Object message1, final Object message2) {
        // Routes ﻐ to the typed ｋ after casting.
        ｋ(message, (WebView) message1, (View) message2);
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final View view) {
        primaryCallback.ﻛ(message, webView, view);
        q.ﾇ(new DispatchTask(secondaryCallback, message, webView, view));
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final Object message2, final View view) {
        primaryCallback.ﻛ(message, webView, message2, view);
        // The untyped third argument is passed to both targets as received.
        q.ﾇ(new EventDispatchTask(secondaryCallback, message, webView, message2, view));
    }

    @Override
    public final void ﻛ(final JSONObject message, final Object message1, final Object message2) {
        // Routes ﻛ to the typed ﾒ.
        ﾒ(message, (WebView) message1, (View) message2);
    }

    @Override
    public final void ｋ(final JSONObject message, final WebView webView, final View view) {
        primaryCallback.ｋ(message, webView, view);
        q.ﾇ(new EventRecordTask(secondaryCallback, message, webView, view));
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2) {
        // Routes the three-argument ｋ to the typed ﻛ.
        ﻛ(message, (WebView) message1, (View) message2);
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Routes the four-argument ｋ to the four-argument ﾒ, leaving message2 uncast.
        ﾒ(message, (WebView) message1, message2, (View) message3);
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final View view) {
        primaryCallback.ﾇ(message, webView, view);
        q.ﾇ(new EventFlushTask(secondaryCallback, message, webView, view));
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final Object key, final View view) {
        primaryCallback.ﾇ(message, webView, key, view);
        q.ﾇ(new EventNotifyTask(secondaryCallback, message, webView, key, view));
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final View view) {
        primaryCallback.ﾒ(message, webView, view);
        q.ﾇ(new EventPostTask(secondaryCallback, message, webView, view));
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final Object key, final View view) {
        primaryCallback.ﾒ(message, webView, key, view);
        q.ﾇ(new EventLogTask(secondaryCallback, message, webView, key, view));
    }

    @Override
    public final void ﾒ(final JSONObject message, final Object message1, final Object message2) {
        // Routes the three-argument ﾒ to the typed ﻐ.
        ﻐ(message, (WebView) message1, (View) message2);
    }

    @Override
    public final void ﾒ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Routes the four-argument ﾒ to the four-argument ﻛ.
        ﻛ(message, (WebView) message1, message2, (View) message3);
    }
}
