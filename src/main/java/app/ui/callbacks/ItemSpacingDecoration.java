/*
 * Sets the spacing for a two-column grid of records on the map screen. Both padding sizes are read
 * from dimension resources once, at construction.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The margin on each column's outer edge.
     */
    public final int contentPadding;
    /**
     * The gap between items. Half of it goes on each side of the centre line, so two neighbours
     * together make the full gap, and the whole value goes under every item.
     */
    public final int itemPadding;

    public ItemSpacingDecoration(MapActivity ctx) {
        contentPadding = ctx.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        itemPadding = ctx.getResources().getDimensionPixelSize(R.dimen.map_record_item_padding);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int rightInset;
        // Even positions form the left column, odd positions the right one.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            // Example with contentPadding 16 and itemPadding 8: position 4 gets left 16, right 4
            // and bottom 8.
            outRect.left = contentPadding;
            rightInset = itemPadding / 2;
        } else {
            // Position 5 gets left 4, right 16 and bottom 8. A view with no adapter position (-1)
            // gives -1 from % 2, so it also lands in this right-column branch.
            outRect.left = itemPadding / 2;
            rightInset = contentPadding;
        }
        outRect.right = rightInset;
        outRect.bottom = itemPadding;
    }
}
