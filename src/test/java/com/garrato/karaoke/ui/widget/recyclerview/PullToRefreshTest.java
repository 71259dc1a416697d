package com.garrato.karaoke.ui.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pulling a list down past its top starts one refresh; letting go tells the release listeners. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private static void touch(OverScrollableRecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10f, y, 0);
        list.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullPastTheTopRefreshesOnceAndReleases() {
        Context context = RuntimeEnvironment.getApplication();
        OverScrollableRecyclerView list = new OverScrollableRecyclerView(context);
        RefreshControllerView refresh = new RefreshControllerView(context);
        AtomicInteger refreshes = new AtomicInteger();
        AtomicInteger releases = new AtomicInteger();
        OverScrollableRecyclerView.addScrollCallback(list, (edge, offset) -> {
            if (refresh.handlePull(edge, offset)) refreshes.incrementAndGet();
        });
        OverScrollableRecyclerView.addReleaseListener(list, releases::incrementAndGet);

        touch(list, MotionEvent.ACTION_DOWN, 0f);
        touch(list, MotionEvent.ACTION_MOVE, 60f);
        assertEquals(30f, list.getOffsetY(), 0.01f);
        assertEquals(0, refreshes.get());
        touch(list, MotionEvent.ACTION_MOVE, 400f);
        touch(list, MotionEvent.ACTION_MOVE, 500f);
        assertEquals(1, refreshes.get());
        assertTrue(refresh.isRefreshing());
        touch(list, MotionEvent.ACTION_UP, 500f);
        assertEquals(1, releases.get());

        refresh.restoreDrawableState();
        assertFalse(refresh.isRefreshDrawableShowing());
    }
}
