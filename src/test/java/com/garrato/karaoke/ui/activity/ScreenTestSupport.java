package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import app.remote.RemoteRepository;
import app.social.StatsRepository;
import app.stats.StatLogger;
import app.util.ToastUtil;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts a screen by its class name, so the tests compile while the screen is not yet in the build. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {}

    public static Activity start(String className, Intent intent) throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException notYetBuilt) {
            assumeTrue(className + " is not in the build yet", false);
            return null;
        }
        // The platform starts the manifest's providers with the app (EmojiCompat's among them); Robolectric only on demand.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.garrato.karaoke.androidx-startup");
        // ToastUtil's throttle is static and the test clock restarts each test: a toast of an earlier test would hold this one back.
        ToastUtil.lastText = null;
        ToastUtil.pendingCount = 0;
        ToastUtil.pendingToasts.clear();
        intent.setClassName(RuntimeEnvironment.getApplication(), className);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        screenshot(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    /**
     * Taps the view as a user would: fails unless it is shown, has a size, its centre lies in the visible part of its
     * window and it carries a word or a picture. With -Dscreenshots=true its window is saved first, as
     * target/screenshots/Screen@id.png.
     */
    public static void tap(View view) {
        assertTrue("no such view", view != null);
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException idOfTheCode) {
                name += "#" + view.getId();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View window = view.getRootView();
        Rect visible = new Rect();
        assertTrue(name + "'s centre (" + x + ", " + y + ") lies outside its window or the part of it shown",
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight() && view.getGlobalVisibleRect(visible) && visible.contains(x, y));
        assertTrue(name + " shows no word or picture", marked(view));
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        screenshot(window, (context instanceof Activity ? context.getClass().getSimpleName() : "window") + "@" + name);
        view.performClick();
    }

    private static boolean marked(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) if (drawable != null) return true;
            return text.getText().length() > 0 || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null;
        }
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.isShown() && child.getWidth() > 0 && child.getHeight() > 0 && marked(child)) return true;
            }
            return false;
        }
        // A view of the app's own that draws itself (a switch, a wave) shows what it draws.
        return view.getBackground() != null || !view.getClass().getName().startsWith("android");
    }

    /** Saves the window as target/screenshots/name.png when run with -Dscreenshots=true (the pom draws with native graphics then). */
    private static void screenshot(View root, String name) {
        if (!Boolean.getBoolean("screenshots")) return;
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Points the stats pipeline at this test's backend stand-in: StatLogger keeps, in static fields, the API of the
     * app it first served, and the tests' apps share one JVM (on a device there is one app per process).
     */
    public static void statsTo(BackendServer server) {
        ((RemoteRepository) ((StatsRepository) StatLogger.api).restRepository).getHttpClient().apiClient.options.baseUrl = server.baseUrl();
    }

    /** Runs the main looper until the condition holds (the backend stand-in answers on other threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
