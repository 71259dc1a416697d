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

    /** Opens the main screen as the launcher does on a fresh start, signed in as the phone, and waits for the worker to end. */
    private static void startSignedIn(String phone) throws Exception {
        RecordDevice.setUp(); // WorkManager runs work in the app's default process only
        SignIn.as(server, phone);
        ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> { try { return state() != null && state().isFinished(); } catch (Exception e) { return false; } });
    }

    @Test
    public void theAppStartChecksInThroughTheWorker() throws Exception {
        SignIn.as(server, "0900000001");
        long before = coins();
        startSignedIn("0900000001");
        assertEquals(WorkInfo.State.SUCCEEDED, state());
        assertEquals(before + 1, coins());
    }

    /** A user who checked in today elsewhere: the backend refuses each of the worker's tries, and the work fails without a credit. */
    @Test
    public void aRefusedCheckInFailsTheWork() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/profile/my/put/check_in", "");
        SignIn.as(server, "0900000002");
        long before = coins();
        startSignedIn("0900000002");
        assertEquals(WorkInfo.State.FAILED, state());
        assertEquals(before, coins());
    }
}
