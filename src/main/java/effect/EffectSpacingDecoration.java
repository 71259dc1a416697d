/*
 * Adds a gap before the first list item and a gap after the last one. The gap size is read from a
 * dimension resource at construction, and inner items get no offset.
 */
package effect;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class EffectSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public EffectSpacingDecoration(Context context) {
        // Read once, in pixels. A resource change takes effect only in a new decoration.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.dialog_effect_list_padding);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            // Without an adapter there is no item count, so the offsets are left as they came in.
            return;
        }
        // Pad only the outer edges of the first and last items
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // A one-item list matches this branch first, so its only item gets just the left gap.
        if (childAdapterPosition == 0) {
            outRect.set(this.spacing, 0, 0, 0);
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.set(0, 0, this.spacing, 0);
        } else {
            // Middle items fall here, and so do views whose adapter position is -1.
            outRect.set(0, 0, 0, 0);
        }
    }
}
