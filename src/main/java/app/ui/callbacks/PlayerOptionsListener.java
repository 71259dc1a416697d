/*
 * Connects the player's mini playlist to the activity. Selecting an entry scrolls the player's
 * list to that entry, and play-state changes go to the toggle callback held by the activity's
 * adapter.
 */
package app.ui.callbacks;

import app.callback3.BoolToggleEvent;
import app.ui.adapter.MiniPlaylistAdapter;

import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerOptionsListener implements MiniPlaylistAdapter.Listener {

    public final PlayerActivity activity;

    public PlayerOptionsListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int index) {
        // The scroll is skipped when the selected index is already the current position.
        if(this.activity.getListener().currentPosition != index)
            this.activity.getListener().recyclerView.scrollToPosition(index);
    }

    @Override
    public final void onPlayingChanged(boolean selected) {
        BoolToggleEvent toggleEvent = this.activity.getAdapter().listener;
        // The toggle callback is optional; if none is set, the change is dropped.
        if(toggleEvent != null)
            toggleEvent.onToggle(selected);
    }
}
