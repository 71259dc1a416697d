package com.garrato.karaoke.ui.activity;

import app.model2.UserInfo;
import backend.BackendServer;
import com.garrato.karaoke.ZkApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Signs a seed user in on the backend stand-in by phone and code (the app stores the session), and reads what a screen shows. */
public final class SocialTestSupport {
    private static String session;

    private SocialTestSupport() {}

    public static void signIn(BackendServer server, String phone) throws Exception {
        post(server, "v1/auth/user/validate/phone", "phone=" + phone);
        JsonObject user = post(server, "v1/auth/user/login/by_phone", "phone=" + phone + "&otp=" + server.store.lastOtp(phone));
        session = user.get("session").getAsString();
        ZkApp.AppComponentHolder.getSessionSettings().setUserInfo(new Gson().fromJson(user, UserInfo.class));
    }

    /** One form call to the stand-in as the signed-in user (the test's own set-up or check of its state); returns the envelope's data. */
    public static JsonObject post(BackendServer server, String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (session != null) connection.setRequestProperty("session", session);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject envelope = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
            return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets an item the stand-in keeps (of its records or comments) an hour back, as if posted an hour ago. */
    @SuppressWarnings("unchecked")
    public static void postedAnHourAgo(BackendServer server, String items, String id) throws ReflectiveOperationException {
        java.lang.reflect.Field kept = backend.Store.class.getDeclaredField(items);
        kept.setAccessible(true);
        ((java.util.Map<String, JsonObject>) kept.get(server.store)).get(id).addProperty("createdTime", System.currentTimeMillis() - 3600_000);
    }

    /** Whether a shown text view of the screen reads the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The view with the id in the same row as the shown text (the nearest ancestor of the text that holds one). */
    public static View inRowOf(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The row may lie below the shown part of its list: scroll the lists to their ends.
            scrollToEnd(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new AssertionError("no row of " + text + " with " + activity.getResources().getResourceEntryName(id) + ": " + texts(activity));
        return view.findViewById(id);
    }

    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with the id in a fragment the screen shows (a sheet shown by one of its fragments included). */
    public static View inFragments(Activity activity, int id) {
        return inFragments(((FragmentActivity) activity).getSupportFragmentManager(), id);
    }

    private static View inFragments(FragmentManager manager, int id) {
        for (Fragment fragment : manager.getFragments()) {
            View found = fragment.getView() == null ? null : fragment.getView().findViewById(id);
            if (found == null && fragment.isAdded()) found = inFragments(fragment.getChildFragmentManager(), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown texts of the screen, for a failure's message. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append("{list ").append(((RecyclerView) view).getChildCount()).append('/').append(((RecyclerView) view).getAdapter().getItemCount())
                    .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('}');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the list's row at the position (or the view of that id in it) as a user would: the list scrolled to it and laid out first. */
    public static void tapRow(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        // A row's picture shows once loaded: the row is taken once it shows a word or a picture.
        ScreenTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null
                && ScreenTestSupport.marked(id == View.NO_ID ? list.findViewHolderForAdapterPosition(position).itemView : list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ScreenTestSupport.tap(id == View.NO_ID ? row : row.findViewById(id));
    }
}
