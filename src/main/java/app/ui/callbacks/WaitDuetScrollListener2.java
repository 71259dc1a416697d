/*
 * Scroll listener for the wait duet list that shows the scroll-to-top button once the list has
 * scrolled further than its own width and hides it otherwise.
 */
package app.ui.callbacks;

import app.binding.WaitDuetBinding;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class WaitDuetScrollListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView recyclerView;
    public final WaitDuetActivity activity;

    public WaitDuetScrollListener2(WaitDuetActivity activity, OverScrollableRecyclerView overScrollableRecyclerView) {
        super();
        this.recyclerView = overScrollableRecyclerView;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Evaluated only on scroll state changes, not on every scrolled pixel. It measures the
        // stored list, not the argument, and the offset must strictly exceed the width; e.g. width
        // 1080 needs offset 1081.
        if (this.recyclerView.computeVerticalScrollOffset() > this.recyclerView.getWidth()) {
            ImageView imageView = ((WaitDuetBinding) this.activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((WaitDuetBinding) this.activity.getBinding3()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
