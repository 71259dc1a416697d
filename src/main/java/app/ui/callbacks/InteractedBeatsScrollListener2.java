/*
 * Shows the interacted beats screen's scroll-to-top button only after the list has scrolled
 * further than its own width. The check runs again on every scroll state change.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InteractedBeatsBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class InteractedBeatsScrollListener2 extends RecyclerView.OnScrollListener {
    public final InteractedBeatsActivity activity;
    public final OverScrollableRecyclerView listView;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The threshold is the view's width in pixels: with a width of 1080, an offset of 1200
        // shows the button and 900 hides it. The list given at construction is measured, not the
        // callback's argument.
        if (this.listView.computeVerticalScrollOffset() > this.listView.getWidth()) {
            // Show or hide is called on each state change, whether or not the button's visibility
            // actually changes.
            ImageView imageView = this.activity.getBinding().btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = this.activity.getBinding().btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }

    public InteractedBeatsScrollListener2(InteractedBeatsActivity interactedBeatsActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.listView = overScrollableRecyclerView;
        this.activity = interactedBeatsActivity;
    }
}
