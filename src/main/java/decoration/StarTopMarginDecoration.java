/*
 * Offsets a list in which type 0 items get content padding on top, a horizontal margin on both
 * sides and the normal spacing below. A type 1 item gets content padding below only at the last
 * position, and every other item is left untouched.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class StarTopMarginDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int starMarginHorizontal;
    public final int starNormalSpacing;

    public StarTopMarginDecoration(Context context) {
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.starMarginHorizontal = context.getResources().getDimensionPixelSize(R.dimen.item_star_top_margin_horizontal);
        this.starNormalSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_star_top_normal_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int viewType = adapter.getItemViewType(childAdapterPosition);
        // Type 0 items are padded wherever they sit, so two adjacent ones are separated by the
        // normal spacing plus the content padding; values of 8 and 16 give a gap of 24.
        if (viewType != 0) {
            if (viewType == 1 && childAdapterPosition == adapter.getItemCount() - 1) {
                outRect.bottom = this.contentPadding;
                return;
            }
            return;
        }
        outRect.top = this.contentPadding;
        outRect.left = this.starMarginHorizontal;
        outRect.right = this.starMarginHorizontal;
        outRect.bottom = this.starNormalSpacing;
    }
}
