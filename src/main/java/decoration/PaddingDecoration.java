/*
 * Adds padding by view type and draws nothing. A type-4 item gets bottom padding only when it is
 * last. A type-8 item gets padding on all four sides. Every other type keeps zero offsets.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class PaddingDecoration extends RecyclerView.ItemDecoration {
    public final int padding;

    public PaddingDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Check type
        int type;
        try {
            type = adapter.getItemViewType(position);
        } catch (Exception e) {
            // A view whose type can't be read is treated as type 4, so it gets bottom padding only
            // if its position equals itemCount - 1.
            type = 4;
        }
        switch (type) {
            case 4: {
                if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = padding;
                }
                break;
            }
            case 8: {
                // Sets all four sides wherever the item sits, so a type-8 item never gets extra
                // edge-of-list handling.
                outRect.set(padding, padding, padding, padding);
                break;
            }
            default:
                break;
        }
    }
}
