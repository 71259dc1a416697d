/*
 * Item decoration for the nearby records list. It reads two padding sizes from dimension resources
 * once and applies them as offsets to each item according to whether its position is even or odd.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyRecordItemDecoration extends RecyclerView.ItemDecoration {
    public final int itemPadding;
    public final int outerPadding;

    public NearbyRecordItemDecoration(android.content.Context nearbyRecordActivity) {
        // Pixel sizes are resolved here only and never re-read.
        this.outerPadding = nearbyRecordActivity.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.itemPadding = nearbyRecordActivity.getResources().getDimensionPixelSize(R.dimen.map_record_item_padding);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Two-column grid: outer padding on the outside edge, half the item padding in between
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            // E.g. outer 16 and item 8: position 0 gets left 16 and right 4, and position 1 gets
            // left 4 and right 16. A view with no adapter position (-1) has remainder -1 and takes
            // the odd branch.
            rect.left = this.outerPadding;
            i = this.itemPadding / 2;
        } else {
            rect.left = this.itemPadding / 2;
            i = this.outerPadding;
        }
        rect.right = i;
        // Every item gets the full item padding below it, whatever its column.
        rect.bottom = this.itemPadding;
    }
}
