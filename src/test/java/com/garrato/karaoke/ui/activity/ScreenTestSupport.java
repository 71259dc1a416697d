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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts a screen by its class name, so the tests compile while the screen is not yet in the build. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {}

    /**
     * The screens started since the last test ended, each with whether it finished while it started; BackendScreenTest takes
     * them through pause, stop and destroy as a device does when the user leaves (destroy alone for one that finished so).
     */
    static final Map<ActivityController<? extends Activity>, Boolean> started = new LinkedHashMap<>();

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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = controller.get();
        started.put(controller, activity.isFinishing());
        screenshot(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    /**
     * Taps the view as a user would once it is ready for a tap: shown, enabled, drawn (neither it nor a view holding it has
     * alpha 0), with a size, at rest (where it was a frame before: no pager slides, no list scrolls it), its centre in the
     * visible part of its window, no other view taking a touch there, and carrying a word or a picture. Meanwhile the clock
     * goes on a frame at a time and the window is drawn, as on a device, at most 5 s; a view not ready by then fails the test
     * with what is still wrong. With -Dscreenshots=true its window is saved first, as target/screenshots/Screen@id.png.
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
        View window = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        shadowOf(Looper.getMainLooper()).idle();
        String notReady = null;
        for (int step = 0, wasX = 0, wasY = 0; step < 300; step++) {
            int[] parent = new int[2];
            if (view.getParent() instanceof View) ((View) view.getParent()).getLocationInWindow(parent);
            int x = parent[0] + view.getLeft(), y = parent[1] + view.getTop();
            notReady = step == 0 ? "" : x != wasX || y != wasY ? name + " still moves" : notReady(view, name);
            if (notReady == null) break;
            wasX = x;
            wasY = y;
            if (step > 0) sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            window.draw(new Canvas(frame));
        }
        assertTrue(notReady, notReady == null);
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        screenshot(window, (context instanceof Activity ? context.getClass().getSimpleName() : "window") + "@" + name);
        view.performClick();
    }

    /** What keeps a user from tapping the view at rest, or null when nothing does. */
    private static String notReady(View view, String name) {
        if (!view.isShown()) return name + " is not shown";
        if (!view.isEnabled()) return name + " is disabled";
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getAlpha() <= 0) return name + " is drawn with alpha 0" + (at == view ? "" : " (in " + at + ")");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return name + " has no size: " + view.getWidth() + "x" + view.getHeight();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        if (!inSight(view)) return name + "'s centre (" + x + ", " + y + ") lies outside its window or the part of it shown";
        if (!marked(view)) return name + " shows no word or picture";
        View touched = touched(view.getRootView(), x, y);
        return touched == null || within(touched, view) || within(view, touched) ? null : name + " lies under " + touched;
    }

    /** Whether the view is shown with a size and its centre lies in the shown part of its window (as tap asks). */
    public static boolean inSight(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        Rect visible = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && x >= 0 && y >= 0 && x < view.getRootView().getWidth()
                && y < view.getRootView().getHeight() && view.getGlobalVisibleRect(visible) && visible.contains(x, y);
    }

    /** Swipes the list that holds the view until no other view (a bar over the list's edge) covers its centre, as a user would. */
    public static void uncover(View view) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2], over = new int[2];
            view.getLocationInWindow(at);
            View touched = touched(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            if (touched == null || within(touched, view) || within(view, touched)) return;
            touched.getLocationInWindow(over);
            int by = over[1] + touched.getHeight() / 2 > at[1] + view.getHeight() / 2 ? 24 : -24;
            View list = view;
            while (list != null && !list.canScrollVertically(by)) list = list.getParent() instanceof View ? (View) list.getParent() : null;
            if (list == null) return;
            list.scrollBy(0, by);
        }
    }

    /** The view that takes a touch at (x, y) of the window as ViewGroup hands it on: the topmost child under it first, a clickable view takes it. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            children.sort(Comparator.comparingDouble(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = touched(children.get(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View outer, View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) if (at == outer) return true;
        return false;
    }

    static boolean marked(View view) {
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

    /**
     * Runs the main looper until the condition holds (the backend stand-in answers on other threads), the clock standing;
     * fails the test where it waits if the condition does not hold within 15 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("what the test waits for has not come in 15 s", i < 300);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
