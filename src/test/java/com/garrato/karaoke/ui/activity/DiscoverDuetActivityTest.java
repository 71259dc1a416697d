package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Discovering duets: the half duets waiting for a partner are dealt as cards; the buttons under them save, skip or join one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void savesSkipsAndJoinsTheDealtCards() throws Exception {
        // A second half duet to deal, Minh Quan's.
        SocialTestSupport.signIn(server, "0900000002");
        JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
        SocialTestSupport.post(server, "v1/record/my/create/wduet",
                "zmcId=" + upload.get("zmcId").getAsString() + "&beatId=b1&orgRecordId=r2&type=1&privacy=2");
        RecordDevice.signIn(server, "0900000001");

        Activity discover = ScreenTestSupport.start(DiscoverDuetActivity.class.getName(), new Intent());
        DiscoverDuetCardLayout cards = discover.findViewById(R.id.lytCards);
        ScreenTestSupport.waitFor(() -> cards.getListCard() != null && cards.getListCard().size() == 2);
        String first = cards.getListCard().get(0).getRecordId();
        String next = cards.getListCard().get(1).getRecordId();

        ScreenTestSupport.tap(discover.findViewById(R.id.btnSwipeSave));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> false);
        // The next card is dealt, and the saved one is kept.
        assertEquals(next, cards.getListCard().get(0).getRecordId());
        assertTrue(ZkApp.appComponent().musicApi().getSavedDuets(null).blockingGet().getItems().stream().anyMatch(r -> first.equals(r.getRecordId())));

        ScreenTestSupport.tap(discover.findViewById(R.id.btnSwipeSkip));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> false);
        // A skipped card is not dealt again.
        PagingList<KaraokeRecord> dealt = ZkApp.appComponent().musicApi().getFilteredDuetRecord(new HashMap<>(), null).blockingGet();
        assertEquals(1, dealt.size());
        assertEquals(first, dealt.get(0).getRecordId());

        Activity again = ScreenTestSupport.start(DiscoverDuetActivity.class.getName(), new Intent());
        DiscoverDuetCardLayout deck = again.findViewById(R.id.lytCards);
        ScreenTestSupport.waitFor(() -> deck.getListCard() != null && !deck.getListCard().isEmpty());
        ScreenTestSupport.tap(again.findViewById(R.id.btnSwipeJoin));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent join = shadowOf(again).getNextStartedActivity();
        assertEquals(RecordDuetActivity.class.getName(), join.getComponent().getClassName());
    }
}
