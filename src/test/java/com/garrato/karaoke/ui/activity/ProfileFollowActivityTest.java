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
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Followers of a profile: the profile's follower count opens the list, loaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowActivityTest extends BackendScreenTest {
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The followers of the user, opened by the follower count of their profile. */
    private static Activity openFollowers(String userId) throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", userId));
        TextView followers = profile.findViewById(R.id.txtFollower);
        ScreenTestSupport.waitFor(() -> followers.getText().length() > 0);
        followers.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(ProfileFollowActivity.class, next).setup().get();
    }

    @Test
    public void listsTheFollowersOfAProfile() throws Exception {
        Activity list = openFollowers("u1");
        RecyclerView followerList = firstList(list.findViewById(R.id.viewPager));
        ScreenTestSupport.waitFor(() -> followerList.getAdapter() != null && followerList.getAdapter().getItemCount() == 2);
        assertEquals(2, followerList.getAdapter().getItemCount());
        assertTrue(shows(followerList, "Minh Quan"));
    }

    private static boolean follows(String userId) {
        return SocialTestSupport.post(server, "v1/profile/user/get/all_following_ids", "").toString().contains("\"" + userId + "\"");
    }

    /** The follow button in the row of the user with that name on a page of the list. */
    private static View followButton(Fragment page, String name) {
        View row = page.getView() == null ? null : textView(page.getView(), name);
        while (row != null && row.findViewById(R.id.btnFollow) == null) row = (View) row.getParent();
        return row == null ? null : row.findViewById(R.id.btnFollow);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A follower's row follows them; their row on the following page unfollows them, once confirmed; the stand-in keeps both. */
    @Test
    public void followsFromTheFollowersAndUnfollowsFromTheFollowing() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        ProfileFollowActivity list = (ProfileFollowActivity) openFollowers("u1");
        ScreenTestSupport.waitFor(() -> followButton(list.followerFragment, "Minh Quan") != null);
        followButton(list.followerFragment, "Minh Quan").performClick();
        ScreenTestSupport.waitFor(() -> follows("u2"));
        assertTrue(follows("u2"));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ScreenTestSupport.waitFor(() -> followButton(list.followingFragment, "Minh Quan") != null);
        followButton(list.followingFragment, "Minh Quan").performClick();
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        ScreenTestSupport.waitFor(() -> !follows("u2"));
        assertFalse(follows("u2"));
    }
}
