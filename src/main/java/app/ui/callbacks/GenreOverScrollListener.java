/*
 * Watches over-scroll on the genre list and asks the presenter to show the banner for the current
 * genre when the refresh controller accepts the pull.
 */
package app.ui.callbacks;

import app.binding.GenreBinding;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class GenreOverScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final GenreActivity activity;

    public GenreOverScrollListener(GenreActivity genreActivity) {
        this.activity = genreActivity;
    }

    @Override
    public final void onScroll(int position, float offset) {
        // onOverScroll decides from the position and offset whether the pull triggers; only a true
        // result reaches the presenter.
        if (((GenreBinding) this.activity.getBinding()).vieRefreshController.onOverScroll(position, offset)) {
            this.activity.getPresenter().showBanner(this.activity.getGenreId());
        }
    }
}
