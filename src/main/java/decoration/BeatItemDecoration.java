/*
 * Gives every item of a vertical list the same side padding and a fixed gap below it, then widens
 * the two ends: the first item gets padding on top, and the last gets room below for two paddings
 * plus the scroll-to-top size. The three sizes are read once in the constructor from dimension
 * resources and reused on every layout pass.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import lombok.val;

/** Item decoration for content recycler view. */
public final class BeatItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        // Without an adapter there is no position or count to work with, so the offsets stay as
        // RecyclerView passed them, which is all zero.
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);

        outRect.left = contentPadding;
        outRect.right = contentPadding;
        outRect.bottom = beatSpacing;

        // With a single item only this first branch runs, so that item keeps the spacing gap below
        // it. Example: a padding of 16 and a scroll-to-top size of 48 give the last item a bottom
        // offset of 16 * 2 + 48 = 80.
        if (position == 0) {
            outRect.top = contentPadding;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = contentPadding * 2 + scrollToTopSize;
        }
    }

    public BeatItemDecoration(Context context) {
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        beatSpacing = context.getResources()
                .getDimensionPixelSize(R.dimen.interacted_beat_item_spacing);
        scrollToTopSize = context.getResources()
                .getDimensionPixelSize(R.dimen.main_scroll_to_top_size);
    }

    public final int contentPadding;
    public final int beatSpacing;
    public final int scrollToTopSize;
}
