package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GenreBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

/**
 * Drives the scroll-to-top button of the genre list: it shows once the list has scrolled past one
 * list width, and is re-evaluated only when the scroll state changes.
 */
public final class GenreScrollListener extends RecyclerView.OnScrollListener {
    public final GenreActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public GenreScrollListener(GenreActivity activity, OverScrollableRecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        GenreBinding binding = (GenreBinding) activity.getBinding();
        if (this.recyclerView.computeVerticalScrollOffset() > this.recyclerView.getWidth()) {
            ViewUtils.show(binding.btnScrollToTop);
        } else {
            ViewUtils.hide(binding.btnScrollToTop);
        }
    }
}
