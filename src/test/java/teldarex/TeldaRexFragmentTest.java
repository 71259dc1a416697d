package teldarex;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.ui.callbacks.PlayerActionListener;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top fans of a record: the player's top-fan tap opens the sheet over a record whose fans the backend sent as a plain section. */
@RunWith(RobolectricTestRunner.class)
public class TeldaRexFragmentTest extends BackendScreenTest {
    @Test
    public void showsTheTopFansOfARecord() throws Exception {
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.record != null);
        player.record.setFans(new app.model.list.ItemSection<>());
        ((PlayerActionListener) player.getAdapter().listener).onItemReady(player.record);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.txtTitle) != null);
        TextView title = (TextView) SocialTestSupport.inFragments(player, R.id.txtTitle);
        assertTrue(title.getText().toString(), title.getText().toString().endsWith("(0)"));
    }
}
