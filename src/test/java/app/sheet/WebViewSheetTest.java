package app.sheet;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web sheet: the singer's creator rank badge on the player's row opens the rank's page in the sheet's web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewSheetTest extends BackendScreenTest {
    @Test
    public void opensTheCreatorRankOfTheSinger() throws Exception {
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        // The badge takes its width from its picture, which loads on its own.
        ScreenTestSupport.waitFor(() -> player.record != null && player.findViewById(R.id.imgRank) != null && player.findViewById(R.id.imgRank).isShown()
                && player.findViewById(R.id.imgRank).getWidth() > 0);
        ScreenTestSupport.tap(player.findViewById(R.id.imgRank));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.vieWeb) != null);
        WebView web = (WebView) SocialTestSupport.inFragments(player, R.id.vieWeb);
        assertEquals("https://app.example/creator-rank", shadowOf(web).getLastLoadedUrl());
    }
}
