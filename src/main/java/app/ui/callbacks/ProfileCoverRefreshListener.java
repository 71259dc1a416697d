/*
 * When the over-scrollable list on the profile cover screen is released, calls onNearEnd on the
 * activity's adapter. The player screen handles release the same way.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ProfileCoverRefreshListener implements OverScrollableRecyclerView.ReleaseListener {

    public final ProfileCoverActivity activity;

    public ProfileCoverRefreshListener(ProfileCoverActivity profileCoverActivity) {
        this.activity = profileCoverActivity;
    }

    @Override
    public final void onRelease() {
        this.activity.getAdapter().onNearEnd();
    }
}
