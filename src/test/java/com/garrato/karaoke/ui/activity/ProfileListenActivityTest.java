/*
 * Starts the listen-count screen twice under Robolectric: once with a total of 1234 in the
 * "xListen" long extra, checking the shown text, and once with no extra, checking that the total's
 * layout is hidden.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The listen count: the total is shown, and none shows the empty state instead. */
@RunWith(RobolectricTestRunner.class)
public class ProfileListenActivityTest {
    @Test
    public void showsTheTotalOrTheEmptyState() throws Exception {
        Activity screen = ScreenTestSupport.start(ProfileListenActivity.class.getName(), new Intent().putExtra("xListen", 1234L));
        // The expected text is built from the same string resource and number formatter the screen
        // uses, so the check does not depend on how 1234 is grouped in the locale.
        assertEquals(screen.getString(R.string.my_listens_total, format.NumberFormatter.format(1234)), ((TextView) screen.findViewById(R.id.tvListen)).getText().toString());

        Activity none = ScreenTestSupport.start(ProfileListenActivity.class.getName(), new Intent());
        // GONE rather than INVISIBLE, so the empty total takes no room in the layout.
        assertEquals(android.view.View.GONE, none.findViewById(R.id.layoutTotalListens).getVisibility());
    }
}
