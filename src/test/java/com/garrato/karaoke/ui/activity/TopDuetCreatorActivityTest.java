/*
 * Checks the top-duet-creators screen opened for period "w100". The first test waits for "Minh
 * Quan" to appear, checks the title, and taps a creator's background, which must open the profile
 * screen. The second test finds which of the three creator slots in the first row shows "Minh
 * Quan", taps that slot's follow button, and reads user u2's follower count from the server until
 * it reaches 2.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top duet creators: ranked by the backend stand-in for the chosen period; a creator opens the profile; the follow under a creator follows that creator. */
@RunWith(RobolectricTestRunner.class)
public class TopDuetCreatorActivityTest extends BackendScreenTest {
    @Test
    public void ranksTheCreatorsAndOpensOne() throws Exception {
        Activity creators = ScreenTestSupport.start(TopDuetCreatorActivity.class.getName(), new Intent().putExtra("typeTopDuetCreator", "w100"));
        RecyclerView list = CatalogueScreens.waitForList(creators);
        CatalogueScreens.waitForText(creators, "Minh Quan");
        assertTrue(CatalogueScreens.texts(creators).contains("Top duet creators"));
        // The first row holds up to three creators, so the tap is aimed at the first slot's
        // background view.
        Intent next = CatalogueScreens.tapRow(creators, list, 0, com.garrato.karaoke.R.id.vieBackground1);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFollowUnderACreatorFollowsThatCreator() throws Exception {
        SignIn.as(server, "0900000003");
        Activity creators = ScreenTestSupport.start(TopDuetCreatorActivity.class.getName(), new Intent().putExtra("typeTopDuetCreator", "w100"));
        RecyclerView list = CatalogueScreens.waitForList(creators);
        CatalogueScreens.waitForText(creators, "Minh Quan");
        // The two arrays are parallel: index n holds slot n's name view and follow button.
        int[] names = {com.garrato.karaoke.R.id.txtName1, com.garrato.karaoke.R.id.txtName2, com.garrato.karaoke.R.id.txtName3};
        int[] follows = {com.garrato.karaoke.R.id.btnFollow1, com.garrato.karaoke.R.id.btnFollow2, com.garrato.karaoke.R.id.btnFollow3};
        int slot = 0;
        while (!"Minh Quan".equals(((android.widget.TextView) creators.findViewById(names[slot])).getText().toString())) slot++;
        CatalogueScreens.tapRow(creators, list, 0, follows[slot]);
        // Following is asynchronous, so the count is polled on the server rather than read from
        // the screen.
        ScreenTestSupport.waitFor(() -> followers("u2") == 2);
        assertEquals(2, followers("u2"));
    }

    /**
     * Each call is a fresh server request for the user's profile, returning its numOfFollower
     * field.
     */
    private static int followers(String userId) {
        return SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=" + userId).get("numOfFollower").getAsInt();
    }
}
