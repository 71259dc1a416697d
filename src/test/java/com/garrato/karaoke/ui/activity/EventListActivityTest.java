package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.garrato.karaoke.R;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Events: the sections come from the backend stand-in; a banner opens its deep link. */
@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {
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
    public void showsTheEventsAndOpensABanner() throws Exception {
        Activity events = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.EventListActivity", new Intent());
        RecyclerView list = events.findViewById(R.id.lstEvent);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount()); // the section's title and its banner
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q1", next.getStringExtra("quiz_id"));
    }
}
