/*
 * Spaces the items of a single run of items. The outer edge of the first and the last item gets
 * the content padding, and each inner edge gets half the highlight spacing, so two neighbours end
 * up one full spacing apart.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class DuetHighlightDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int duetHighlightSpacing;

    public DuetHighlightDecoration(Context context) {
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.duetHighlightSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_duet_highlight_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int itemPosition = parent.getChildAdapterPosition(view);
        // This is checked before the last-item case, so a one-item list gets content padding on
        // the left and only half the spacing on the right.
        if (itemPosition == 0) {
            outRect.left = this.contentPadding;
            outRect.right = this.duetHighlightSpacing / 2;
        } else if (itemPosition == adapter.getItemCount() - 1) {
            outRect.left = this.duetHighlightSpacing / 2;
            outRect.right = this.contentPadding;
        } else {
            // Integer halving drops an odd pixel: a spacing of 15 gives 7 on each side, for a gap
            // of 14.
            outRect.left = this.duetHighlightSpacing / 2;
            outRect.right = this.duetHighlightSpacing / 2;
        }
    }
}
