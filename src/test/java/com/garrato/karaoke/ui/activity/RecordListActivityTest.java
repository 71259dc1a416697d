package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list of records, as the feed hands on a page: it lists them and a tapped record plays. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest extends BackendScreenTest {
    @Test
    public void listsAPageOfRecordsAndPlaysOne() throws Exception {
        PagedList<KaraokeRecord> page = ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getRecordsByUser("u1", null).blockingGet();
        Activity screen = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordListActivity",
                RecordListActivity.IntentFactory.createIntent2(RuntimeEnvironment.getApplication(), page));
        RecyclerView list = CatalogueScreens.waitForList(screen);
        Intent next = CatalogueScreens.tapRow(screen, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
