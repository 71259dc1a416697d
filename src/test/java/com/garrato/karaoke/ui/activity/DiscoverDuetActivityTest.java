package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Discovering duets: the half duets waiting for a partner are dealt as cards; the buttons under them save, skip or join one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void savesSkipsAndJoinsTheDealtCards() throws Exception {
        // A second half duet to deal.
        RecordDevice.secondHalfDuet(server);
        RecordDevice.signIn(server, "0900000001");

        Activity discover = ScreenTestSupport.start(DiscoverDuetActivity.class.getName(), new Intent());
        DiscoverDuetCardLayout cards = discover.findViewById(R.id.lytCards);
        ScreenTestSupport.waitFor(() -> cards.getListCard() != null && cards.getListCard().size() == 2);
        String first = cards.getListCard().get(0).getRecordId();
        String next = cards.getListCard().get(1).getRecordId();
        // The front card has an opaque ground of its own: the back card's texts do not show through it.
        assertEquals(0xFF, Color.alpha(((ColorDrawable) cards.getCardAt(0f).getBackground()).getColor()));

        ScreenTestSupport.tap(discover.findViewById(R.id.btnSwipeSave));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The next card is dealt, and the saved one is kept; on Wi-Fi nothing says the connection is lost.
        ScreenTestSupport.waitFor(() -> next.equals(cards.getListCard().get(0).getRecordId())
                && ZkApp.appComponent().musicApi().getSavedDuets(null).blockingGet().getItems().stream().anyMatch(r -> first.equals(r.getRecordId())));
        assertFalse(ShadowToast.showedToast(discover.getString(R.string.no_connection)));
        assertEquals(next, cards.getListCard().get(0).getRecordId());
        assertTrue(ZkApp.appComponent().musicApi().getSavedDuets(null).blockingGet().getItems().stream().anyMatch(r -> first.equals(r.getRecordId())));

        ScreenTestSupport.tap(discover.findViewById(R.id.btnSwipeSkip));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A skipped card is not dealt again.
        ScreenTestSupport.waitFor(() -> ZkApp.appComponent().musicApi().getFilteredDuetRecord(new HashMap<>(), null).blockingGet().size() == 1);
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
