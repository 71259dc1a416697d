package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void listsTheFollowersOfAProfile() throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u1"));
        TextView followers = profile.findViewById(R.id.txtFollower);
        ScreenTestSupport.waitFor(() -> followers.getText().length() > 0);
        followers.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(ProfileFollowActivity.class, next).setup().get();
        RecyclerView followerList = firstList(list.findViewById(R.id.viewPager));
        ScreenTestSupport.waitFor(() -> followerList.getAdapter() != null && followerList.getAdapter().getItemCount() == 2);
        assertEquals(2, followerList.getAdapter().getItemCount());
        assertTrue(shows(followerList, "Minh Quan"));
    }
}
