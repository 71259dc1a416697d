/*
 * Gives every item the same top and bottom margin and content padding on its left. Only the last
 * item also gets content padding on its right. Laid out in a row, this puts content padding at
 * both ends and one padding between neighbours.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class DuetWaitingDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int marginTop;

    public DuetWaitingDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.item_duet_waiting_margin_top);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        // When AdapterResolver returns no adapter, the item keeps its incoming offsets.
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);

        outRect.bottom = outRect.top = marginTop;
        outRect.left = contentPadding;
        if (position == adapter.getItemCount() - 1) outRect.right = contentPadding;
    }
}
