package com.garrato.karaoke.ui.activity;

import app.model2.UserInfo;
import backend.BackendServer;
import com.garrato.karaoke.ZkApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Signs a seed user in on the backend stand-in by phone and code (the app stores the session), and reads what a screen shows. */
final class SocialTestSupport {
    private static String session;

    private SocialTestSupport() {}

    static void signIn(BackendServer server, String phone) throws Exception {
        post(server, "v1/auth/user/validate/phone", "phone=" + phone);
        JsonObject user = post(server, "v1/auth/user/login/by_phone", "phone=" + phone + "&otp=" + server.store.lastOtp(phone));
        session = user.get("session").getAsString();
        ZkApp.AppComponentHolder.getSessionSettings().setUserInfo(new Gson().fromJson(user, UserInfo.class));
    }

    /** One form call to the stand-in as the signed-in user (the test's own set-up or check of its state); returns the envelope's data. */
    static JsonObject post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (session != null) connection.setRequestProperty("session", session);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject envelope = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
    }

    /** Whether a shown text view of the screen reads the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
