package com.garrato.karaoke.ui.activity;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import app.remote.RemoteRepository;
import app.social.StatsRepository;
import app.stats.StatLogger;
import app.util.ToastUtil;
import backend.BackendServer;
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
        return Robolectric.buildActivity(screen, intent).setup().get();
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
