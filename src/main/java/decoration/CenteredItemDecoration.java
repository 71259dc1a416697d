/*
 * Pads the two ends of a horizontal list so its first and last items can sit in the middle of the
 * screen. The inset is recomputed on each offset pass from the screen width and the list's
 * measured width, and inner items get zero offsets.
 */
package decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.AdapterResolver;

public final class CenteredItemDecoration extends RecyclerView.ItemDecoration {
    public final int screenWidth;

    public CenteredItemDecoration() {
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        // Inset for the first and last items, which are three quarters of the list width
        int measuredWidth = (screenWidth - ((parent.getMeasuredWidth() * 3) / 4)) / 2;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Example: with a 1080 px screen and a 1080 px list, (1080 - 810) / 2 = 135 px goes before
        // position 0 and after the last position. In a single-item list the item is position 0, so
        // it gets only the leading inset.
        if (childAdapterPosition == 0) {
            outRect.set(measuredWidth, 0, 0, 0);
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.set(0, 0, measuredWidth, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
