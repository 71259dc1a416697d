/*
 * Adjusts the offsets of items in a GridLayoutManager. Every item after the first spanCount
 * positions gets a negative left offset of verticalPadding. Items in the final group of spanCount
 * positions get content padding on their right. Any other layout manager, or a null adapter,
 * leaves offsets untouched.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class GridPaddingDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int verticalPadding;

    public GridPaddingDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_beat_padding_vertical);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final GridLayoutManager gridLayoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else return;
        final int position = parent.getChildAdapterPosition(view);
        final int spanCount = gridLayoutManager.getSpanCount();
        // The first spanCount positions keep their left offset. Every later item is pulled left by
        // verticalPadding.
        if (position >= spanCount) {
            outRect.left = -verticalPadding;
        }
        // Together, the two tests pick exactly the items whose index lies in the last group of
        // spanCount positions. For example, with spanCount 3 and 7 items, only position 6 passes
        // (6 % 3 = 0 <= 0). Positions 4 and 5 give remainders 1 and 2 and fail.
        if ((position + spanCount) >= adapter.getItemCount() &&
                position % gridLayoutManager.getSpanCount() <= (adapter.getItemCount() - 1) % gridLayoutManager.getSpanCount()) {
            outRect.right = contentPadding;
        }
    }
}
