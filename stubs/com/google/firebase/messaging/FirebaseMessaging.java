// Stand-in for Firebase Cloud Messaging (the registry serves it, but it works only through Google's servers, which cannot be reached here, and it finds its parts through library manifests, which are not merged): one registration token per install, kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;

    /** The app it belongs to, its context and its auto-init state, under the names the app's code reads. */
    public final FirebaseApp a;
    public final Context d;
    public final a_2 g = new a_2();

    private FirebaseMessaging(FirebaseApp app, Context context) {
        this.context = context;
        this.a = app;
        this.d = context;
    }

    /** Auto-init state: c is the setting kept in the preferences, or null to follow the app's data collection default. */
    public final class a_2 {
        public final FirebaseMessaging this$0 = FirebaseMessaging.this;
        public Boolean c;
        private boolean read;

        public synchronized void a() {
            if (!read) {
                SharedPreferences prefs = context.getSharedPreferences("fcm", Context.MODE_PRIVATE);
                c = prefs.contains("auto_init") ? Boolean.valueOf(prefs.getBoolean("auto_init", true)) : null;
                read = true;
            }
        }
    }

    /** Makes sure the install has its token (the sync the SDK starts when auto-init is on). */
    public void f() {
        getToken();
    }

    /** The token, answered on the calling thread. */
    public String a() {
        return getToken().getResult();
    }

    /** Like the SDK, it needs the default FirebaseApp: without it this throws IllegalStateException. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            FirebaseApp app = FirebaseApp.getInstance();
            instance = new FirebaseMessaging(app, app.getApplicationContext());
        }
        return instance;
    }

    /** The install's registration token, made the first time it is asked for. */
    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences prefs = context.getSharedPreferences("fcm", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        }
    }
}
