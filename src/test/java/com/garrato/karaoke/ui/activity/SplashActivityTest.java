package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.model2.LevelInfo2;
import io.reactivex.schedulers.Schedulers;
import com.garrato.karaoke.ZkApp;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting the app: the launcher opens the onboarding questionnaire on the first start, the main screen after. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendScreenTest {
    @Test
    public void opensOnboardingOnTheFirstStartThenTheMainScreen() throws Exception {
        RecordDevice.setUp(); // this app's WorkManager, not one kept from an earlier test's app with that app's work
        Activity splash = start();
        assertEquals(OnboardActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next(start()).getComponent().getClassName());
        // Each start syncs the level pictures in the background: the backend's level is kept with its picture and its time,
        // from which the next sync asks.
        ScreenTestSupport.waitFor(() -> levelSync(splash) == WorkInfo.State.SUCCEEDED);
        assertEquals(WorkInfo.State.SUCCEEDED, levelSync(splash));
        LevelInfo2 level = (LevelInfo2) ZkApp.AppComponentHolder.getComponent().getRequestFactory().getPayload("lv1").subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(level.getImage(), new File(level.getImage()).length() > 0);
        assertEquals(level.getTimestamp(), ZkApp.Companion.sessionSettings().getLastLevelTimestamp());
    }

    @Test
    public void aLinkFromOutsideOpensItsScreenThroughTheRouter() throws Exception {
        // Stats go to this test's stand-in from the first start on: StatLogger keeps the API of the app it first served.
        ScreenTestSupport.statsTo(server);
        next(start()); // the first start goes through onboarding
        // The install's conversion data (organic, so with no link) is counted first and sent at once, which starts
        // the log interval.
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.sessionSettings().getLastLogStatTimestamp("a105") > 0);
        assertTrue(ZkApp.Companion.sessionSettings().getLastLogStatTimestamp("a105") > 0);
        String[] links = {"karaoke://record?id=r2", "https://app.example/profile/u1"};
        String[] screens = {PlayerActivity.class.getName(), ProfileActivity.class.getName()};
        for (int i = 0; i < links.length; i++) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(links[i]));
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
            assertEquals(links[i], SplashActivity.class.getName(), target.activityInfo.name);
            Intent opened = next(ScreenTestSupport.start(SplashActivity.class.getName(), view));
            assertEquals(links[i], screens[i], opened.getComponent().getClassName());
        }
        // Each opened link is counted (a105): within the log interval the counts wait in the batch file.
        assertTrue(server.store.statLines.toString(), server.store.statLines.stream().noneMatch(l -> l.contains("record?id=r2") || l.contains("profile")));
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("");
        String batch = new String(Files.readAllBytes(new File(dir != null ? dir : RuntimeEnvironment.getApplication().getFilesDir(), "a105.klg").toPath()));
        assertTrue(batch, batch.contains("record?id=r2") && batch.contains("profile"));
        // Once the interval (5 minutes unless the config says otherwise) has passed since the last send, the next count
        // takes the waiting ones along to the backend.
        ZkApp.Companion.sessionSettings().recordLogStat(System.currentTimeMillis() - 300000, "a105");
        next(ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_VIEW, Uri.parse(links[0]))));
        ScreenTestSupport.waitFor(() -> server.store.statLines.stream().anyMatch(l -> l.contains("profile")));
        assertTrue(server.store.statLines.toString(), server.store.statLines.stream().anyMatch(l -> l.contains("profile")));
    }

    /** A link to the site's root names no screen of the app: it is handed on as a view intent. */
    @Test
    public void aLinkToTheSiteRootIsHandedOn() throws Exception {
        next(start()); // the first start goes through onboarding
        Intent opened = next(ScreenTestSupport.start(SplashActivity.class.getName(),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/"))));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/", opened.getDataString());
    }

    /** A file link downloads through the DownloadManager once the user has granted the storage the app asks for. */
    @Test
    public void aFileLinkDownloadsOnceStorageIsGranted() throws Exception {
        next(start()); // the first start goes through onboarding
        Application app = RuntimeEnvironment.getApplication();
        // The system lets the user grant only what the manifest declares.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        next(ScreenTestSupport.start(SplashActivity.class.getName(),
                new Intent(Intent.ACTION_VIEW, Uri.parse("karaoke://file?type=image&url=" + server.baseUrl() + "media/gift/gf1.png"))));
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    private static WorkInfo.State levelSync(Activity splash) {
        WorkInfo work = levelWork(splash);
        return work == null ? null : work.getState();
    }

    private static WorkInfo levelWork(Activity splash) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(splash).getWorkInfosForUniqueWork("LevelWorker").get();
            return work.isEmpty() ? null : work.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Activity start() throws Exception {
        return ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN));
    }

    private static Intent next(Activity splash) throws Exception {
        ScreenTestSupport.waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }
}
