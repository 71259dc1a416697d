/*
 * Checks the top-duets chart opened from its link. The signed-in user uploads audio, then
 * publishes a record that names r4 as its duet partner, using the id returned by the upload. The
 * chart opened by the link must then list exactly one duet, open the player when tapped, and mark
 * the row as highlighted.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top duets chart from its link: a duet sung with a waiting duet is ranked, marked as the viewer's own; it opens the player. */
@RunWith(RobolectricTestRunner.class)
public class TopDuetActivityTest extends BackendScreenTest {
    @Test
    public void ranksTheFullDuetsAndPlaysOne() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The empty upload returns a zmcId, which the next post uses to publish the record.
        JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
        SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + upload.get("zmcId").getAsString()
                + "&beatId=b2&duetWith=r4&title=Dem+Trang&description=Song+ca+voi+Thu+Ha");
        // The type=2 query picks the duet chart among the top lists this link can open.
        Activity chart = CatalogueScreens.openLink("karaoke://top?type=2");
        RecyclerView list = CatalogueScreens.waitForList(chart);
        assertEquals(1, list.getAdapter().getItemCount());
        Intent next = CatalogueScreens.tapRow(chart, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the viewer's own duet carries no mark", CatalogueScreens.highlighted(list.findViewHolderForAdapterPosition(0).itemView));
    }
}
