/*
 * Shows the scroll-to-top button once the duet list has scrolled far enough, and hides it
 * otherwise. The check runs only when the scroll state changes, not on every scroll pixel. It
 * reads the stored list rather than the RecyclerView argument.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DuetBeatBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class DuetScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The list whose offset is measured; the threshold is its own width.
     */
    public final OverScrollableRecyclerView listView;
    public final DuetBeatActivity activity;

    public DuetScrollListener(DuetBeatActivity duetBeatActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.listView = overScrollableRecyclerView;
        this.activity = duetBeatActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        OverScrollableRecyclerView overScrollableRecyclerView = this.listView;
        // The threshold is the list's width in pixels. For a 1080-pixel-wide list, an offset of
        // 1500 shows the button and an offset of 800 hides it; an offset exactly equal to the
        // width also hides it.
        if (overScrollableRecyclerView.computeVerticalScrollOffset() > overScrollableRecyclerView.getWidth()) {
            ImageView imageView = ((DuetBeatBinding) this.activity.getBinding()).btnScrollToTop;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((DuetBeatBinding) this.activity.getBinding()).btnScrollToTop;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
