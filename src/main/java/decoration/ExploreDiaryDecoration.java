/*
 * Spaces diary items along a row. Each inner side gets half the content padding, so neighbours end
 * up a full padding apart. The first item gets full padding on its left and the last item full
 * padding on its right. Every item also gets the fixed top margin and content padding below.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class ExploreDiaryDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int exploreMarginTop;

    public ExploreDiaryDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        exploreMarginTop = context.getResources().getDimensionPixelSize(R.dimen.item_explore_diary_margin_top);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            outRect.left = contentPadding;
            outRect.right = contentPadding / 2;
        } else {
            outRect.left = contentPadding / 2;
            // With contentPadding 16 and three items, the left/right offsets are 16/8, 8/8 and
            // 8/16. A single item takes the position 0 branch, so its right offset stays at half.
            outRect.right = position == adapter.getItemCount() - 1 ? contentPadding : (contentPadding / 2);
        }
        outRect.top = exploreMarginTop;
        outRect.bottom = contentPadding;
    }
}
