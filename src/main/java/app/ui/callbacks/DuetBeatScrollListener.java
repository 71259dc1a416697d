package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.binding.DuetBeatBinding;

/**
 * Pages the duet beat list as the user scrolls.
 */
public final class DuetBeatScrollListener implements OverScrollableRecyclerView.ScrollCallback {

    public final DuetBeatActivity activity;

    public DuetBeatScrollListener(DuetBeatActivity duetBeatActivity) {
        this.activity = duetBeatActivity;
    }

    @Override // com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView.ScrollCallback
    public final void onScroll(int i, float f) {
        // The refresh controller decides whether the pull starts a refresh. Only then is the list
        // reloaded, with a null argument.
        if (((DuetBeatBinding) this.activity.getBinding3()).vieRefreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().setSortOrder(null);
        }
    }
}
