/*
 * Checks the player's top-fan slot for a record. A signed-in user gives one gift on record r1
 * through the test server, and the session settings get the server's config. The player opened on
 * r1 must show the top-fan slot. Tapping it must open a fan list whose title ends in the count
 * "(1)" and which shows the giver's name.
 */
package teldarex;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top fans of a record: the senders of its gifts show in the player's top-fan slot, whose tap lists them in the sheet. */
@RunWith(RobolectricTestRunner.class)
public class TeldaRexFragmentTest extends BackendScreenTest {
    @Test
    public void showsTheTopFansOfARecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "recordId=r1&giftId=gf1&quantity=1");
        // The app's start loads the config, which allows gifts and fans, before a record opens.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.lytTopFan) != null && player.findViewById(R.id.lytTopFan).isShown());
        // On failure the message gives the loaded record's fans and allow-gift flag, or "no
        // record" if none loaded.
        assertTrue(player.record == null ? "no record" : player.record.getFans() + " " + player.record.isAllowGift(), player.findViewById(R.id.lytTopFan).isShown());
        ScreenTestSupport.tap(player.findViewById(R.id.lytTopFan));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.lstFan) != null);
        TextView title = (TextView) SocialTestSupport.inFragments(player, R.id.txtTitle);
        // One gift from one user makes the title's count one.
        assertTrue(title.getText().toString(), title.getText().toString().endsWith("(1)"));
        android.view.View fans = SocialTestSupport.inFragments(player, R.id.lstFan);
        // Rows may bind after the list view exists, so the name gets its own wait.
        ScreenTestSupport.waitFor(() -> shows(fans, "Minh Quan"));
        assertTrue(shows(fans, "Minh Quan"));
    }

    /**
     * Depth-first search that is true if the view itself is a shown TextView with exactly this
     * text, or else if any descendant is. For a view that is not a ViewGroup the loop ends at
     * once. isShown needs every ancestor visible, so text in hidden rows does not count.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
