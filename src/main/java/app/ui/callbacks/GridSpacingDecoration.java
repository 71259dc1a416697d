/*
 * An item decoration for a grid RecyclerView. It splits a fixed spacing between neighbouring
 * columns so that every gap adds up to the full spacing and the outer edges get none. Every row
 * after the first also gets top spacing.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, AudioEditorActivity audioEditorActivity) {
        this.spanCount = spanCount;
        // The spacing is read once from item_grid_list_spacing, as whole pixels.
        this.spacing = audioEditorActivity.getResources().getDimensionPixelSize(R.dimen.item_grid_list_spacing);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = childAdapterPosition % spanCount;
        int spacing = this.spacing;
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20; column 1
        // gets 10 and 10; column 2 gets 20 and 0. Each gap between items therefore totals 30.
        rect.left = (column * spacing) / spanCount;
        rect.right = spacing - (((column + 1) * spacing) / spanCount);
        // Positions below spanCount make up the first row, which gets no top offset.
        if (childAdapterPosition >= spanCount) {
            rect.top = spacing;
        }
    }
}
