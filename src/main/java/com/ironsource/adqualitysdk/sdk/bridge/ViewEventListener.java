/*
 * Adapts the loosely typed AdEventListener callbacks to overloads that take a View and an
 * Activity. Each Object-typed override casts the view to View and the activity to Activity, passes
 * data and any extra argument unchanged, and calls the matching typed method. The typed methods do
 * nothing here, so a subclass overrides only the events it handles. A view or activity of another
 * type makes the cast throw ClassCastException before any typed method runs, while null passes
 * through the casts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventListener implements AdEventListener {
    public void trackClick(JSONObject data, View view, Activity activity) {
    }

    public void trackClick(JSONObject data, View view, Object extra, Activity activity) {
    }

    @Override
    public void registerView(JSONObject data, Object view, Object activity) {
        // The casts choose the overload. Because the arguments have static types View and
        // Activity, this call binds to the typed registerView instead of calling itself again.
        registerView(data, (View) view, (Activity) activity);
    }

    public void trackVisibility(JSONObject data, View view, Activity activity) {
    }

    public void trackVisibility(JSONObject data, View view, Object extra, Activity activity) {
    }

    @Override
    public void trackClose(JSONObject data, Object view, Object activity) {
        trackClose(data, (View) view, (Activity) activity);
    }

    public void trackImpression(JSONObject data, View view, Activity activity) {
    }

    @Override
    public void trackImpression(JSONObject data, Object view, Object activity) {
        trackImpression(data, (View) view, (Activity) activity);
    }

    @Override
    public void trackImpression(JSONObject data, Object view, Object extra, Object activity) {
        // extra stays an Object, and the View and Activity casts select the typed four-argument
        // overload.
        trackImpression(data, (View) view, extra, (Activity) activity);
    }

    public void registerView(JSONObject data, View view, Activity activity) {
    }

    public void trackImpression(JSONObject data, View view, Object extra, Activity activity) {
    }

    @Override
    public void trackVisibility(JSONObject data, Object view, Object activity) {
        trackVisibility(data, (View) view, (Activity) activity);
    }

    @Override
    public void trackVisibility(JSONObject data, Object view, Object extra, Object activity) {
        trackVisibility(data, (View) view, extra, (Activity) activity);
    }

    public void trackClose(JSONObject data, View view, Activity activity) {
    }

    @Override
    public void trackClick(JSONObject data, Object view, Object activity) {
        trackClick(data, (View) view, (Activity) activity);
    }

    @Override
    public void trackClick(JSONObject data, Object view, Object extra, Object activity) {
        trackClick(data, (View) view, extra, (Activity) activity);
    }
}
