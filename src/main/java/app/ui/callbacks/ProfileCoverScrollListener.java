/*
 * Passes over-scroll events from the profile cover list to the refresh controller view. When the
 * controller returns true, it asks the presenter to fetch the cover list.
 */
package app.ui.callbacks;

import app.binding.ProfileCoverBinding;
import app.presenter.CoverPresenter;

import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ProfileCoverScrollListener implements OverScrollableRecyclerView.ScrollCallback {

    public final ProfileCoverActivity activity;

    public ProfileCoverScrollListener(ProfileCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int state, float oldState) {
        if(((ProfileCoverBinding)this.activity.getBinding()).vieRefreshController.onOverScroll(state, oldState)) {
            // fetchCoverList is called through the interface's DefaultImpls helper, which takes
            // the presenter explicitly, with the argument 1.
            CoverPresenter.DefaultImpls.fetchCoverList(this.activity.getPresenter(), 1);
        }
    }
}
