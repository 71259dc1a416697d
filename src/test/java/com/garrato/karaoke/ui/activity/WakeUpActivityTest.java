/*
 * Starts the wake-up screen from a view intent that carries chain id w7 in its query and an xData
 * value the app cannot read. It checks that the activity is already finishing when start returns,
 * and that a stat line for chain w7 marked finished with actionId 80 reaches the server.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wake-up chain: a chain the app cannot read ends at once, and the backend hears of its end. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest extends BackendScreenTest {

    @Test
    public void anUnreadableChainFinishesAndIsReported() throws Exception {
        // Routes stat reports into the server's store, so its statLines can be inspected.
        ScreenTestSupport.statsTo(server);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("karaoke://wakeup?wuid=w7"))
                .putExtra("xData", "bm90IGEgY2hhaW4=").putExtra("xCaller", "partner").putExtra("", "c1");
        Activity wakeUp = ScreenTestSupport.start(WakeUpActivity.class.getName(), intent);
        assertTrue(wakeUp.isFinishing());
        // The test first polls for any line naming w7, then requires one line to carry all three
        // fields together.
        ScreenTestSupport.waitFor(() -> server.store.statLines.stream().anyMatch(l -> l.contains("\"chainId\":\"w7\"")));
        assertTrue(server.store.statLines.toString(), server.store.statLines.stream()
                .anyMatch(l -> l.contains("\"chainId\":\"w7\"") && l.contains("\"finish\":true") && l.contains("\"actionId\":80")));
    }
}
