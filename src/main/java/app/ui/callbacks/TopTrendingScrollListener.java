/*
 * Shows the scroll-to-top button on the top trending screen once the list has scrolled further
 * than its own width, and hides it otherwise. The check runs only when the scroll state changes,
 * not on every scrolled pixel.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopTrendingBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopTrendingScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView view;
    public final TopTrendingActivity activity;

    public TopTrendingScrollListener(RecyclerView view, TopTrendingActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Uses the stored view, not the recyclerView argument; with a list 1080 pixels wide, an
        // offset of 1081 shows the button and an offset of 1080 hides it.
        if(view.computeVerticalScrollOffset() > view.getWidth()) {
            ImageView btnScrollToTop = activity.getBinding3().btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop = activity.getBinding3().btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.hide(btnScrollToTop);
        }
    }
}
