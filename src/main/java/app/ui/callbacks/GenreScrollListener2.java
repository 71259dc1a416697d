/*
 * Forwards over-scroll offsets of the genre list to the header, passing each offset negated.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.binding.GenreBinding;

public final class GenreScrollListener2 implements OverScrollableRecyclerView.OffsetListener {
    public final OverScrollableRecyclerView recyclerView;
    public final GenreActivity activity;

    public GenreScrollListener2(GenreActivity activity2, OverScrollableRecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
        this.activity = activity2;
    }

    @Override
    public final void onOffsetChanged(float f) {
        // A strictly positive offset always updates the header. Zero or negative offsets only do
        // so while the list is at its top, so -8 at the top gives the header 8.
        if (f > 0.0f || this.recyclerView.computeVerticalScrollOffset() == 0) {
            ((GenreBinding) this.activity.getBinding3()).lytHeader.updateHeader(-f);
        }
    }
}
