package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;
import app.home.pager.PersonalizePagerAdapter;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in by SMS from the main screen's profile tab: the phone step asks the backend stand-in for a code, the code step signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class SMSRegistrationActivityTest extends BackendScreenTest {
    private static SMSRegistrationActivity registration;

    /** From the profile tab's log-in and the login screen's SMS button: types the phone, taps Next and returns the confirmation screen started. */
    private static Activity confirmationFor(String phone) throws Exception {
        // The login screen offers SMS with a local carrier's SIM.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("45201");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        Fragment profile = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        // The list's first row offers the log-in (the top band only with the toolbar, once the list has scrolled).
        java.util.function.Supplier<View> logIn = () -> SocialTestSupport.find(profile.getView().findViewById(R.id.lstPersonalize), main.getString(R.string.log_in));
        ScreenTestSupport.waitFor(() -> logIn.get() != null);
        ScreenTestSupport.tap((View) logIn.get().getParent().getParent());
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        Activity login = ScreenTestSupport.start(loginIntent.getComponent().getClassName(), loginIntent);
        ScreenTestSupport.tap(login.findViewById(R.id.btnLoginSMS));
        Intent sms = shadowOf(login).getNextStartedActivity();
        // The screen fills the field with the number last registered on the device once it has read it (a number typed
        // before then is replaced): the user types over that number once it shows.
        ZkApp.Companion.sessionSettings().setRegisteredPhone("0900000009");
        registration = (SMSRegistrationActivity) ScreenTestSupport.start(sms.getComponent().getClassName(), sms);
        ScreenTestSupport.waitFor(() -> "0900000009".contentEquals(((EditText) registration.findViewById(R.id.edtPhone)).getText()));
        ((EditText) registration.findViewById(R.id.edtPhone)).setText(phone);
        assertEquals(1f, registration.findViewById(R.id.btnNext).getAlpha(), 0f); // no longer dimmed once a number is typed
        ScreenTestSupport.tap(registration.findViewById(R.id.btnNext));
        ScreenTestSupport.waitFor(() -> shadowOf(registration).peekNextStartedActivity() != null);
        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(SMSConfirmationActivity.class.getName(), next.getComponent().getClassName());
        return ScreenTestSupport.start(SMSConfirmationActivity.class.getName(), next);
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        Activity confirmation = confirmationFor("0900000001");
        ((EditText) confirmation.findViewById(R.id.edtOTP)).setText(server.store.lastOtp("0900000001"));
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertEquals("u1", ZkApp.Companion.getSettings().getUserInfo().getUserId());
        // The number belongs to an account: the screen says so, and closing that dialog ends the sign-in.
        FragmentManager fragments = ((FragmentActivity) confirmation).getSupportFragmentManager();
        ScreenTestSupport.waitFor(() -> fragments.findFragmentByTag("account_existed") != null);
        DialogFragment existed = (DialogFragment) fragments.findFragmentByTag("account_existed");
        assertEquals("Lan Anh", existed.getArguments().getString("username"));
        existed.dismiss();
        ScreenTestSupport.waitFor(confirmation::isFinishing);
        assertTrue(confirmation.isFinishing());
    }

    @Test
    public void aNewPhoneOpensAnAccountWithTheGivenInformation() throws Exception {
        Activity confirmation = confirmationFor("0900000099");
        ((EditText) confirmation.findViewById(R.id.edtOTP)).setText(server.store.lastOtp("0900000099"));
        ScreenTestSupport.waitFor(confirmation::isFinishing);
        registration.onActivityResult(135, Activity.RESULT_OK, shadowOf(confirmation).getResultIntent());
        Intent next = shadowOf(registration).getNextStartedActivity();
        SMSInformationActivity information = (SMSInformationActivity) ScreenTestSupport.start(next.getComponent().getClassName(), next);

        ((EditText) information.findViewById(R.id.edtName)).setText("Hoa Mi");
        pick(information, R.id.lytSex, R.id.lstSex);
        // Without a year of birth Complete stays disabled and nothing is sent.
        assertFalse(information.findViewById(R.id.btnComplete).isEnabled());
        assertNull(ZkApp.Companion.getSettings().getUserInfo());

        pick(information, R.id.lytYoB, R.id.lstYoB);
        ScreenTestSupport.tap(information.findViewById(R.id.btnComplete));
        ScreenTestSupport.waitFor(information::isFinishing);
        assertTrue(information.isFinishing());
        String userId = ZkApp.Companion.getSettings().getUserInfo().getUserId();
        assertEquals("Hoa Mi", ZkApp.AppComponentHolder.getAppComponent().musicApi().getProfileFull(userId).blockingGet().getDisplayName());
    }

    /** Opens the field's list of options and taps its first row. */
    private static void pick(Activity information, int field, int options) {
        ScreenTestSupport.tap(information.findViewById(field));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list opens in an animation of the screen's frames
        ScreenTestSupport.tap(((RecyclerView) information.findViewById(options)).getChildAt(0));
    }

    @Test
    public void aWrongCodeShowsAnErrorAndSignsNoOneIn() throws Exception {
        Activity confirmation = confirmationFor("0900000002");
        String otp = server.store.lastOtp("0900000002");
        ((EditText) confirmation.findViewById(R.id.edtOTP)).setText(otp.equals("000000") ? "111111" : "000000");
        TextView error = confirmation.findViewById(R.id.txtError);
        ScreenTestSupport.waitFor(() -> error.getText().length() > 0);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(confirmation.getString(R.string.sms_otp_error), error.getText().toString());
        assertNull(ZkApp.Companion.getSettings().getUserInfo());
    }
}
