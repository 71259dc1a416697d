package app.comment.sheet;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Comments on a record (deep link record?id=&showComment=1 opens the player with the comment sheet): a comment is kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentBottomSheetFragmentTest extends BackendScreenTest {
    private static View inSheet(FragmentActivity player, int id) {
        for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentBottomSheetFragment && fragment.getView() != null) return fragment.getView().findViewById(id);
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void commentsOnARecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r1&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> inSheet(player, R.id.edtComment) != null);
        assertNotNull(SocialTestSupport.texts(player), inSheet(player, R.id.edtComment));

        ((EditText) inSheet(player, R.id.edtComment)).setText("Giong hay qua");
        inSheet(player, R.id.btnSend).performClick();
        waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").getAsJsonArray("items").size() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").getAsJsonArray("items").size());
    }

    /** A record's comment is listed in the sheet; its replies row opens the thread sheet with the reply. */
    @Test
    public void aRecordsCommentOpensItsReplies() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        JsonObject comment = SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r2&content=Hat+lai+di");
        SocialTestSupport.post(server, "v1/comment/user/put/reply", "commentId=" + comment.get("commentId").getAsString() + "&content=Cam+on+ban");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r2&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> SocialTestSupport.inFragments(player, R.id.btnOther) != null);
        assertNotNull(sheetTexts(player), SocialTestSupport.inFragments(player, R.id.btnOther));

        SocialTestSupport.inFragments(player, R.id.btnOther).performClick();
        waitFor(() -> sheetTexts(player).contains("[Cam on ban]"));
        assertTrue(sheetTexts(player), sheetTexts(player).contains("[Cam on ban]"));
    }

    /** The texts of every fragment's view, sheets shown by fragments included. */
    private static String sheetTexts(FragmentActivity player) {
        StringBuilder out = new StringBuilder();
        texts(player.getSupportFragmentManager(), out);
        return out.toString();
    }

    private static void texts(androidx.fragment.app.FragmentManager manager, StringBuilder out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) texts(fragment.getView(), out);
            if (fragment.isAdded()) texts(fragment.getChildFragmentManager(), out);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
