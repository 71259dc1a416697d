/*
 * Release listener for the grid playlist's over-scrollable list. Each time an over-scroll is
 * released, it calls the presenter's clearSettings with no other checks.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class RefreshGridPlaylist implements OverScrollableRecyclerView.ReleaseListener {

    public final GridPlaylistActivity activity;
    public RefreshGridPlaylist(GridPlaylistActivity gridPlaylistActivity){
        activity = gridPlaylistActivity;
    }

    @Override
    public final void onRelease() {
        activity.getPresenter().clearSettings();
    }
}
