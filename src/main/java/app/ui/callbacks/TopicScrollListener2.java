/*
 * Shows or hides the topic screen's scroll-to-top button on every scroll-state change, by
 * comparing the list's vertical scroll offset with its width. Unlike the duet invitation listener,
 * the constructor takes the activity first and the list second.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopicActivityBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopicActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TopicScrollListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView listView;

    public final TopicActivity activity;

    public TopicScrollListener2(TopicActivity topicActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.listView = overScrollableRecyclerView;
        this.activity = topicActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i10) {
        // The view passed to the callback is only null-checked; the measurement comes from
        // listView.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The scroll-to-top button shows once the list has scrolled further than its width.
        if (this.listView.computeVerticalScrollOffset() > this.listView.getWidth()) {
            ImageView imageView = ((TopicActivityBinding) this.activity.getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
            ViewUtils.show(imageView);
            return;
        }
        // Any offset up to the width hides the button. For a list 720 px wide, an offset of 500
        // hides it and 721 shows it.
        ImageView imageView2 = ((TopicActivityBinding) this.activity.getBinding()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnScrollToTop");
        ViewUtils.hide(imageView2);
    }
}
