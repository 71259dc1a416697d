/*
 * Forwards each offset that an OverScrollableRecyclerView reports to the owning PlaylistScroller's
 * videoHolder as its list position, unchanged and unfiltered.
 */
package app.ui.snap;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ListPositionListener implements OverScrollableRecyclerView.OffsetListener {
    public final PlaylistScroller owner;

    public ListPositionListener(PlaylistScroller playlistScroller) {
        this.owner = playlistScroller;
    }

    @Override
    public final void onOffsetChanged(float position) {
        this.owner.videoHolder.setListPosition(position);
    }
}
