package app.ui.callbacks;

import app.ui.adapter.MiniPlaylistAdapter;
import com.garrato.karaoke.ui.activity.PlayerActivity;

/**
 * Posted once the mini playlist has jumped to its top: selects the row at position and brings it
 * into view.
 */
public final class PlaylistRunnable implements Runnable {
    public final int position;
    public final MiniPlaylistAdapter adapter;
    public final PlayerActivity activity;

    public PlaylistRunnable(int position, MiniPlaylistAdapter adapter, PlayerActivity activity) {
        this.position = position;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        adapter.setSelected(position);
        activity.getSwipeableBinding().lytSwipe.scrollToPlaylistItem(position);
    }
}
