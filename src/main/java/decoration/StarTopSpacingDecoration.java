/*
 * Offsets a list in which type 0 items get content padding on top and the normal spacing below,
 * with no side offsets. A type 1 item gets content padding below only at the last position, and
 * all other items are left untouched.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class StarTopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int starNormalSpacing;

    public StarTopSpacingDecoration(Context context) {
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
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
        // A type 1 item anywhere but the end, or an item of any other type, returns with no
        // offsets. Two adjacent type 0 items are separated by the normal spacing plus the content
        // padding.
        if (viewType != 0) {
            if (viewType == 1 && childAdapterPosition == adapter.getItemCount() - 1) {
                outRect.bottom = this.contentPadding;
                return;
            }
            return;
        }
        outRect.top = this.contentPadding;
        outRect.bottom = this.starNormalSpacing;
    }
}
