/*
 * Shows the scroll-to-top button of RecordListActivity once the list has scrolled past its own
 * width, and hides it otherwise. The check runs on each scroll-state change, so the button updates
 * when a drag starts, settles or stops, not continuously.
 */
package app.ui.callbacks;

import binding.RecordListBinding;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.RecordListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecordListScrollListener extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView view;
    public final RecordListActivity activity;

    /**
     * The constructor takes the activity first and the view second, while
     * ProfileCoverScrollListener2 takes them the other way round.
     */
    public RecordListScrollListener(RecordListActivity activity, OverScrollableRecyclerView view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // For example, a list 720 wide shows the button once the vertical offset exceeds 720; an
        // offset of exactly 720 hides it.
        if (view.computeVerticalScrollOffset() > view.getWidth()) {
            ImageView btnScrollToTop = ((RecordListBinding) activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop = ((RecordListBinding) activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.hide(btnScrollToTop);
        }
    }
}
