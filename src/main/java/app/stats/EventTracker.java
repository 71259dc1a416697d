package app.stats;

import android.os.Bundle;

import app.util.ToastUtil;
import app.view.NotificationSettingsView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrato.karaoke.ZkApp;

import kotlin.jvm.internal.Intrinsics;

public final class EventTracker {

    public static final NotificationSettingsView analytics;

    static {
        // Resolved once at class load, so the app component must exist before the first logEvent.
        analytics = ZkApp.Companion.component().notificationSettings();
    }

    public static void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ZkApp.Companion.appContext());
        Bundle bundle = new Bundle();
        bundle.putString("event", event);
        // The event is logged before the toast check, so the tracking-toast setting only adds a
        // toast and never stops logging.
        firebaseAnalytics.logEvent(event, bundle);
        boolean flag = analytics.getNotificationSettings().getShowTrackingToast();
        if (flag) {
            ToastUtil.showText(event);
        }
    }
}
