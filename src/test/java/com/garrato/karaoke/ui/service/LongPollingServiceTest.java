/*
 * Checks long polling end to end. One user follows another, which leaves the second user a
 * notification on the server. The main screen, signed in as that second user, must have scheduled
 * job 123, and its notification tab starts with no top drawable. A job run started by hand on a
 * Robolectric-built service must then put a top drawable on the tab.
 */
package com.garrato.karaoke.ui.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.widget.TextView;
import app.api2.MusicApi;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Long polling: the main screen schedules the poll (job 123); a poll that brings new notifications marks the notification tab. */
@RunWith(RobolectricTestRunner.class)
public class LongPollingServiceTest extends BackendScreenTest {

    @Test
    public void aPollWithNewNotificationsMarksTheNotificationTab() throws Exception {
        // Thu Ha follows Minh Quan: he has a notification when he signs in.
        MusicApi api = ZkApp.appComponent().getSessionStore();
        SignIn.as(server, "0900000003");
        // blockingAwait runs the follow under the session signed in just before it, so the order
        // of the sign-ins decides who follows whom.
        api.followSinger("u2").blockingAwait();
        SignIn.as(server, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        assertNotNull("job 123 scheduled", main.getSystemService(JobScheduler.class).getPendingJob(123));
        TextView notiTab = main.findViewById(R.id.tabNoti);
        // Index 1 of getCompoundDrawables is the top drawable; null means the tab carries no new
        // mark yet.
        assertNull(notiTab.getCompoundDrawables()[1]);

        LongPollingService service = Robolectric.buildService(LongPollingService.class).create().get();
        // The JobParameters argument is null.
        service.onStartJob(null);
        // The mark comes asynchronously, so the test waits for it before asserting.
        ScreenTestSupport.waitFor(() -> notiTab.getCompoundDrawables()[1] != null);
        assertNotNull("notification tab marked new", notiTab.getCompoundDrawables()[1]);
        service.onDestroy();
    }
}
