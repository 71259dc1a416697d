/*
 * Shows the genre list's scroll-to-top button once the list has scrolled further than the view is
 * wide, and hides it otherwise. The check runs only when the scroll state changes, not on every
 * scrolled pixel.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityGenreListBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.GenreListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GenreListScrollListener2 extends RecyclerView.OnScrollListener {
    public final OverScrollableRecyclerView view;
    public final GenreListActivity activity;

    public GenreListScrollListener2(GenreListActivity activity, OverScrollableRecyclerView view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The offset is measured on the stored view, not on the recyclerView argument. For
        // example, with a width of 1080 an offset of 1500 shows the button, while an offset of
        // exactly 1080 hides it because the comparison is strict.
        if (view.computeVerticalScrollOffset() > view.getWidth()) {
            ImageView btnScrollToTop = ((ActivityGenreListBinding) activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewExtensions.show(btnScrollToTop);
        } else {
            ImageView btnScrollToTop = ((ActivityGenreListBinding) activity.getBinding3()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewExtensions.hide(btnScrollToTop);
        }
    }
}
