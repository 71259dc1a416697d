/*
 * When the over-scrollable list on the player screen is released, calls onNearEnd on the
 * activity's adapter; nothing else happens on release.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class PlayerRefreshListener implements OverScrollableRecyclerView.ReleaseListener {

    public final PlayerActivity activity;

    public PlayerRefreshListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onRelease() {
        this.activity.getAdapter().onNearEnd();
    }
}
