/*
 * Covers the duet sheet that the player's duet footer opens for record r4 on the test backend
 * server. The first test creates a duet by posting an upload and a record detail that duets with
 * r4, then opens the player and taps the footer. It expects one row in the sheet, follows that row
 * to a new player and checks its description and footer, then deletes the duet it created. The
 * second test opens the same record signed out and checks that the empty sheet's action leads to
 * login.
 */
package app.duet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The duets sung with a waiting duet: the player's duet footer opens the sheet, which lists them; a row plays them, each with its partner. */
@RunWith(RobolectricTestRunner.class)
public class FullDuetFragmentTest extends BackendScreenTest {
    @Test
    public void listsTheDuetsOfAWaitingDuetAndPlaysOne() throws Exception {
        // Signs in the user who will sing the duet; the posts below run as this user.
        SocialTestSupport.signIn(server, "0900000002");
        // An empty upload still returns a zmcId, which the record detail below refers to.
        JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
        // Form-encoded body in which '+' encodes a space; duetWith=r4 ties the new record to r4 as
        // its partner.
        JsonObject duet = SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + upload.get("zmcId").getAsString()
                + "&beatId=b2&duetWith=r4&title=Dem+Trang&description=Song+ca+voi+Thu+Ha");
        // The player is started with xRecordId r4 and waits for both the footer view and the
        // loaded record before the footer is tapped.
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r4"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.txtDuetFooter) != null && player.record != null);
        ScreenTestSupport.tap(player.findViewById(R.id.txtDuetFooter));
        // The sheet is added asynchronously, so the fragment list is polled for an instance of
        // FullDuetFragment.
        ScreenTestSupport.waitFor(() -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FullDuetFragment));
        FullDuetFragment sheet = (FullDuetFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullDuetFragment).findFirst().get();
        RecyclerView duets = sheet.requireView().findViewById(R.id.lstFullDuet);
        // Both a non-empty adapter and a laid-out child are needed, because the row is tapped
        // through getChildAt(0).
        ScreenTestSupport.waitFor(() -> duets.getAdapter().getItemCount() > 0 && duets.getChildCount() > 0);
        // Exactly one row: the duet posted above.
        assertEquals(1, duets.getAdapter().getItemCount());

        ScreenTestSupport.tap(duets.getChildAt(0));
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // consumes the intent, which is then started by hand.
        Intent play = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The duet plays as one completed with its partner's half.
        PlayerActivity duetPlayer = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), play);
        // Waits until the footer is actually on screen, not just present in the view tree.
        ScreenTestSupport.waitFor(() -> duetPlayer.findViewById(R.id.txtDuetFooter) != null && ScreenTestSupport.inSight(duetPlayer.findViewById(R.id.txtDuetFooter)));
        // The description joins a duet tag and the partner's name with the description posted
        // above, and the footer names the partner.
        assertEquals("#SongCa với @Thu Ha Song ca voi Thu Ha", ((TextView) duetPlayer.findViewById(R.id.txtDescription)).getText().toString());
        assertEquals("# Duet partner Thu Ha", ((TextView) duetPlayer.findViewById(R.id.txtDuetFooter)).getText().toString());
        // Deletes the duet created above so that r4 is left with no duets, the state the second
        // test in this class expects.
        SocialTestSupport.post(server, "v1/record/my/remove/detail", "id=" + duet.get("recordId").getAsString());
    }

    /** With no duet yet the sheet says so, and its Join sends a signed-out listener to the login first. */
    @Test
    public void offersAWaitingDuetWithoutDuetsToJoin() throws Exception {
        // No sign-in here, so the player is opened as a signed-out listener.
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r4"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.txtDuetFooter) != null && player.record != null);
        ScreenTestSupport.tap(player.findViewById(R.id.txtDuetFooter));
        // The empty state is shown inside a fragment, so its action view is found by searching the
        // fragments.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.errAction) != null);
        assertEquals("No public duet recordings", ((TextView) SocialTestSupport.inFragments(player, R.id.errTitle)).getText().toString());
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.errAction));
        // Joining while signed out starts LoginActivity first.
        assertEquals(LoginActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
