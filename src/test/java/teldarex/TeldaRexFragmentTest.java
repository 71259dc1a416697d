package teldarex;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.ui.callbacks.PlayerActionListener;
import backend.BackendServer;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top fans of a record: the player's top-fan tap opens the sheet over a record whose fans the backend sent as a plain section. */
@RunWith(RobolectricTestRunner.class)
public class TeldaRexFragmentTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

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
