/*
 * Item decoration for the submit-record list that adds a full padding before the first item, half
 * padding between items and a full padding after the last one. The padding comes from the main
 * content padding dimension, read once at construction.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(SubmitRecordActivity context) {
        spacing = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
    }

    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The adapter position of this view decides which insets it receives.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = spacing;
        } else {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // With no adapter the count is 0, so a position of -1 equals itemCount - 1 and
            // receives the last-item insets.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            // Example with spacing 16 px and 5 items: position 0 gets left 16, positions 1 to 3
            // get left 8, and position 4 gets left 8 and right 16. A single item is position 0 and
            // gets only left 16.
            if (position == itemCount - 1) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
            }
        }
    }
}
