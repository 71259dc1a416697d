package app.comment.sheet;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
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
}
