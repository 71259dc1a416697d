/*
 * Sets offsets for a two-column section grid. Type 3 items get content padding on their outer side
 * and half the grid spacing on their inner side. They also get a top gap where a run of type 3
 * items begins and a bottom gap that becomes content padding at the end of the list. Type 2 items
 * get content padding on their left and top. Last, when item 0 has type 1, the top offset of
 * positions 1 and 2 is cleared.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class GridSectionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Span lookup supplied by the caller. It is used only to find which of the two columns a type
     * 3 item falls in.
     */
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Fixed at 2, and the column index is computed against this count. Only columns 0 and 1 are
     * handled below.
     */
    public final int spanCount;
    public final int contentPadding;
    public final int gridSpacing;

    public GridSectionDecoration(Context context,
                                 GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        spanCount = 2;
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        gridSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_grid_list_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        // Unlike the comment decorations, this call is not guarded, so an exception from
        // getItemViewType propagates.
        final int viewType = adapter.getItemViewType(position);

        switch (viewType) {
            case 3:
                // Column of the item within the two-span grid
                final int gridPosition = spanSizeLookup.getSpanIndex(position, spanCount);
                switch (gridPosition) {
                    case 0: {
                        // With contentPadding 16 and gridSpacing 12, the left column gets 16 and 6
                        // and the right column 6 and 16. The two columns are therefore 6 + 6 = 12
                        // apart.
                        outRect.left = contentPadding;
                        outRect.right = gridSpacing / 2;
                        if (position == 0) {
                            outRect.top = contentPadding;
                        } else if (viewType != adapter.getItemViewType(position - 1)) {
                            outRect.top = gridSpacing;
                        }
                        // Any left-column item in one of the last two positions gets content
                        // padding below. With 10 items, that is position 8.
                        if (position < adapter.getItemCount() - 2) {
                            if (viewType == adapter.getItemViewType(position + 1)) {
                                final int bottomType = adapter.getItemViewType(position + 2);
                            }
                            outRect.bottom = gridSpacing;
                        } else {
                            outRect.bottom = contentPadding;
                        }
                        break;
                    }
                    case 1: {
                        outRect.left = gridSpacing / 2;
                        outRect.right = contentPadding;
                        if (position == 1) {
                            outRect.top = contentPadding;
                        } else if (viewType != adapter.getItemViewType(position - 2)) {
                            outRect.top = gridSpacing;
                        }
                        // In the right column only the very last position gets content padding
                        // below. Every other position gets gridSpacing.
                        if (position < adapter.getItemCount() - 1) {
                            final int bottomType = adapter.getItemViewType(position + 1);
                            outRect.bottom = gridSpacing;
                        } else {
                            outRect.bottom = contentPadding;
                        }
                        break;
                    }
                }
                break;
            case 2: {
                outRect.left = outRect.top = contentPadding;
                break;
            }
        }
        // This runs after the switch and overrides any top offset set above for positions 1 and 2.
        if ((position == 1 || position == 2) && adapter.getItemViewType(0) == 1) {
            outRect.top = 0;
        }
    }
}
