/*
 * Keeps the topic detail header and the scroll-to-top button in step with the list. Each scroll
 * step passes the absolute vertical offset to the header, and each change of scroll state shows or
 * hides the button.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopicDetailBinding;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class TopicDetailScrollListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView recyclerView;
    public final TopicDetailActivity activity;

    public TopicDetailScrollListener2(TopicDetailActivity topicDetailActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Uses the stored recycler view, not the callback's parameter, and compares its scroll
        // offset with its own width. Example: with a width of 1080, an offset of 1200 shows the
        // button and an offset of 900 hides it.
        if (this.recyclerView.computeVerticalScrollOffset() > this.recyclerView.getWidth()) {
            ImageView imageView = ((TopicDetailBinding) this.activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        ImageView imageView2 = ((TopicDetailBinding) this.activity.getBinding()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The header receives the absolute distance from the top rather than dy, so it gets the
        // same value no matter how the scroll was split across calls.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ((TopicDetailBinding) this.activity.getBinding()).lytHeader.onScroll(recyclerView.computeVerticalScrollOffset());
    }
}
