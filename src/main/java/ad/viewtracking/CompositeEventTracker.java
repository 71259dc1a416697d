/*
 * Fans each callback out to two r_2 listeners. Each typed overload calls primary directly on the
 * caller's thread first. It then packs secondary and the same arguments into a task object and
 * passes that to q.ﾇ, so no method here calls secondary directly. The Object-typed overloads only
 * cast their arguments and delegate to a typed overload of this class, often under a different
 * name. If primary throws, no task is built for secondary.
 */
package ad.viewtracking;

import android.app.Activity;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.q;
import com.ironsource.adqualitysdk.sdk.bridge.r_2;

import org.json.JSONObject;

public final class CompositeEventTracker extends r_2 {
    /**
     * Called synchronously. The field is public, so reassigning it changes which listener the next
     * event reaches.
     */
    public r_2 primary;
    /**
     * Only ever handed to task constructors, never called here.
     */
    public r_2 secondary;

    public CompositeEventTracker(r_2 first, r_2 second) {
        primary = first;
        secondary = second;
    }

    @Override
    public final void ｋ(JSONObject context, View view, Activity appActivity) {
        primary.ｋ(context, view, appActivity);
        // Read into a local before the task is built, so the task holds the listener current at
        // this moment; a later reassignment of secondary does not reach it.
        r_2 otherListener = secondary;
        DispatchTask command = new DispatchTask(otherListener, context, view, appActivity);
        q.ﾇ(command);
    }

    @Override
    public final void ﻐ(JSONObject context, Object view, Object appActivity) {
        // A ClassCastException is thrown when view is not a View or appActivity is not an
        // Activity. Delivery lands on the typed ﾇ, not on ﻐ.
        ﾇ(context, (View) view, (Activity) appActivity);
    }

    @Override
    public final void ﾒ(JSONObject context, View view, Activity appActivity) {
        primary.ﾒ(context, view, appActivity);
        r_2 otherListener = secondary;
        EventPostTask command = new EventPostTask(otherListener, context, view, appActivity);
        q.ﾇ(command);
    }

    @Override
    public final void ﾇ(JSONObject context, View view, Activity appActivity) {
        primary.ﾇ(context, view, appActivity);
        r_2 secondaryListener = secondary;
        EventRecordTask task = new EventRecordTask(secondaryListener, context, view, appActivity);
        q.ﾇ(task);
    }

    @Override
    public final void ｋ(JSONObject context, Object view, Object arg2, Object appActivity) {
        // arg2 passes through uncast, and the call lands on the four-argument ﾇ.
        ﾇ(context, (View) view, arg2, (Activity) appActivity);
    }

    @Override
    public final void ﻛ(JSONObject context, View view, Activity appActivity) {
        primary.ﻛ(context, view, appActivity);
        r_2 listener = secondary;
        EventSendTask task = new EventSendTask(listener, context, view, appActivity);
        q.ﾇ(task);
    }

    @Override
    public final void ﾒ(JSONObject context, Object view, Object appActivity) {
        // Routes to the typed ﻐ, not to ﾒ.
        ﻐ(context, (View) view, (Activity) appActivity);
    }

    @Override
    public final void ﾒ(JSONObject context, Object view, Object arg2, Object appActivity) {
        ﻐ(context, (View) view, arg2, (Activity) appActivity);
    }

    @Override
    public final void ﻐ(JSONObject context, View view, Activity appActivity) {
        primary.ﻐ(context, view, appActivity);
        r_2 otherListener = secondary;
        EventFlushTask command = new EventFlushTask(otherListener, context, view, appActivity);
        q.ﾇ(command);
    }

    @Override
    public final void ﾇ(JSONObject context, Object view, Object appActivity) {
        // Routes to the typed ﻛ.
        ﻛ(context, (View) view, (Activity) appActivity);
    }

    @Override
    public final void ﾇ(JSONObject context, View view, Object appContext, Activity appActivity) {
        primary.ﾇ(context, view, appContext, appActivity);
        r_2 secondaryListener = secondary;
        EventLogTask task = new EventLogTask(secondaryListener, context, view, appContext, appActivity);
        q.ﾇ(task);
    }

    @Override
    public final void ﾇ(JSONObject context, Object view, Object arg2, Object appActivity) {
        // Routes to the four-argument ﻛ with arg2 left as Object.
        ﻛ(context, (View) view, arg2, (Activity) appActivity);
    }

    @Override
    public final void ﻛ(JSONObject context, View view, Object appContext, Activity appActivity) {
        primary.ﻛ(context, view, appContext, appActivity);
        r_2 otherListener = secondary;
        EventDispatchTask command = new EventDispatchTask(otherListener, context, view, appContext, appActivity);
        q.ﾇ(command);
    }

    @Override
    public final void ﻛ(JSONObject context, Object view, Object appContext) {
        // Despite the parameter name, the third argument is cast to Activity and the call reaches
        // the typed ﾒ.
        ﾒ(context, (View) view, (Activity) appContext);
    }

    @Override
    public final void ﻐ(JSONObject context, View view, Object appContext, Activity appActivity) {
        primary.ﻐ(context, view, appContext, appActivity);
        r_2 listener = secondary;
        EventNotifyTask task = new EventNotifyTask(listener, context, view, appContext, appActivity);
        q.ﾇ(task);
    }
}
