/*
 * Covers the sheet of options for the signed-in user's own record, opened from the more button of
 * a row on the own profile reached through the myprofile deep link. The sheetOf helpers sign in,
 * open the profile, wait for the row and open its sheet. moreOf scrolls the profile list to a row
 * first, and tap scrolls the sheet to an option. Each test then follows one option to the activity
 * it starts or the dialog it confirms, and reads the result back through api(), which queries the
 * test backend server.
 */
package app.karaoke.beatsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import app.api2.MusicApi;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.CreateHalfDuetActivity;
import com.garrato.karaoke.ui.activity.GiftActivity;
import com.garrato.karaoke.ui.activity.PrivacyActivity;
import org.robolectric.shadows.ShadowDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.garrato.karaoke.ui.widget.SwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.media.DeepLinks;

/**
 * The own record's sheet, opened from the "more" of a record on the own profile: "pin" pins it in the stand-in, and a
 * pinned record's sheet offers "unpin"; gift, privacy, half duet, allow comments and delete open what they open and reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRecordSheetTest extends BackendScreenTest {
    @Test
    public void pinsAndUnpinsTheOwnRecordFromTheProfile() throws Exception {
        // Each test signs in its own user, and the records shown depend on which user that is.
        SignIn.as(server, "0900000003");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://myprofile"), false);
        Activity profile = ScreenTestSupport.start(link.getComponent().getClassName(), link);
        // The profile loads its records asynchronously, so the test polls until the titled row is
        // on screen.
        ScreenTestSupport.waitFor(() -> showsRow(profile, "Mua He Xanh (beat)"));
        ScreenTestSupport.tap(moreOf(profile, "Mua He Xanh (beat)"));
        // The sheet counts as open once its pin option can be found in a fragment.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.pin) != null);

        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.pin));
        // Pinning shows a pin marker on the profile row; the test waits for it because the update
        // is asynchronous.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility());

        ((DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("MyRecordSheet")).dismiss();
        ScreenTestSupport.waitFor(() -> ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("MyRecordSheet") == null);
        ScreenTestSupport.tap(moreOf(profile, "Mua He Xanh (beat)"));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.tvPin) != null);
        // For a pinned record the option's label reads the unpin string.
        assertEquals(profile.getString(R.string.bs_unpin), ((TextView) SocialTestSupport.inFragments(profile, R.id.tvPin)).getText().toString());
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.pin));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility() != View.VISIBLE);
        // After unpinning, the row's pin marker is GONE, not merely invisible.
        assertEquals(View.GONE, SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility());
    }

    /** Signs the phone's user in, opens the own profile and the sheet of the record row with the title. */
    private static Activity sheetOf(String phone, String title) throws Exception {
        // Signs in first, then delegates to the overload that reuses the session.
        SignIn.as(server, phone);
        return sheetOf(title);
    }

    /** Opens the own profile again and the sheet of the record row with the title. */
    private static Activity sheetOf(String title) throws Exception {
        // Resolves the same myprofile link each time, so a reopened profile reloads its rows from
        // the server.
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://myprofile"), false);
        Activity profile = ScreenTestSupport.start(link.getComponent().getClassName(), link);
        ScreenTestSupport.waitFor(() -> showsRow(profile, title));
        ScreenTestSupport.tap(moreOf(profile, title));
        // Every test here needs the sheet open, and the delete option is what marks it as open.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.delete) != null);
        return profile;
    }

    /** Whether the profile shows the record row with the title, its list scrolled to the row as a user would. */
    private static boolean showsRow(Activity profile, String title) {
        // inRowOf fails with an AssertionError while no row has the title; that is read as false
        // so that waitFor keeps polling.
        try {
            return moreOf(profile, title).isShown();
        } catch (AssertionError noRowYet) {
            return false;
        }
    }

    /** The more button of the record row with the title, the profile's list scrolled to the row as a user would. */
    private static View moreOf(Activity profile, String title) {
        View row = SocialTestSupport.inRowOf(profile, title, R.id.more);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        // Scrolling and then idling the looper lets the list lay out again; the button is looked
        // up anew because the scroll may rebind views.
        list.scrollToPosition(list.getChildAdapterPosition(row));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return SocialTestSupport.inRowOf(profile, title, R.id.more);
    }

    /** Taps the sheet's option, which the sheet must offer, its rows scrolled to the option as a user would. */
    private static void tap(Activity profile, int option) {
        View view = SocialTestSupport.inFragments(profile, option);
        // With immediate set to true, each scrolling parent is asked to bring the whole option
        // into view at once, so the tap lands on a shown view.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ScreenTestSupport.tap(view);
    }

    /**
     * The session store, typed as MusicApi, lets a test read server state directly and compare it
     * with what the screens changed.
     */
    private static MusicApi api() {
        return ZkApp.AppComponentHolder.getAppComponent().getSessionStore();
    }

    @Test
    public void giftsTheOwnRecord() throws Exception {
        Activity profile = sheetOf("0900000001", "Mua He Xanh (beat)");
        tap(profile, R.id.gift);
        // The gift activity is only recorded, not started, and its intent carries the record under
        // xRecord.
        Intent gift = shadowOf(profile).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("r1", ((KaraokeRecord) gift.getParcelableExtra("xRecord")).getRecordId());
    }

    @Test
    public void makesTheOwnRecordUnlisted() throws Exception {
        Activity profile = sheetOf("0900000001", "Mua He Xanh (beat)");
        tap(profile, R.id.privacy);
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), opened.getComponent().getClassName());
        // The privacy screen is started by hand from the recorded intent so that its rows can be
        // tapped.
        Activity privacy = ScreenTestSupport.start(PrivacyActivity.class.getName(), opened);
        ScreenTestSupport.tap(privacy.findViewById(R.id.rowUnlisted));
        ScreenTestSupport.tap(privacy.findViewById(R.id.btnConfirm));
        // Confirming finishes the screen; waiting for that makes the server update visible before
        // it is read.
        ScreenTestSupport.waitFor(privacy::isFinishing);
        // The record detail must then report privacy 3, the value expected after choosing the
        // unlisted row.
        assertEquals(3, api().getRecordDetail("r1", 0).blockingGet().getPrivacy());
    }

    @Test
    public void offersTheOwnRecordAsAHalfDuet() throws Exception {
        Activity profile = sheetOf("0900000001", "Mua He Xanh (beat)");
        tap(profile, R.id.createHalfDuet);
        // Offering a half duet first shows a confirmation dialog; the test waits until it has a
        // positive button.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // peekNextStartedActivity polls without consuming, so the intent is still there for
        // getNextStartedActivity.
        ScreenTestSupport.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent create = shadowOf(profile).getNextStartedActivity();
        assertEquals(CreateHalfDuetActivity.class.getName(), create.getComponent().getClassName());
    }

    @Test
    public void blocksTheCommentsOfTheOwnRecord() throws Exception {
        Activity profile = sheetOf("0900000001", "Mua He Xanh (beat)");
        tap(profile, R.id.blockComment);
        // The switch reads checked while comments are allowed, so after the tap the test waits for
        // it to become unchecked.
        ScreenTestSupport.waitFor(() -> !commentSwitchOf(profile).checked);
        assertFalse(commentSwitchOf(profile).checked);
        // The blocked-comment list from the server must start with r1.
        assertEquals("r1", api().getBlockedCommentRecords(null).blockingGet().getItems().get(0).getRecordId());
        // The profile opened again shows them blocked, and a second tap allows them again.
        Activity again = sheetOf("Mua He Xanh (beat)");
        assertFalse(commentSwitchOf(again).checked);
        tap(again, R.id.blockComment);
        ScreenTestSupport.waitFor(() -> commentSwitchOf(again).checked);
        assertTrue(commentSwitchOf(again).checked);
        // The second tap removes r1 from the blocked list, so no item may still name it.
        assertTrue(api().getBlockedCommentRecords(null).blockingGet().getItems().stream().noneMatch(r -> "r1".equals(r.getRecordId())));
    }

    private static SwitchView commentSwitchOf(Activity profile) {
        // The option's switch is found inside the sheet's fragment and cast to the app's
        // SwitchView to read its checked field.
        return (SwitchView) SocialTestSupport.inFragments(profile, R.id.swvBlockComment);
    }

    @Test
    public void deletesTheOwnRecord() throws Exception {
        // This test uses the second user, whose row titled Dem Trang (beat) holds record r2.
        Activity profile = sheetOf("0900000002", "Dem Trang (beat)");
        tap(profile, R.id.delete);
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // r2 counts as gone once its detail call throws; any RuntimeException from blockingGet
        // counts as not found.
        java.util.function.BooleanSupplier gone = () -> {
            try {
                api().getRecordDetail("r2", 0).blockingGet();
                return false;
            } catch (RuntimeException notFound) {
                return true;
            }
        };
        ScreenTestSupport.waitFor(gone);
        // The profile loads again, without it: its list, scrolled to its end, says there are no recordings.
        ScreenTestSupport.waitFor(() -> !showsRow(profile, "Dem Trang (beat)") && SocialTestSupport.shows(profile, profile.getString(R.string.title_self_empty_records)));
        assertFalse(showsRow(profile, "Dem Trang (beat)"));
    }
}
