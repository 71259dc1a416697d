/*
 * Sets item offsets in one of two modes chosen by the constructor. Mode 0 pads the items of a
 * GridLayoutManager list on the left, on the right only in the final row, and with a fixed spacing
 * above and below. Mode 1 pads the top of the first item and sizes the gap under the last item
 * from the parent's height minus the measured height of all items.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class HotWaitDuetDecoration extends RecyclerView.ItemDecoration {
    /**
     * The one-argument constructor sets 0 and the other two set 1; the switch treats any value but
     * 0 as mode 1.
     */
    public int mode;
    public final int padding;
    public final int verticalSpacing;

    public HotWaitDuetDecoration(Context context) {
        this.mode = 0;
        this.padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.home_duet_item_hot_wait_duet_spacing_vertical);
    }

    public HotWaitDuetDecoration(Context context, int padding) {
        this.mode = 1;
        this.padding = padding;
        // In mode 1 the fallback bottom gap is the content padding, not the duet spacing.
        this.verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
    }

    public HotWaitDuetDecoration(Context context, Object marker) {
        // Behaves as the two-argument constructor with a padding of 0, giving mode 1 with no top
        // padding.
        this(context, 0);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
                if (adapter == null) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (gridLayoutManager == null) {
                    return;
                }
                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.left = this.padding;
                // An item gets right padding only if no item lies a full span count after it and
                // its column is not past the last item's column. With 3 spans and 7 items, only
                // position 6 qualifies: position 4 fails the column test and position 3 fails the
                // first test.
                if (itemPosition + gridLayoutManager.getSpanCount() >= adapter.getItemCount() && itemPosition % gridLayoutManager.getSpanCount() <= (adapter.getItemCount() - 1) % gridLayoutManager.getSpanCount()) {
                    outRect.right = this.padding;
                }
                outRect.bottom = this.verticalSpacing;
                outRect.top = this.verticalSpacing;
                return;
            default:
                RecyclerView.Adapter<?> adapter2 = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
                if (adapter2 == null) {
                    return;
                }
                int itemPosition2 = parent.getChildAdapterPosition(view);
                int maxHotVisibleHeight = parent.getWidth() * 7 / 10;
                // The view is measured at exactly the parent's width with unbounded height. That
                // single height is then multiplied by the item count, so the estimate assumes
                // every item is as tall as this one.
                view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                int itemHeight = view.getMeasuredHeight();
                int totalHeight = adapter2.getItemCount() * itemHeight;
                int emptySpace = parent.getHeight() - totalHeight - this.padding;
                // Returning here means a one-item list gets only the top padding, never the
                // leftover space.
                if (itemPosition2 == 0) {
                    outRect.top = this.padding;
                    return;
                }
                if (itemPosition2 == adapter2.getItemCount() - 1) {
                    // Leftover height, less the first item's top offset, goes below the last item.
                    // A 1000px parent with 4 items of 200px and no top offset gives a bottom of
                    // 200. With no room left it falls back to
                    // verticalSpacing.
                    if (emptySpace <= 0) {
                        outRect.bottom = this.verticalSpacing;
                        return;
                    } else {
                        outRect.bottom = emptySpace;
                        return;
                    }
                }
                return;
        }
    }
}
