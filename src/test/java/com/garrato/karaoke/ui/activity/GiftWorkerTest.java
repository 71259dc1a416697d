package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift sync (GiftWorker) that the player's gift sheet starts while the app's gift list is older than the backend's. */
@RunWith(RobolectricTestRunner.class)
public class GiftWorkerTest extends BackendScreenTest {
    /** Opening the gift sheet syncs the gift list: the images the stand-in serves are stored where the gift rows read them. */
    @Test
    public void theGiftSheetStoresTheGiftImages() throws Exception {
        RecordDevice.setUp();
        SignIn.as(server, "0900000002");
        // The app's start loads the config, which allows gifts, before a record opens.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnGift) != null && player.findViewById(R.id.btnGift).isShown());
        ScreenTestSupport.tap(player.findViewById(R.id.btnGift));
        java.io.File image = new java.io.File(app.util.FileUtil.giftFilePath("gf1", false));
        ScreenTestSupport.waitFor(() -> ZkApp.AppComponentHolder.getSessionSettings().getLastGiftTimestamp() > 0);
        assertTrue(image.length() > 0);
        app.model2.Reward2 stored = (app.model2.Reward2) ZkApp.AppComponentHolder.getAppComponent().getPreferences().getResponse("gf1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        assertEquals(image.getPath(), stored.getImage());
    }
}
