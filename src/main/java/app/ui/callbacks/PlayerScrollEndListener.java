/*
 * When the user releases an over-scroll on the player's list, tells the PlayerActivity's mini
 * adapter through onNearEnd() that the end is near.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class PlayerScrollEndListener implements OverScrollableRecyclerView.ReleaseListener {
    public final PlayerActivity activity;

    public PlayerScrollEndListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRelease() {
        PlayerActivity this$0 = activity;
        this$0.getMiniAdapter().onNearEnd();
    }
}
