package app.sheet;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.ui.callbacks.PlayerActionListener;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web sheet: a link the player's row hands on (a creator rank) opens in the sheet's web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewSheetTest extends BackendScreenTest {
    @Test
    public void opensTheLinkOfThePlayer() throws Exception {
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.record != null);
        String link = server.baseUrl() + "rank";
        ((PlayerActionListener) player.getAdapter().listener).onKey(link);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.vieWeb) != null);
        WebView web = (WebView) SocialTestSupport.inFragments(player, R.id.vieWeb);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}
