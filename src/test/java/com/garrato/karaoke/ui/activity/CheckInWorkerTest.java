package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.garrato.karaoke.ZkApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily check-in that the main screen's start hands to CheckInWorker: the worker checks the user in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckInWorkerTest extends BackendScreenTest {
    private static long coins() {
        return ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
    }

    private static WorkInfo.State state() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("CheckInWorker").get();
        return work.isEmpty() ? null : work.get(0).getState();
    }

    @Test
    public void theAppStartChecksInThroughTheWorker() throws Exception {
        RecordDevice.setUp(); // WorkManager runs work in the app's default process only
        SignIn.as(server, "0900000001");
        long before = coins();
        // As the launcher opens the main screen on a fresh start.
        ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        for (int i = 0; i < 3 && state() != WorkInfo.State.SUCCEEDED; i++) {
            ScreenTestSupport.waitFor(() -> { try { return state() == WorkInfo.State.SUCCEEDED; } catch (Exception e) { return false; } });
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state());
        assertEquals(before + 1, coins());
    }
}
