/*
 * Shows the rising stars scroll-to-top button once the list has scrolled further than its own
 * width, and hides it otherwise. The check runs again on every scroll state change.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RisingStarsBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ScrollToTopListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView recyclerView;
    public final RisingStarsActivity activity;

    public ScrollToTopListener2(
            RisingStarsActivity risingStarsActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = risingStarsActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Uses the stored over-scrollable list instead of the callback argument, and compares the
        // vertical offset with the view's width. Example: with a width of 1080 px, an offset of
        // 1500 px shows the button and 900 px hides it.
        if (this.recyclerView.computeVerticalScrollOffset() > this.recyclerView.getWidth()) {
            ImageView imageView = ((RisingStarsBinding) this.activity.getBinding())
                    .btnScrollToTop;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        // An offset exactly equal to the width also hides the button.
        ImageView imageView2 = ((RisingStarsBinding) this.activity.getBinding())
                .btnScrollToTop;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
