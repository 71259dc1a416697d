package com.garrato.karaoke;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, with the backend stand-in running: the manifest's launcher twice (the first start
 * goes through onboarding, the second, with -Dlink=... as a VIEW intent when given, goes on to the main screen or the
 * link's screen through the app's DeepLinks router), following the screens each start opens and printing their
 * texts, then saves target/screenshots/start.png of the last one. README: "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application is created: ApiClient reads the address once.
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void startsFromTheLauncher() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull("the manifest names a launcher", launcher);
        Intent intent = new Intent(launch).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        follow(intent);
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) intent = new Intent(intent).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        Activity activity = follow(intent);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Starts the intent's screen and each screen it opens in turn; prints the texts of each and returns the last. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = start(intent);
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            // The screens answer once the backend stand-in has: wait up to 5 s for the next screen.
            for (int wait = 0; wait < 100 && next == null; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            if (next == null || next.getComponent() == null) break;
            activity = start(next);
        }
        return activity;
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Lets the first answers of the backend stand-in arrive before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
