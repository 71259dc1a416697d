/*
 * Bookmarks media m1 through the backend server, then opens the bookmarks screen and moves its
 * pager to the songs tab. It opens the song row's options sheet and taps its first self action.
 * The check is that the row disappears and the server's bookmarked id list is empty. The sheet
 * helper finds the sheet's fragment once its view exists.
 */
package app.karaoke.beatsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The options of a saved song on the bookmarks screen: "unbookmark" drops it from the list and from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SavedMediaBottomSheetTest extends BackendScreenTest {
    /**
     * Returns the SavedMediaBottomSheet whose view has been created, or null before that. This
     * lets waitFor detect the moment the sheet is shown.
     */
    private static SavedMediaBottomSheet sheet(Activity screen) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavedMediaBottomSheet && fragment.getView() != null) return (SavedMediaBottomSheet) fragment;
        }
        return null;
    }

    @Test
    public void unbookmarkRemovesTheSavedSong() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        // The bookmark is made on the server before the screen starts, so the screen's first load
        // already lists it.
        SocialTestSupport.post(server, "v1/media/user/add/bookmark", "mediaId=m1");
        Activity screen = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.BookmarkedRecordsActivity", new Intent());
        // The user taps the songs tab; the pager slides to it in the frames the display draws (computeScroll).
        ScreenTestSupport.tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).view);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Each of at most 50 rounds advances the main looper by 100 ms and drives the pager's
        // scroll by hand, which gives 5 s in all. The loop stops once scrollX reaches two page
        // widths; for example, a width of 360 gives a target of 720.
        for (int i = 0; i < 50 && pager.getScrollX() != 2 * pager.getWidth(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        // Fails here if the pager did not settle on the songs page within those rounds.
        assertEquals(2 * pager.getWidth(), pager.getScrollX());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Mua He Xanh"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(screen, "Mua He Xanh", R.id.more));
        ScreenTestSupport.waitFor(() -> sheet(screen) != null);

        // The unbookmark action is the first child of the sheet's selfActionsView.
        ScreenTestSupport.tap(((ViewGroup) sheet(screen).getView().findViewById(R.id.selfActionsView)).getChildAt(0));
        ScreenTestSupport.waitFor(() -> !SocialTestSupport.shows(screen, "Mua He Xanh"));
        assertFalse(SocialTestSupport.shows(screen, "Mua He Xanh"));
        // The server's list being empty shows that the removal reached the backend and did not
        // only hide the row.
        assertEquals(0, SocialTestSupport.post(server, "v1/media/user/get/all_bookmarked_ids", "").getAsJsonArray("items").size());
    }
}
