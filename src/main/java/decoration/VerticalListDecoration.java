/*
 * Offsets for a vertical list. Every item gets content padding on its left and right. Type 0 items
 * get three vertical paddings above, halved at position 0. Types 1 and 2 get one vertical padding
 * above. The last item gets extra room at its bottom.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class VerticalListDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int scrollToTopSize;
    public final int verticalPadding;

    public VerticalListDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        scrollToTopSize = context.getResources().getDimensionPixelSize(R.dimen.main_scroll_to_top_size);
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_vertical_list_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        final int viewType = adapter.getItemViewType(position);

        switch (viewType) {
            case 0:
                outRect.top = verticalPadding * 3;
                // With verticalPadding 8, a type 0 item's top is 24, or 12 at position 0. Integer
                // division rounds down, so a padding of 5 gives 15 / 2 = 7.
                if (position == 0) outRect.top /= 2;
                break;
            case 1:
            case 2:
                outRect.top = verticalPadding;
                break;
        }
        outRect.right = outRect.left = contentPadding;
        // With contentPadding 16 and scrollToTopSize 48, the last item's bottom becomes 2 * 16 +
        // 48 = 80.
        if (position == adapter.getItemCount() - 1) {
            // Leave room for the scroll-to-top button below the last item
            outRect.bottom = 2 * contentPadding + scrollToTopSize;
        }
    }
}
