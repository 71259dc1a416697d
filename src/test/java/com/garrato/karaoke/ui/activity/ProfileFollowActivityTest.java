/*
 * Tests the followers and followings screen under Robolectric. Each test reaches
 * ProfileFollowActivity through openFollowers, which signs in, opens the own profile by link and
 * taps the follower count. It then starts the activity with the intent that the tap recorded. Rows
 * are found by walking the view tree for a TextView with the given text and climbing to the
 * nearest ancestor that holds a follow button. Follow state is checked on the server through the
 * following-ids endpoint, and the last test restores the name and the follow it changes.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The own followers and followings: the own profile's follower count opens the lists, loaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowActivityTest extends BackendScreenTest {
    /**
     * Searches the view tree depth-first for a TextView whose text equals the string exactly, and
     * is true if such a view is shown. A match that is hidden counts as false, and the search then
     * goes on with the remaining siblings.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first RecyclerView met in depth-first order, or null if there is none. With
     * several pager pages, this is whichever list comes first among the children.
     */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The followers of the signed-in user, opened by the follower count of the own profile. */
    private static Activity openFollowers(String phone) throws Exception {
        SignIn.as(server, phone);
        SocialTestSupport.signIn(server, phone);
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.viewFollower) != null);
        ScreenTestSupport.tap(profile.findViewById(R.id.viewFollower));
        // The shadow only records the intent from the follower-count tap, so that intent is used
        // to start the list screen explicitly.
        Intent next = shadowOf(profile).getNextStartedActivity();
        return ScreenTestSupport.start(ProfileFollowActivity.class.getName(), next);
    }

    @Test
    public void listsTheOwnFollowers() throws Exception {
        Activity list = openFollowers("0900000001");
        RecyclerView followerList = firstList(list.findViewById(R.id.viewPager));
        // Waits until the adapter exists and holds exactly two rows, the signed-in user's
        // followers on the server.
        ScreenTestSupport.waitFor(() -> followerList.getAdapter() != null && followerList.getAdapter().getItemCount() == 2);
        assertEquals(2, followerList.getAdapter().getItemCount());
        assertTrue(shows(followerList, "Minh Quan"));
        assertTrue(shows(followerList, "Thu Ha"));
        // The tab strip must show the followers tab title.
        assertTrue(shows(list.findViewById(R.id.tabLayout), list.getString(R.string.people_follow_u)));
    }

    private static boolean follows(String userId) {
        // The id is wrapped in quotes before it is searched in the response JSON, so an id that is
        // a prefix of another id does not match.
        return SocialTestSupport.post(server, "v1/profile/user/get/all_following_ids", "").toString().contains("\"" + userId + "\"");
    }

    /** The follow button in the row of the user with that name on a page of the list. */
    private static View followButton(Fragment page, String name) {
        // Starts from the TextView carrying the name and climbs parents until one contains
        // btnFollow. It yields null while the page has no view or the name is absent.
        View row = page.getView() == null ? null : textView(page.getView(), name);
        while (row != null && row.findViewById(R.id.btnFollow) == null) row = (View) row.getParent();
        return row == null ? null : row.findViewById(R.id.btnFollow);
    }

    /**
     * Works like shows, but returns the matching view itself whether or not it is visible.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A follower's row follows them back; a followed user's row on the following tab unfollows them, once confirmed; the stand-in keeps both. */
    @Test
    public void followsFromTheFollowersAndUnfollowsFromTheFollowing() throws Exception {
        ProfileFollowActivity list = (ProfileFollowActivity) openFollowers("0900000001");
        // Following a follower back is a single tap with no confirmation, unlike the unfollow
        // below.
        ScreenTestSupport.waitFor(() -> followButton(list.followerFragment, "Thu Ha") != null);
        ScreenTestSupport.tap(followButton(list.followerFragment, "Thu Ha"));
        ScreenTestSupport.waitFor(() -> follows("u3"));
        assertTrue(follows("u3"));

        // Tab 1 is the following tab. The wait advances the clock until the pager has scrolled one
        // full width and the followed user's row exists.
        ScreenTestSupport.tap(((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // The pager slides to the tab.
        ProfileScreens.waitWithClock(list, () -> ((ViewPager) list.findViewById(R.id.viewPager)).getScrollX() == list.findViewById(R.id.viewPager).getWidth()
                && followButton(list.followingFragment, "Minh Quan") != null);
        ScreenTestSupport.tap(followButton(list.followingFragment, "Minh Quan"));
        // Unfollowing first asks for confirmation, which the latest dialog's positive button
        // gives.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> !follows("u2"));
        assertFalse(follows("u2"));
    }

    /** Unfollowing, from the followers list, a user whose name has a percent sign tells the user so, with the name as written. */
    @Test
    public void unfollowsAFollowerWhoseNameHasAPercentSign() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        // %25 is the form-encoded percent sign, so the stored display name ends in a literal
        // percent. The toast must then show the name unchanged.
        SocialTestSupport.post(server, "v1/profile/my/put/display_name", "display_name=Lan+Anh+100%25");
        // The second user opens their followers list, where the renamed first user appears.
        ProfileFollowActivity list = (ProfileFollowActivity) openFollowers("0900000002");
        ScreenTestSupport.waitFor(() -> followButton(list.followerFragment, "Lan Anh 100%") != null);
        ScreenTestSupport.tap(followButton(list.followerFragment, "Lan Anh 100%"));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> app.util.ToastUtil.lastText != null && app.util.ToastUtil.lastText.contains("Lan Anh 100%"));
        assertFalse(follows("u1"));
        // The stand-in is left as the other cases find it.
        SocialTestSupport.post(server, "v1/profile/user/do/follow", "followId=u1");
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/profile/my/put/display_name", "display_name=Lan+Anh");
    }
}
