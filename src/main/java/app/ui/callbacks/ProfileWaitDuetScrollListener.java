/*
 * Passes over-scroll movement on the wait-duet list to the refresh controller in
 * ProfileWaitDuetActivity's binding. Whenever onOverScroll returns true, it has the presenter
 * refresh its state.
 */
package app.ui.callbacks;

import app.binding.ActivityProfileWaitDuetBinding;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ProfileWaitDuetScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final ProfileWaitDuetActivity activity;

    public ProfileWaitDuetScrollListener(ProfileWaitDuetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int dx, float dy) {
        // A false result means the pull has not triggered anything, and the presenter is not
        // called.
        if (((ActivityProfileWaitDuetBinding) activity.getBinding()).vieRefreshController.onOverScroll(dx, dy)) {
            activity.getPresenter().refreshState();
        }
    }
}
