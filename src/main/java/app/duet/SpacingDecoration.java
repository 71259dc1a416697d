/*
 * Item decoration that gives bottom spacing only to the last row of a list and zero offsets to
 * every other row. The constructor picks the spacing from resources by mode: mode 1 uses the item
 * vertical padding, and any other mode uses the bottom sheet padding. getItemOffsets applies the
 * same rule in every mode; only the padding differs.
 */
package app.duet;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

/**
 * Adds bottom padding to the last item of the list, unless it is also the first one.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public SpacingDecoration(Context context, int mode) {
        this.mode = mode;
        if (mode != 1) {
            padding = context.getResources().getDimensionPixelSize(R.dimen.dialog_bottom_padding_bottom);
        } else {
            padding = context.getResources().getDimensionPixelSize(R.dimen.item_user_padding_vertical);
        }
    }
    public final int padding;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch(mode) {
            default: {
                // When the resolver returns no adapter, the offsets are left untouched.
                RecyclerView.Adapter adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
                if (adapter == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                // Example: with 5 rows only position 4 gets the padding. With a single row,
                // position 0 is both first and last and gets none.
                if (position != 0 && position == adapter.getItemCount() - 1) {
                    outRect.set(0, 0, 0, this.padding);
                    return;
                }
                outRect.set(0, 0, 0, 0);
            }
            return;
            case 0: {
                RecyclerView.Adapter adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
                if (adapter == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                if (position != 0 && position == adapter.getItemCount() - 1) {
                    outRect.set(0, 0, 0, this.padding);
                    return;
                }
                outRect.set(0, 0, 0, 0);
            }
            return;
        }
    }
}
