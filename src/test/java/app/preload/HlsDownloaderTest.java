/*
 * One test downloads record r2's m4a through downloadFile and checks that the media cache now
 * holds bytes under the key r2. The other test runs downloadSegments on a playlist that does not
 * exist and waits for the backend to receive a stat event with action "103" for r404.
 */
package app.preload;

import static org.junit.Assert.assertTrue;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media preloading: a record's media goes into the app's media cache ahead of playback; a failed preload is reported. */
@RunWith(RobolectricTestRunner.class)
public class HlsDownloaderTest extends BackendScreenTest {

    @Test
    public void aRecordsMediaIsPreloadedIntoTheMediaCache() throws Exception {
        new HlsDownloader(0, "r2", server.baseUrl() + "media/record/r2.m4a").downloadFile("r2");
        // Asking for positions 0 to Long.MAX_VALUE counts every byte cached under the key "r2".
        assertTrue(ZkApp.mediaCache.getCachedBytes("r2", 0, Long.MAX_VALUE) > 0);
    }

    @Test
    public void aPreloadThatFailsIsReportedToTheBackend() throws Exception {
        // Stat events are sent to this server, so they land in its statEvents store.
        ScreenTestSupport.statsTo(server);
        new HlsDownloader(0, "r404", server.baseUrl() + "media/record/r404/index.m3u8").downloadSegments();
        // The failure report is sent asynchronously, so this waits for any "103" event first. The
        // assertion then also requires the failing id.
        ScreenTestSupport.waitFor(() -> server.store.statEvents.stream().anyMatch(e -> "103".equals(e.get("action"))));
        assertTrue(server.store.statEvents.stream().anyMatch(e -> "103".equals(e.get("action")) && "r404".equals(e.get("id"))));
    }
}
