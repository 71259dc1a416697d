/*
 * Tests the uploaded-beats list in two ways. Opened for user u2 by the xId extra, it lists two
 * beats, and the first row starts the beat page. Opened with no id after a signed-in user has
 * uploaded and described a beat through the server, that beat's more-action sheet deletes it and
 * the list empties. The sheet helper scans the fragment manager so the test can wait until the
 * sheet's view exists.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.sheet.UploadBeatSheet;
import com.garrato.karaoke.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's uploaded beats: from the backend stand-in; a beat opens the beat page; one's own beat under review is deleted from its sheet. */
@RunWith(RobolectricTestRunner.class)
public class UploadedBeatsActivityTest extends BackendScreenTest {
    @Test
    public void listsTheUploadedBeatsAndOpensOne() throws Exception {
        Activity uploaded = ScreenTestSupport.start(UploadedBeatsActivity.class.getName(), new Intent().putExtra("xId", "u2"));
        RecyclerView list = CatalogueScreens.waitForList(uploaded);
        // Two rows are expected for u2.
        assertEquals(2, list.getAdapter().getItemCount());
        Intent next = CatalogueScreens.tapRow(uploaded, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deletesAnOwnBeatUnderReviewFromItsSheet() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        // The upload reply's zmcId links the detail post that follows to this upload. Together the
        // two posts give the signed-in user one beat to list.
        JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/beat", "");
        SocialTestSupport.post(server, "v1/beat/my/put/detail", "zmcId=" + upload.get("zmcId").getAsString() + "&songName=Bai+Moi");
        Activity uploaded = ScreenTestSupport.start(UploadedBeatsActivity.class.getName(), new Intent());
        RecyclerView list = CatalogueScreens.waitForList(uploaded);
        // Taps the row's actionMore view rather than the row itself, which opens the sheet instead
        // of the beat page.
        CatalogueScreens.tapRow(uploaded, list, 0, R.id.actionMore);
        ScreenTestSupport.waitFor(() -> sheet(uploaded) != null);
        ScreenTestSupport.tap(sheet(uploaded).getView().findViewById(R.id.delete));
        // Deletion updates the adapter asynchronously, so the test polls until the count reaches
        // zero.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Returns the first UploadBeatSheet whose view has been created, or null otherwise. Requiring
     * a view keeps the delete lookup from running on a sheet that is not yet inflated.
     */
    private static UploadBeatSheet sheet(Activity uploaded) {
        for (Fragment f : ((FragmentActivity) uploaded).getSupportFragmentManager().getFragments()) {
            if (f instanceof UploadBeatSheet && f.getView() != null) return (UploadBeatSheet) f;
        }
        return null;
    }
}
