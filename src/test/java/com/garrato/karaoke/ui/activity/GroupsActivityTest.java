package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import app.media.DeepLinks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The groups list (deep link "group"): the signed-in user's groups come from the backend stand-in; a row opens its group. */
@RunWith(RobolectricTestRunner.class)
public class GroupsActivityTest extends BackendScreenTest {
    @Test
    public void listsTheGroupsOfTheUser() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // Resolving through DeepLinks.Router instead of building the intent by hand also checks
        // the link's route.
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group"), false);
        assertEquals(GroupsActivity.class.getName(), intent.getComponent().getClassName());
        Activity groups = ScreenTestSupport.start(GroupsActivity.class.getName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(groups, "Hat cho vui"));
        assertTrue(SocialTestSupport.texts(groups), SocialTestSupport.shows(groups, "Hat cho vui"));

        // A group's row opens its home.
        View row = SocialTestSupport.inRowOf(groups, "Hat cho vui", R.id.avatar);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The avatar's parents were climbed to the view directly under the RecyclerView, the row's
        // root, which takes the row's tap.
        ScreenTestSupport.tap(row);
        assertEquals(GroupActivity.class.getName(), shadowOf(groups).getNextStartedActivity().getComponent().getClassName());
    }
}
