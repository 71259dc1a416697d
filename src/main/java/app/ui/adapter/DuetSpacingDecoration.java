/*
 * Item decoration for a horizontal list that gives the first item a large leading margin, the last
 * a small leading and large trailing margin, and every other item a small leading margin.
 */
package app.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import util.AdapterResolver;
import app.ui.view.ViewUtils;

public final class DuetSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Leading margin of the first item and trailing margin of the last, from the large dimension
     * resource.
     */
    public final int startMargin;
    /**
     * Leading margin for every item after the first, from the small dimension resource.
     */
    public final int endMargin;

    public DuetSpacingDecoration(OverScrollableRecyclerView view) {
        this.startMargin = ViewUtils.getDimensionPixelSize(view, R.dimen.item_profile_wait_duet_margin_large);
        this.endMargin = ViewUtils.getDimensionPixelSize(view, R.dimen.item_profile_wait_duet_margin_small);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When no adapter is returned, no offsets are set for this child.
        RecyclerView.Adapter adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With one item, position 0 is also the last, but this branch wins, so that item gets only
        // the large leading margin; e.g. large 16 and small 8 over three items give left offsets
        // 16, 8, 8 and a right offset of 16 on the last.
        if (childAdapterPosition == 0) {
            outRect.set(this.startMargin, 0, 0, 0);
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.set(this.endMargin, 0, this.startMargin, 0);
        } else {
            outRect.set(this.endMargin, 0, 0, 0);
        }
    }
}
