/*
 * Spaces trending beat items of type 0 along a row, with every left offset reduced by rankExtra.
 * The first item starts from content padding and the others from beatSpacing. The last item also
 * gets content padding on its right. A type 1 item is measured and centred against the list's
 * measured height, with moreMargin on both sides.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class TrendingBeatDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int beatSpacing;
    public final int rankExtra;
    public final int moreMargin;

    public TrendingBeatDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        beatSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_trending_beat_spacing);
        rankExtra = context.getResources().getDimensionPixelSize(R.dimen.item_trending_beat_rank_extra);
        moreMargin = context.getResources().getDimensionPixelSize(R.dimen.item_more_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        final int viewType = adapter.getItemViewType(position);

        switch (viewType) {
            case 0: {
                // For example, with contentPadding 16, beatSpacing 12 and rankExtra 6, the first
                // item gets a left offset of 10 and the others 6. If rankExtra exceeds the base
                // value, the result is negative and pulls the item left.
                outRect.left = -rankExtra + (position == 0 ? contentPadding : beatSpacing);
                if (position == adapter.getItemCount() - 1) outRect.right = contentPadding;
                break;
            }
            case 1: {
                view.measure(0, 0);
                // This uses the parent's measured height, not getHeight. A list measured 200 tall
                // and an item 120 tall give 40.
                final int marginVertical = (parent.getMeasuredHeight() - view.getMeasuredHeight()) / 2;
                outRect.set(moreMargin, marginVertical, moreMargin, 0);
                break;
            }
        }
    }
}
