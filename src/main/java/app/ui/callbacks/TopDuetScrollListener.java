/*
 * Passes each over-scroll event from the top duet creator list to the screen's refresh controller,
 * with both arguments unchanged. Whenever the controller's onOverScroll returns true, it calls the
 * presenter's logout.
 */
package app.ui.callbacks;

import app.binding.TopDuetCreatorBinding;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopDuetScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final TopDuetCreatorActivity activity;

    public TopDuetScrollListener(TopDuetCreatorActivity topDuetCreatorActivity) {
        this.activity = topDuetCreatorActivity;
    }

    @Override // com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView.ScrollCallback
    public final void onScroll(int i, float f) {
        if (((TopDuetCreatorBinding) this.activity.getBinding()).vieRefreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().logout();
        }
    }
}
