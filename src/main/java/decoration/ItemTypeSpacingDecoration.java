/*
 * Sets offsets by view type. The type is read at the binding adapter position of the item's
 * ViewHolder. A type 2 item is measured and pushed down so it sits in the vertical middle of the
 * list, with moreMargin on both sides. Type 1 items are spaced like a row, with content padding at
 * the ends. Views with no containing ViewHolder, and every other type, keep their incoming
 * offsets.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class ItemTypeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int horizontalSpacing;
    public final int moreMargin;

    public ItemTypeSpacingDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_horizontal_list_spacing);
        moreMargin = context.getResources().getDimensionPixelSize(R.dimen.item_more_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(view);
        if (viewHolder != null) {
            final int position = viewHolder.getBindingAdapterPosition();
            final int viewType = adapter.getItemViewType(position);
            switch (viewType) {
                case 2: {
                    // Measuring with 0 for both specs means MeasureSpec.UNSPECIFIED, so the view
                    // reports the size it wants without a limit from the parent.
                    view.measure(0, 0);
                    // Center the item vertically within the list
                    final int marginTop = (parent.getHeight() - view.getMeasuredHeight()) / 2;
                    outRect.set(moreMargin, marginTop, moreMargin, 0);
                    break;
                }
                case 1: {
                    outRect.left = position == 0 ? contentPadding : horizontalSpacing;
                    // The last item gets content padding on both sides, which replaces its left
                    // spacing. When the first item is also the last, it keeps content padding on
                    // its left only.
                    if (position != 0 && position == adapter.getItemCount() - 1) {
                        outRect.right = outRect.left = contentPadding;
                    }
                    break;
                }
            }
        }
    }
}
