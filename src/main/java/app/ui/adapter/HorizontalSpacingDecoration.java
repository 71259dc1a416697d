/*
 * Adds horizontal gaps around items in a horizontal RecyclerView list. The first item gets spacing
 * on both sides and the others only on the right, with the last item using the first-item spacing
 * on its right edge.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingFirst;
    public final int spacingOther;

    public HorizontalSpacingDecoration(Context context) {
        // Both spacings currently read the same dimension, so every gap has the same width.
        int first = context.getResources().getDimensionPixelSize(R.dimen.item_horizontal_list_spacing);
        int other = context.getResources().getDimensionPixelSize(R.dimen.item_horizontal_list_spacing);

        spacingFirst = first;
        spacingOther = other;
    }

    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Without an adapter the item count is unknown, so no offsets are set.
        if (parent.getAdapter() == null)
            return;

        if (position == RecyclerView.NO_POSITION)
            return;

        // A one-item list takes this branch. Its only item gets spacingOther on the right, not
        // spacingFirst.
        if (position == 0) {
            outRect.set(spacingFirst, 0, spacingOther, 0);
        } else {
            RecyclerView.Adapter adapter = parent.getAdapter();
            Intrinsics.checkNotNull(adapter);

            // For five items, position 4 gets spacingFirst on the right and positions 1 to 3 get
            // spacingOther. Their left edges are left as the caller set them.
            int right = position == adapter.getItemCount() - 1 ? spacingFirst : spacingOther;
            outRect.right = right;
        }

    }
}
