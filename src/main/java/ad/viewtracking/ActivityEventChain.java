/*
 * Fans each callback out to two o_2 targets. Every method with typed WebView and Activity
 * arguments first calls the same method on primaryCallback directly, then wraps secondaryCallback
 * and the same arguments in a task object and hands it to q.ﾇ. So the primary target sees each
 * call before the secondary task is even built. The overloads taking Object arguments cast them
 * and forward to a typed method of another name, which then reaches both targets. primaryCallback
 * must be non-null before any call, or the first step throws.
 */
package ad.viewtracking;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.o_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import org.json.JSONObject;

public final class ActivityEventChain extends o_2 {
    /**
     * Called synchronously on the caller's thread, before the task for the secondary target is
     * created.
     */
    public o_2 primaryCallback;
    /**
     * Never called here directly; it is only captured into the task objects handed to q.ﾇ.
     */
    public o_2 secondaryCallback;

    public ActivityEventChain(final o_2 cb1, final o_2 cb2) {
        primaryCallback = cb1;
        secondaryCallback = cb2;
    }

    @Override
    public final void ﻐ(final JSONObject message, final WebView webView, final Activity activity) {
        primaryCallback.ﻐ(message, webView, activity);
        // Built only after the primary call returns, so if that call throws, nothing reaches q.ﾇ
        // for the secondary target.
        q.ﾇ(new EventFlushTask(secondaryCallback, message, webView, activity));
    }

    @Override
    public final void ﻐ(final JSONObject message, final Object message1, final Object message2) {
        // Routes ﻐ to the typed ﾇ, not ﻐ. An argument that is not a WebView or Activity fails with
        // ClassCastException before either target is called.
        ﾇ(message, (WebView) message1, (Activity) message2);
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final Activity activity) {
        primaryCallback.ﻛ(message, webView, activity);
        q.ﾇ(new EventPostTask(secondaryCallback, message, webView, activity));
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final Object message1, final Activity activity) {
        // The extra message1 argument goes to both targets untyped, exactly as received.
        primaryCallback.ﻛ(message, webView, message1, activity);
        q.ﾇ(new EventLogTask(secondaryCallback, message, webView, message1, activity));
    }

    @Override
    public final void ｋ(final JSONObject message, final WebView webView, final Activity activity) {
        primaryCallback.ｋ(message, webView, activity);
        q.ﾇ(new EventSendTask(secondaryCallback, message, webView, activity));
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2) {
        // Routes the three-argument ｋ to the typed ﾒ.
        ﾒ(message, (WebView) message1, (Activity) message2);
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Routes the four-argument ｋ to the typed four-argument ﻛ, leaving message2 uncast.
        ﻛ(message, (WebView) message1, message2, (Activity) message3);
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final Activity activity) {
        primaryCallback.ﾇ(message, webView, activity);
        q.ﾇ(new EventRecordTask(secondaryCallback, message, webView, activity));
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final Object key, final Activity activity) {
        primaryCallback.ﾇ(message, webView, key, activity);
        q.ﾇ(new EventNotifyTask(secondaryCallback, message, webView, key, activity));
    }

    @Override
    public final void ﾇ(final JSONObject message, final Object message1, final Object message2) {
        // Routes ﾇ back to the typed ﻐ, the reverse of the Object ﻐ overload above.
        ﻐ(message, (WebView) message1, (Activity) message2);
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final Activity activity) {
        primaryCallback.ﾒ(message, webView, activity);
        q.ﾇ(new DispatchTask(secondaryCallback, message, webView, activity));
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final Object key, final Activity activity) {
        primaryCallback.ﾒ(message, webView, key, activity);
        q.ﾇ(new EventDispatchTask(secondaryCallback, message, webView, key, activity));
    }

    @Override
    public final void ﾒ(final JSONObject message, final Object message1, final Object message2) {
        // Routes ﾒ to the typed ｋ.
        ｋ(message, (WebView) message1, (Activity) message2);
    }

}
