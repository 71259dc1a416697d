/*
 * Shows the grid playlist's scroll-to-top button whenever the list is scrolled away from the top
 * and hides it otherwise. The check runs again on every scroll state change.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridPlaylistBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridPlaylistScrollListener extends RecyclerView.OnScrollListener {
    public final GridPlaylistActivity activity;
    public final OverScrollableRecyclerView listView;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The offset is read from the list passed at construction rather than from the callback's
        // recyclerView argument. Any offset above 0, even a single pixel, counts as scrolled.
        if (this.listView.computeVerticalScrollOffset() > 0) {
            // The binding from getBinding3 is cast to GridPlaylistBinding, so the activity must
            // use that layout binding.
            ImageView imageView = ((GridPlaylistBinding) this.activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((GridPlaylistBinding) this.activity.getBinding3()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }

    public GridPlaylistScrollListener(GridPlaylistActivity gridPlaylistActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.listView = overScrollableRecyclerView;
        this.activity = gridPlaylistActivity;
    }
}
