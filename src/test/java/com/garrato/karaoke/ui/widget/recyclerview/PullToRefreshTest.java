/*
 * Drives OverScrollableRecyclerView with synthetic touch events. The first test feeds onTouchEvent
 * directly. It wires the scroll callback to RefreshControllerView.handlePull and counts how often
 * that reports a refresh and how often the release listener fires. The second test lays out a
 * 50-row list and scrolls it down, then drags it back past its top through dispatchTouchEvent. It
 * checks that the scroll state returns to idle once the finger lifts.
 */
package com.garrato.karaoke.ui.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pulling a list down past its top starts one refresh; letting go tells the release listeners. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    /**
     * Down time and event time are both now, and x stays at 10; the event is recycled because
     * MotionEvent.obtain hands out pooled objects.
     */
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
        // A 60 px drag gives an offset of 30, so the content follows the finger at half its travel
        // here.
        assertEquals(30f, list.getOffsetY(), 0.01f);
        // At a 30 px offset handlePull has not yet reported a refresh.
        assertEquals(0, refreshes.get());
        touch(list, MotionEvent.ACTION_MOVE, 400f);
        touch(list, MotionEvent.ACTION_MOVE, 500f);
        // The moves to 400 and 500 make handlePull return true once in all, so the refresh does
        // not start again on the later move.
        assertEquals(1, refreshes.get());
        assertTrue(refresh.isRefreshing());
        touch(list, MotionEvent.ACTION_UP, 500f);
        // ACTION_UP fires the release listener exactly once.
        assertEquals(1, releases.get());

        refresh.restoreDrawableState();
        // After restoreDrawableState the refresh drawable is no longer showing.
        assertFalse(refresh.isRefreshDrawableShowing());
    }

    /** A drag that scrolls the list back up to its top and pulls on past it: once let go, the list's scroll listeners see it at rest. */
    @Test
    public void aDragRunningIntoTheTopComesToRestWhenLetGo() {
        Context context = RuntimeEnvironment.getApplication();
        OverScrollableRecyclerView list = new OverScrollableRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        FrameLayout screen = new FrameLayout(context);
        // Rows are 100 px high in an exactly measured 500×1000 frame, so 50 rows overflow the list
        // and it can scroll.
        screen.addView(list, 500, 1000);
        screen.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 500, 1000);
        // Scrolling down 150 px means the 400 px drag from 300 to 700 first has 150 px to scroll
        // back before it pulls past the top.
        list.scrollBy(0, 150);
        // -1 is none of RecyclerView's states, so a listener that never fires fails both state
        // assertions.
        AtomicInteger state = new AtomicInteger(-1);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                state.set(newState);
            }
        });

        // A slow drag down: the list scrolls back to its top, then the content is pulled past it.
        long start = SystemClock.uptimeMillis();
        float[] ys = {300f, 400f, 500f, 700f};
        for (int i = 0; i < ys.length; i++) {
            // All events share one down time and are 1000 ms apart; the first is the down, the
            // rest are moves.
            MotionEvent event = MotionEvent.obtain(start, start + i * 1000L, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10f, ys[i], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, state.get());
        // A positive offset shows the drag went past the top, not just back to it.
        assertTrue(list.getOffsetY() > 0f);
        MotionEvent up = MotionEvent.obtain(start, start + ys.length * 1000L, MotionEvent.ACTION_UP, 10f, 700f, 0);
        list.dispatchTouchEvent(up);
        up.recycle();
        // Both the list's own state and the last state its listeners received must be idle after
        // the lift.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, state.get());
    }
}
