/*
 * Likes record r1 as a signed-in user through the session store, opens the player on r1 and taps
 * its listen count. It then finds the LikedFragment sheet among the fragments and waits for its
 * list to load, expecting exactly one liker.
 */
package app.follow;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who liked a record: the player's listen count opens the sheet, which lists the likers from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LikedFragmentTest extends BackendScreenTest {
    @Test
    public void listsWhoLikedARecord() throws Exception {
        SignIn.as(server, "0900000002");
        // blockingAwait waits until the like is stored on the server, so the sheet opened later
        // already sees it.
        ZkApp.AppComponentHolder.getAppComponent().getSessionStore().likeRecord("r1").blockingAwait();
        // The player is started by its class name string with xRecordId r1.
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.txtListen) != null);
        // The record's listen count opens who liked it.
        ScreenTestSupport.tap(player.findViewById(R.id.txtListen));
        // The sheet appears asynchronously after the tap, so the fragment list is polled for a
        // LikedFragment.
        ScreenTestSupport.waitFor(() -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LikedFragment));
        LikedFragment sheet = (LikedFragment) player.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LikedFragment).findFirst().get();
        RecyclerView likers = sheet.requireView().findViewById(R.id.lstLiked);
        // The likers arrive asynchronously; polling waits for the first item before the count is
        // checked.
        ScreenTestSupport.waitFor(() -> likers.getAdapter().getItemCount() > 0);
        // One liker: the like made above.
        assertEquals(1, likers.getAdapter().getItemCount());
    }
}
