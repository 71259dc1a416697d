package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The invitation link: opened with a friend's referral code, the screen submits it and the friend is credited; the history tab lists the invited. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest extends BackendScreenTest {
    /** The invitation page's own list holds its rows (the history tab's list, loaded beside it, may fill first). */
    private static boolean pageLoaded(Activity screen) {
        // The null checks cover the list or its adapter not existing yet while the screen is still
        // building.
        RecyclerView info = screen.findViewById(R.id.lstInfo);
        return info != null && info.getAdapter() != null && info.getAdapter().getItemCount() > 0;
    }

    private static boolean thuHaWasInvited() {
        // Searching the raw JSON of the history for the u3 entry keeps the check independent of
        // the response's layout.
        return SocialTestSupport.post(server, "v1/invitation/my/get/history", "").toString().contains("\"userId\":\"u3\"");
    }

    @Test
    public void submitsTheReferralCodeOfTheLink() throws Exception {
        // Server calls here run as 0900000001, whose invitation history thuHaWasInvited reads; the
        // app itself is signed in as 0900000003 on the next line.
        SocialTestSupport.signIn(server, "0900000001");
        SignIn.as(server, "0900000003");
        // The id=u1 query carries the referral code; opening the link is enough for the screen to
        // submit it.
        Activity screen = CatalogueScreens.openLink("karaoke://invitation?id=u1");
        ScreenTestSupport.waitFor(InvitationActivityTest::thuHaWasInvited);
        assertTrue(SocialTestSupport.texts(screen), thuHaWasInvited());

        // The link opened again: the code was entered already.
        Activity again = CatalogueScreens.openLink("karaoke://invitation?id=u1");
        // The same code submitted again is answered with the already-submitted dialog, matched by
        // its title string resource.
        ScreenTestSupport.waitFor(() -> dialogTitle().equals(again.getString(R.string.already_referral_submitted_title)));
        assertEquals(again.getString(R.string.already_referral_submitted_title), dialogTitle());
    }

    /** Signed out, the invitation page offers the log-in card, which opens the login. */
    @Test
    public void theSignedOutPageOffersTheLogin() throws Exception {
        Activity screen = CatalogueScreens.openLink("karaoke://invitation");
        ScreenTestSupport.waitFor(() -> pageLoaded(screen));
        // The log-in card is found by its hint text and tapped through that text's parent, the
        // card itself.
        ScreenTestSupport.tap((View) ProfileScreens.inSight(screen, screen.getString(R.string.login_message), R.id.txtHint).getParent());
        // The login is started for a result, so it is read from the for-result record rather than
        // from getNextStartedActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The invitation page's link row shares the user's own invitation link. */
    @Test
    public void sharesTheOwnInvitationLink() throws Exception {
        SignIn.as(server, "0900000001");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation");
        ScreenTestSupport.waitFor(() -> pageLoaded(screen));
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "karaoke://invitation?id=u1", R.id.btnReferralLink));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareLinkActivity.class.getName(), share.getComponent().getClassName());
        // The link reaches the share screen under the share_link extra.
        assertEquals("karaoke://invitation?id=u1", share.getStringExtra("share_link"));
    }

    /** A referral code typed on the invitation page: one that names no one is refused as a wrong code, a friend's is accepted. */
    @Test
    public void submitsATypedReferralCodeOnceAWrongOne() throws Exception {
        // Server calls run as 0900000002, whose history is read at the end; the app is signed in
        // as 0900000001, who types the codes.
        SocialTestSupport.signIn(server, "0900000002");
        SignIn.as(server, "0900000001");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation");
        ScreenTestSupport.waitFor(() -> pageLoaded(screen));
        // Tapping the code row's title opens the input that holds edtInput.
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_title), R.id.txtTitle));
        EditText code = screen.findViewById(R.id.edtInput);

        // "nobody" names no user, so the submission is refused with the wrong-code dialog.
        code.setText("nobody");
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_submit), R.id.btnInput));
        ScreenTestSupport.waitFor(() -> dialogTitle().equals(screen.getString(R.string.wrong_referral_submitted_title)));
        assertEquals(SocialTestSupport.texts(screen), screen.getString(R.string.wrong_referral_submitted_title), dialogTitle());
        // Dismissing the dialog makes dialogTitle() read empty again before the next submit.
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));

        code.setText("u2");
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_submit), R.id.btnInput));
        ScreenTestSupport.waitFor(() -> dialogTitle().equals(screen.getString(R.string.referral_submitted_title)));
        assertEquals(screen.getString(R.string.referral_submitted_title), dialogTitle());
        // 0900000002's history now holds u1, the account that typed u2 as its code.
        assertTrue(SocialTestSupport.post(server, "v1/invitation/my/get/history", "").toString().contains("\"userId\":\"u1\""));
    }

    /** The code row's title opens the input with the keyboard; tapped again, it closes the input and the keyboard. */
    @Test
    public void theCodeTitleTappedAgainClosesTheInputAndItsKeyboard() throws Exception {
        // A new account: it has entered no code, so its page offers the code row.
        SocialTestSupport.post(server, "v1/auth/user/validate/phone", "phone=0900000004");
        // The new account goes through the server's phone flow: validate the phone, log in with
        // the OTP the server's store kept for it, then create the account with the returned token.
        String token = SocialTestSupport.post(server, "v1/auth/user/login/by_phone",
                "phone=0900000004&otp=" + server.store.lastOtp("0900000004")).get("token").getAsString();
        SocialTestSupport.post(server, "v1/auth/user/create/new_account", "token=" + token + "&displayName=Lan");
        SignIn.as(server, "0900000004");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation");
        ScreenTestSupport.waitFor(() -> pageLoaded(screen));
        View title = ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_title), R.id.txtTitle);
        // Robolectric's shadow of this service records soft-input requests, so the keyboard can be
        // checked without a real one.
        InputMethodManager keyboard = screen.getSystemService(InputMethodManager.class);
        ScreenTestSupport.tap(title);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lytInput).getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // The same title tapped a second time toggles the input closed and hides the keyboard.
        ScreenTestSupport.tap(title);
        assertEquals(View.GONE, screen.findViewById(R.id.lytInput).getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    private static String dialogTitle() {
        // Guards the case where no dialog has been shown yet.
        TextView title = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        // A dismissed dialog, or one with no txtTitle view, reads as an empty string.
        return title == null || !ShadowDialog.getLatestDialog().isShowing() ? "" : title.getText().toString();
    }

    @Test
    public void theHistoryTabListsTheInvitedFriends() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // Run as 0900000002, this registers u1 as its referrer, making 0900000002 one of u1's
        // invited friends.
        SocialTestSupport.post(server, "v1/invitation/my/put/user_referer", "type=0&token=u1");
        SignIn.as(server, "0900000001");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation?tab=history");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));
        // The reward line is the string resource formatted with 10, so the test expects 10 coins
        // for this invited friend.
        assertTrue(SocialTestSupport.shows(screen, screen.getString(R.string.invitation_history_reward_coin, 10)));
    }
}
