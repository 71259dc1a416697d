// Stand-in for Firebase Analytics' connector registrar (not served by the registry): its factory hands out the analytics instance.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance(container.get(Context.class));
    }
}
