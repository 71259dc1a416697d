/*
 * Shows the scroll-to-top button once the frames list has scrolled further down than its own
 * width, and hides it otherwise.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FramesBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ScrollToTopListener extends RecyclerView.OnScrollListener {
    public final FramesActivity activity;
    /**
     * The stored list is measured rather than the one passed to the callback, so attaching this
     * listener elsewhere still measures this list.
     */
    public final OverScrollableRecyclerView recyclerView;

    public ScrollToTopListener(OverScrollableRecyclerView overScrollableRecyclerView, FramesActivity framesActivity) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = framesActivity;
    }

    /**
     * Runs on scroll state changes only, not on every scrolled pixel, so the button updates when
     * scrolling starts, settles or stops.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Width is the threshold: with a width of 1080 px, an offset of 1500 shows the button,
        // while 1080 or less hides it.
        if (this.recyclerView.computeVerticalScrollOffset() > this.recyclerView.getWidth()) {
            ImageView imageView = ((FramesBinding) this.activity.getBinding3()).btnScrollToTop;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((FramesBinding) this.activity.getBinding3()).btnScrollToTop;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
