/*
 * Starts the settings screen, the profile tab and the debug dialogs under Robolectric and checks
 * what each tap changes or opens. Opened screens are read from the shadow activity's next started
 * intent, by its component class or, for the store link, by its data. Tests that change shared
 * state put it back in a finally block: storeTheConfig returns the app config it replaces, and the
 * debug test resets its white list key. dialogOf reaches a dialog's views through its own window.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.attribution.AppConfigHolder;
import app.model2.AppConfig;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import app.debug.DebugDialogFragment;
import app.debug.DebugTrackLogDialog;
import app.media.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import format.NumberFormatter;
import java.io.File;
import java.nio.file.Files;
import com.garrato.karaoke.ui.widget.SwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, from the profile tab: the notification row flips its switch and the choice is kept, each row opens its screen, the title opens the debug dialog for a listed user. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendScreenTest {
    @Test
    public void keepsTheNotificationChoice() throws Exception {
        // The switch's checked field is read before and after tapping the row, not the switch
        // itself: the row's tap must flip it.
        Activity settings = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        SwitchView notification = settings.findViewById(R.id.swvNotification);
        boolean before = notification.checked;
        ScreenTestSupport.tap(settings.findViewById(R.id.rowNotification));
        assertNotEquals(before, notification.checked);

        // A second, fresh instance of the screen reads the switch state anew, so the choice must
        // have been stored, not only held by the first view.
        Activity again = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        assertEquals(!before, ((SwitchView) again.findViewById(R.id.swvNotification)).checked);
    }

    /**
     * The remote config's debug white list names the user: five taps on the title bring the debug dialog, whose dev-server
     * row flips its switch and keeps the choice, and whose tracking-log row opens the tracking-log dialog, whose rows flip theirs.
     */
    @Test
    public void fiveTapsOnTheTitleOpenTheDebugDialog() throws Exception {
        SignIn.as(server, "0900000002");
        RemoteConfigManager config = RemoteConfigManager.Companion.getInstance();
        // The white list default is set to u2, and the defaults are handed to FirebaseRemoteConfig
        // so the screen's check reads the value; the finally block sets both back.
        config.defaultValues.put("debug_whitelist", "u2");
        FirebaseRemoteConfig.getInstance().setDefaults(config.defaultValues);
        try {
            FragmentActivity settings = (FragmentActivity) ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
            // dialogOf asserts the dialog exists, so if the taps do not open it the test fails
            // there with the fragment's class name.
            for (int tap = 0; tap < 5; tap++) ScreenTestSupport.tap(settings.findViewById(R.id.txtTitle));
            ScreenTestSupport.waitFor(() -> true);
            View debug = dialogOf(settings, DebugDialogFragment.class);
            SwitchView devServer = debug.findViewById(R.id.devSwitch);
            ScreenTestSupport.tap(debug.findViewById(R.id.devServer));
            assertTrue(devServer.checked);
            // Beyond the switch's look, the choice must reach the session's app settings.
            assertTrue(ZkApp.AppComponentHolder.getSessionSettings().getAppSettings().getUseDevServer());

            View log = debug.findViewById(R.id.logTrackingToast);
            // The row may lie below the dialog's shown area: asking for its whole rectangle on
            // screen, at once, scrolls a scrolling parent to it before the tap.
            log.requestRectangleOnScreen(new Rect(0, 0, log.getWidth(), log.getHeight()), true);
            ScreenTestSupport.tap(log);
            ScreenTestSupport.waitFor(() -> true);
            View trackLog = dialogOf(settings, DebugTrackLogDialog.class);
            SwitchView listen = trackLog.findViewById(R.id.listenSwitch);
            // The switch's starting state is not assumed: the check is only that the tap changed
            // it.
            boolean before = listen.checked;
            ScreenTestSupport.tap(trackLog.findViewById(R.id.listen));
            assertNotEquals(before, listen.checked);
        } finally {
            config.defaultValues.put("debug_whitelist", "");
            FirebaseRemoteConfig.getInstance().setDefaults(config.defaultValues);
        }
    }

    /** Signed in, with the backend's config: each row opens its screen, the version row the store's page of the app. */
    @Test
    public void eachRowOpensItsScreen() throws Exception {
        SignIn.as(server, "0900000002");
        AppConfig before = storeTheConfig();
        try {
            Activity settings = ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
            // rows and opened are parallel arrays: row i must open opened[i], so both need the
            // same length and order.
            int[] rows = {R.id.rowDeleteCache, R.id.rowDuetPrivacy, R.id.rowManageComment, R.id.rowManageBlockUsers, R.id.rowRequestBeat, R.id.rowAppVersion};
            String[] opened = {StorageActivity.class.getName(), DuetPrivacyActivity.class.getName(), CommentManagementActivity.class.getName(),
                    BlockedUsersActivity.class.getName(), WebViewActivity.class.getName(), STORE_PAGE};
            for (int i = 0; i < rows.length; i++) {
                View row = settings.findViewById(rows[i]);
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                ScreenTestSupport.tap(row);
                Intent next = shadowOf(settings).getNextStartedActivity();
                // An explicit screen is compared by class name; an intent with no component, such
                // as the version row's store link, by its data, which must equal STORE_PAGE.
                assertEquals(opened[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString());
            }
        } finally {
            AppConfigHolder.appConfig = before;
        }
    }

    /** The storage row counts the files that the storage screen it opens shows: downloaded beats, and the drafts' encodings. */
    @Test
    public void theStorageRowCountsWhatTheStorageScreenShows() throws Exception {
        // One file of 2048 bytes goes in files/beat and one of 1024 in files/encode, so the
        // settings row must show their sum, 3072, and the storage screen each size apart.
        int[] sizes = {2048, 1024};
        String[] folders = {"beat", "encode"};
        for (int i = 0; i < 2; i++) {
            File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folders[i]);
            dir.mkdirs();
            Files.write(new File(dir, "f1").toPath(), new byte[sizes[i]]);
        }
        Activity settings = ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
        TextView row = settings.findViewById(R.id.txtDeleteCache);
        // The row's text is filled in after the screen starts; the wait ends once it has any text.
        ScreenTestSupport.waitFor(() -> row.length() > 0);
        assertEquals(NumberFormatter.formatSize(3072), row.getText().toString());
        ScreenTestSupport.tap(settings.findViewById(R.id.rowDeleteCache));
        // The intent the row's tap started is used to start the storage screen, so that screen
        // gets what the settings row sent.
        Activity storage = ScreenTestSupport.start(StorageActivity.class.getName(), shadowOf(settings).getNextStartedActivity());
        TextView drafts = storage.findViewById(R.id.txtDraftSize);
        ScreenTestSupport.waitFor(() -> drafts.length() > 0);
        assertEquals(NumberFormatter.formatSize(2048), ((TextView) storage.findViewById(R.id.txtBeatSize)).getText().toString());
        assertEquals(NumberFormatter.formatSize(1024), drafts.getText().toString());
    }

    /** The profile tab's last rows: settings, feedback and, while the app is published, rating it on the store. */
    @Test
    public void theProfileTabOpensSettingsFeedbackAndTheStorePage() throws Exception {
        AppConfig before = storeTheConfig();
        try {
            Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
            ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
            RecyclerView list = main.findViewById(R.id.lstPersonalize);
            ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
            // The settings rows are the tab's last, so the list is scrolled to its end and the
            // rows are looked up only once the setting row is bound.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ScreenTestSupport.waitFor(() -> list.findViewById(R.id.setting) != null);
            int[] rows = {R.id.setting, R.id.feedback, R.id.review};
            String[] opened = {SettingActivity.class.getName(), AppFeedbackActivity.class.getName(), STORE_PAGE};
            for (int i = 0; i < rows.length; i++) {
                ScreenTestSupport.tap(list.findViewById(rows[i]));
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(opened[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString());
            }
        } finally {
            AppConfigHolder.appConfig = before;
        }
    }

    /** The window of the dialog the screen shows, of the fragment's class. */
    private static View dialogOf(FragmentActivity screen, Class<? extends DialogFragment> type) {
        // Takes the first fragment of the class among the screen's fragments; the assertion gives
        // a named failure instead of a null pointer.
        DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
        assertTrue(type.getSimpleName() + " is not shown", shown != null);
        // Returns the dialog window's root view, since the dialog's views live in their own
        // window, apart from the activity's views.
        return shown.getDialog().getWindow().getDecorView();
    }

    /**
     * The store's page of this app's package, expected from the version and review rows.
     */
    private static final String STORE_PAGE = "market://details?id=com.garrato.karaoke";

    /** The config the start screen stores, as the holder reads it when the app's process starts; the device has a store app. */
    private static AppConfig storeTheConfig() {
        // Kept for the caller to put back, as the tests do in their finally blocks.
        AppConfig before = AppConfigHolder.appConfig;
        // Fetches the config from the backend with a blocking call and stores it in the app's
        // settings, and then the holder is set from those settings.
        ZkApp.Companion.getSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        AppConfigHolder.appConfig = ZkApp.Companion.getSettings().getAppConfig();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registers an activity for a view intent of STORE_PAGE, so the package manager resolves
        // the store link and the rows that open it find a handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), store);
        return before;
    }
}
