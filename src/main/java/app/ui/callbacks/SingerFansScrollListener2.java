/*
 * Passes over-scroll offset and velocity from the singer fans list to the binding's refresh
 * controller; when onOverScroll returns true, the presenter reloads the fans for the activity's
 * creator id.
 */
package app.ui.callbacks;

import app.binding.ActivitySingerFansBinding;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class SingerFansScrollListener2 implements OverScrollableRecyclerView.ScrollCallback {
    public final SingerFansActivity activity;

    public SingerFansScrollListener2(SingerFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int scrollOffset, float velocity) {
        if(((ActivitySingerFansBinding)activity.getBinding3()).vieRefreshController.onOverScroll(scrollOffset, velocity)) {
            activity.getPresenter().loadFans(activity.getCreatorId());
        }
    }
}
