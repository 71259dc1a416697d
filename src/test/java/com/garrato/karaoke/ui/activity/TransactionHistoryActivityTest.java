/*
 * Signs a user in, has the server record a check-in so that one coin transaction exists, then
 * opens the history the same way the wallet's history row does. It checks that the list shows the
 * check-in, that tapping a row starts the detail screen, and that the detail screen shows the same
 * label.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coin history that the wallet opens lists the user's transactions from the backend stand-in; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest extends BackendScreenTest {
    @Test
    public void listsTheCheckInCoinAndOpensItsDetail() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        // This check-in post creates the transaction the list must show. Without it there would be
        // no "check-in" text to find.
        SocialTestSupport.post(server, "v1/profile/my/put/check_in", "");
        // As the wallet's history row opens it.
        Activity history = ScreenTestSupport.start(TransactionHistoryActivity.class.getName(), new Intent().putExtra("xType", 1));
        RecyclerView list = CatalogueScreens.waitForList(history);
        assertTrue(CatalogueScreens.texts(history), CatalogueScreens.texts(history).contains("check-in"));

        SocialTestSupport.tapRow(list, 0, View.NO_ID);
        // Robolectric records a started activity instead of launching it, so the test reads the
        // intent the row tap produced.
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started by hand from that recorded intent, so it receives exactly
        // the extras the row supplied.
        Activity shown = ScreenTestSupport.start(TransactionDetailActivity.class.getName(), detail);
        assertTrue(CatalogueScreens.texts(shown), CatalogueScreens.texts(shown).contains("check-in"));
    }
}
