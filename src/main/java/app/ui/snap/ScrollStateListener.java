/*
 * Reacts to an integer scroll state for a PlaylistScroller. States 1 and 2 move straight to the
 * next item, state 0 may do so and then restores the holder's saved playback position, and any
 * other value does nothing.
 */
package app.ui.snap;

import android.view.View;

public final class ScrollStateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaylistScroller scroller;

    public ScrollStateListener(PlaylistScroller playlistScroller) {
        super(1);
        this.scroller = playlistScroller;
    }

    @Override
    public final Object invoke(Object state) {
        int scrollState = ((Number) state).intValue();
        if (scrollState != 0) {
            if (scrollState == 1 || scrollState == 2) {
                this.scroller.scrollToNext();
            }
        } else {
            PlaylistScroller playlistScroller = this.scroller;
            // While the scroller's isDragging flag is set, state 0 skips the advance but still
            // seeks.
            if (!playlistScroller.isDragging) {
                View view = playlistScroller.recyclerView;
                // Idle with more content ahead: move on to the next item
                if (view.canScrollVertically(1) || view.canScrollHorizontally(1)) {
                    this.scroller.scrollToNext();
                }
            }
            this.scroller.videoHolder.seekToSavedPosition();
        }
        return kotlin.Unit.INSTANCE;
    }
}
