/*
 * Signs a user in through the test server and opens the user-suggestion screen. It waits for the
 * Zalo-friends row label, taps the row's parent view, and checks that the intent Robolectric
 * recorded targets ZaloUserSuggestionActivity. It then starts that screen from the very same
 * intent and waits until a suggested user's name shows.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggested users among the Zalo contacts, opened from the suggestions' Zalo row: the stand-in's suggestions are listed. */
@RunWith(RobolectricTestRunner.class)
public class ZaloUserSuggestionActivityTest extends BackendScreenTest {
    @Test
    public void theSuggestionsOpenTheZaloContacts() throws Exception {
        SignIn.as(server, "0900000003");
        Activity suggestions = ScreenTestSupport.start(UserSuggestionActivity.class.getName(), new Intent());
        String zalo = suggestions.getString(R.string.suggestion_find_zalo_friends);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(suggestions, zalo));
        ScreenTestSupport.tap((View) ProfileScreens.inSight(suggestions, zalo, R.id.rowZaloFriend).getParent());
        // getNextStartedActivity returns the intent the tap launched; had nothing started, it is
        // null and the next line throws NullPointerException rather than failing its assertion.
        Intent next = shadowOf(suggestions).getNextStartedActivity();
        assertEquals(ZaloUserSuggestionActivity.class.getName(), next.getComponent().getClassName());

        // Passing `next` rather than a new Intent hands the second screen exactly what the first
        // one sent.
        Activity screen = ScreenTestSupport.start(ZaloUserSuggestionActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        // The assertion message is the screen's texts, so a failure reports what was on screen.
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));
    }
}
