/*
 * Spaces items along a row. The first item gets content padding on its left and every other item
 * gets the item spacing there. The last item also gets content padding on its right. For example,
 * with padding 16, spacing 8 and three items, the left offsets are 16, 8 and 8, and the last
 * item's right is 16.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class HorizontalListDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int itemSpacing;

    public HorizontalListDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_horizontal_list_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        // With no adapter from AdapterResolver, the item keeps its incoming offsets.
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? contentPadding : itemSpacing;
        if (position == adapter.getItemCount() - 1) outRect.right = contentPadding;
    }
}
