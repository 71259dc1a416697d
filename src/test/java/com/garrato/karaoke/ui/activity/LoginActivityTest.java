package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.attribution.AppConfigHolder;
import app.home.pager.PersonalizePagerAdapter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in from the profile tab's log-in: the login screen takes the sign-in stand-in's answer to the backend stand-in, which opens a session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendScreenTest {
    /** The app from its launcher (which stores the backend's config), then the profile tab's log-in. */
    private static Activity loginScreen() throws Exception {
        Activity main = null;
        for (int start = 0; start < 2 && main == null; start++) {
            Activity splash = ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN));
            ScreenTestSupport.waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) main = ScreenTestSupport.start(MainActivity.class.getName(), next);
        }
        // A new process reads the stored config once (AppConfigHolder); the tests' apps share one process.
        AppConfigHolder.appConfig = ZkApp.Companion.getSettings().getAppConfig();
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        Fragment profile = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        // The list's first row offers the log-in (the top band only with the toolbar, once the list has scrolled).
        java.util.function.Supplier<View> logIn = () -> SocialTestSupport.find(profile.getView().findViewById(R.id.lstPersonalize), profile.getString(R.string.log_in));
        ScreenTestSupport.waitFor(() -> logIn.get() != null);
        ScreenTestSupport.tap((View) logIn.get().getParent().getParent());
        Intent login = shadowOf(main).getNextStartedActivity();
        return ScreenTestSupport.start(login.getComponent().getClassName(), login);
    }

    @Test
    public void signsInWithZalo() throws Exception {
        Activity login = loginScreen();
        ScreenTestSupport.tap(login.findViewById(R.id.btnLoginZalo));
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertNotNull(ZkApp.Companion.getSettings().getUserInfo());
        assertEquals("Test zalo", ZkApp.Companion.getSettings().getUserInfo().getDisplayName());
    }

    @Test
    public void signsInWithGoogle() throws Exception {
        Activity login = loginScreen();
        ScreenTestSupport.tap(login.findViewById(R.id.btnLoginGoogle));
        // The screen opens the account picker, the sign-in stand-in's intent, which answers with its test account.
        ScreenTestSupport.waitFor(() -> shadowOf(login).getLastIntentSenderRequest() != null);
        Intent picker = new Intent("com.google.android.gms.auth.api.identity.SIGN_IN").setPackage(login.getPackageName());
        PendingIntent picked = PendingIntent.getActivity(login, 0, picker, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        ((LoginActivity) login).onActivityResult(336, Activity.RESULT_OK, shadowOf(picked).getSavedIntent());
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertEquals("Test google", ZkApp.Companion.getSettings().getUserInfo().getDisplayName());
    }
}
