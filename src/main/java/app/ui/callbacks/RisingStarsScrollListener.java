/*
 * Forwards list overscroll to the rising stars refresh view and, when that view returns true,
 * calls the presenter's registerListener with null.
 */
package app.ui.callbacks;

import app.binding.RisingStarsBinding;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class RisingStarsScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final RisingStarsActivity activity;

    public RisingStarsScrollListener(RisingStarsActivity risingStarsActivity) {
        this.activity = risingStarsActivity;
    }

    @Override
    public final void onScroll(int i, float f) {
        // A false result from onOverScroll leaves the presenter untouched.
        if (((RisingStarsBinding) this.activity.getBinding3()).refreshView.onOverScroll(i, f)) {
            this.activity.getPresenter().registerListener(null);
        }
    }
}
