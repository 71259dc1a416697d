package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GenreListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.binding.ActivityGenreListBinding;

/**
 * Passes over-scroll to the genre list.
 */
public final class GenreListScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final GenreListActivity activity;

    public GenreListScrollListener(GenreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int i, float f) {
        // Refresh runs only when the refresh controller takes the pull, so a plain over-scroll does not
        // reload.
        if (((ActivityGenreListBinding) this.activity.getBinding3()).vieRefreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().submitReport(null);
        }
    }
}
