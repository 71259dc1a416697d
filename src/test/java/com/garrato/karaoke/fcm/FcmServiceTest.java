package com.garrato.karaoke.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages: each is shown as a notification whose tap opens its link, or the main screen; a new token reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest extends BackendScreenTest {

    @Test
    public void aPushIsShownAndItsTapOpensTheLinkOrTheMainScreen() throws Exception {
        ScreenTestSupport.statsTo(server);
        // The push with a picture loads it before it is shown (on the service's own thread, as the SDK delivers pushes).
        push("{\"notifId\": 7, \"link\": \"karaoke://record?id=r2\", \"title\": \"Minh Quan\", \"body\": \"sang a new song\", \"image\": \""
                + server.baseUrl() + "media/thumb/r2.png\"}");
        push("{\"notifId\": 8, \"link\": \"\", \"body\": \"A new week of duets\"}");
        push("{\"notifId\": 9}");
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        ScreenTestSupport.waitFor(() -> notifications.size() == 3);

        Notification record = notifications.getNotification(7);
        assertEquals("sang a new song", record.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertNotNull(record.getLargeIcon());
        Intent tap = shadowOf(record.contentIntent).getSavedIntent();
        assertEquals(PlayerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("r2", tap.getStringExtra(PlayerActivity.EXTRA_RECORD_ID));
        assertEquals(7L, tap.getLongExtra("notifId", 0));
        Intent main = shadowOf(notifications.getNotification(8).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("open_from_notif", false));
        // A push without a link or text is still shown; the backend hears of each push received.
        assertEquals(3, notifications.size());
        ScreenTestSupport.waitFor(() -> server.store.statEvents.size() >= 3);
        assertTrue(server.store.statEvents.stream().anyMatch(e -> "50".equals(e.get("action")) && "7".equals(e.get("id"))));
    }

    /** A push whose picture can't be loaded (the record's picture is gone) is shown all the same, without the picture. */
    @Test
    public void aPushWhosePictureFailsToLoadIsShownWithoutIt() throws Exception {
        push("{\"notifId\": 10, \"link\": \"karaoke://record?id=r2\", \"body\": \"sang a new song\", \"image\": \""
                + server.baseUrl() + "media/thumb/r99.png\"}");
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        ScreenTestSupport.waitFor(() -> notifications.size() == 1);
        assertEquals("sang a new song", notifications.getNotification(10).extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertNull(notifications.getNotification(10).getLargeIcon());
    }

    @Test
    public void anUninstallTrackingPushShowsNothingAndANewTokenIsSubscribed() throws Exception {
        SignIn.as(server, "0900000002");
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("af-uinstall-tracking", "1"), 0, 1);
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-42"), 0, 2);
        ScreenTestSupport.waitFor(() -> server.store.pushToken("u2") != null);
        assertEquals("token-42", server.store.pushToken("u2"));
        // The service handles one intent after the other: the tracking push, handled first, showed nothing.
        assertFalse(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).size() > 0);
    }

    private static void push(String data) {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("data", data), 0, 1);
    }
}
