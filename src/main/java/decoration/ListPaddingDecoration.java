/*
 * Sets offsets only at the list edges and draws nothing. The first item gets padding on its left,
 * top and right, with verticalPadding below. The last item gets verticalPadding below. Items in
 * between get no offsets.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class ListPaddingDecoration extends RecyclerView.ItemDecoration {
    public final int padding;
    public final int verticalPadding;

    public ListPaddingDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_blocked_comment_record_padding_vertical);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Check position
        if (position == 0) {
            outRect.left = padding;
            outRect.top = padding;
            outRect.right = padding;
            // Bottom is set here too, so the first item's bottom gap matches the last item's.
            outRect.bottom = verticalPadding;
        }
        // This is a separate if, not an else-if, so in a one-item list both blocks run and bottom
        // is set to the same value twice.
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = verticalPadding;
        }
    }
}
