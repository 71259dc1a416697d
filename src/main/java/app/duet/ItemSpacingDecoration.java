/*
 * Adds the dialog's bottom padding under the last row of a list, as long as that row is not also
 * the first. For example, with five rows only position 4 gets the padding, while a single-row list
 * gets none.
 */
package app.duet;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.AdapterResolver;

import com.garrato.karaoke.R;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomPadding;

    public ItemSpacingDecoration(Context context) {
        // Read once, in pixels, from the dialog_bottom_padding_bottom dimension.
        this.bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.dialog_bottom_padding_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = AdapterResolver.resolve(outRect, view, parent, state);
        if (adapter == null) {
            // When no adapter is resolved, outRect is left exactly as it was passed in.
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position != 0 && position == adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, this.bottomPadding);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
