package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventListBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.EventListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the scroll-to-top button while the list is away from the top and hides it at offset 0.
 */
public final class EventListScrollListener extends RecyclerView.OnScrollListener {

    public final OverScrollableRecyclerView recyclerView;

    public final EventListActivity activity;

    public EventListScrollListener(EventListActivity eventListActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = eventListActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Uses the stored list's absolute offset, not the dx/dy deltas. Any scroll event, in
        // either direction, therefore gives the same state for a given position.
        if (this.recyclerView.computeVerticalScrollOffset() > 0) {
            ImageView imageView = ((EventListBinding) this.activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((EventListBinding) this.activity.getBinding3()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
