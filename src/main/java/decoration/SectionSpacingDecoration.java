/*
 * Offsets the items of a horizontal row by view type, and other types get no offset. Type-0 items
 * get vertical margins and a left gap: the edge padding for the first item and the item spacing
 * for the rest. The last type-0 item also gets edge padding on its right. Type-1 items are
 * measured and pushed down so they sit centred in the list's height.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edgePadding;
    public final int itemMarginVertical;
    public final int itemSpacing;
    public final int moreMargin;

    public SectionSpacingDecoration(Context context) {
        edgePadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        itemMarginVertical = context.getResources().getDimensionPixelSize(R.dimen.item_record_margin);
        itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_record_spacing);
        moreMargin = context.getResources().getDimensionPixelSize(R.dimen.item_more_margin);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        if (itemViewType == 0) {
            int left = (childAdapterPosition == 0 ? edgePadding : itemSpacing);
            // Only a last item that is not also the first gets the right edge padding, so a single
            // item has edgePadding on the left and nothing on the right.
            int right = (childAdapterPosition != 0 && childAdapterPosition == adapter.getItemCount() - 1 ? edgePadding : 0);
            outRect.set(left, itemMarginVertical, right, itemMarginVertical);
        } else if (itemViewType == 1) {
            // Center the item vertically inside the list
            view.measure(0, 0);
            // measure(0, 0) uses an UNSPECIFIED spec, so the view reports its natural height
            // before layout. Example: a 600 px list and a 200 px view give a top offset of (600 -
            // 200) / 2 = 200.
            int measuredHeight = (parent.getMeasuredHeight() - view.getMeasuredHeight()) / 2;
            outRect.set(moreMargin, measuredHeight, moreMargin, 0);
        }
    }
}
