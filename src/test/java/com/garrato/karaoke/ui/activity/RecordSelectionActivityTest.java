/*
 * Follows a diary post from composer to server. The composer's record button opens a popup, and
 * its record entry starts the selection screen for a result. The test starts that screen itself,
 * taps the card of the named record and hands the result back to the composer by hand. It then
 * posts a message and reads the user's diary from the server to find the record's id.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a record for a new diary post: the composer's record button opens the own public records, and the picked one goes with the post to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordSelectionActivityTest extends BackendScreenTest {
    @Test
    public void attachesThePickedRecordToANewDiaryPost() throws Exception {
        // Both helpers sign in the same number; the diary read at the end is that of u3.
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        DiaryNewPostActivity compose = (DiaryNewPostActivity) CatalogueScreens.openLink("karaoke://create_post");
        ScreenTestSupport.tap(compose.findViewById(R.id.btnSelectRecord));
        ScreenTestSupport.tap(compose.getPopupWindow().getContentView().findViewById(R.id.record));
        // The intent is kept so that receiveResult below can pair the result with this request.
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        assertEquals(RecordSelectionActivity.class.getName(), pick.getComponent().getClassName());

        Activity selection = ScreenTestSupport.start(RecordSelectionActivity.class.getName(), pick);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(selection, "Mua He Xanh (beat)"));
        View card = SocialTestSupport.inRowOf(selection, "Mua He Xanh (beat)", R.id.name);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        ScreenTestSupport.tap(card);
        assertTrue(selection.isFinishing());
        // Robolectric does not carry a result between activities on its own, so the selection's
        // code and intent are handed to the composer here.
        shadowOf(compose).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());

        ((EditText) compose.findViewById(R.id.msg)).setText("Listen to this one");
        ScreenTestSupport.tap(compose.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(compose::isFinishing);
        // A post saved with the picked record shows its id in the listing, here "r3".
        String diary = SocialTestSupport.post(server, "v1/diary/core/get/list_by_user", "userId=u3").toString();
        assertTrue(diary, diary.contains("\"recordId\":\"r3\""));
    }
}
