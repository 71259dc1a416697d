/*
 * Sets comment-list offsets according to view type. A type 0 item is passed to an optional
 * RectAdjuster. Types 1 to 3 are indented by the child indent. The last item of any type gets
 * vertical padding at its bottom. The adapter comes from AdapterResolver, and when it returns null
 * no offsets are set at all.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class CommentChildDecoration extends RecyclerView.ItemDecoration {
    /**
     * Optional hook, assigned from outside, that may edit the offset rectangle of type 0 items.
     * While it is null, those items keep the offsets they arrived with.
     */
    public RectAdjuster listener = null;

    public final int verticalPadding;
    public final int childIndent;

    public CommentChildDecoration(Context context) {
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_comment_padding_vertical);
        childIndent = context.getResources().getDimensionPixelSize(R.dimen.item_comment_child_indent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        int viewType = 0;
        // If getItemViewType throws, viewType stays 0. The item is then handled as type 0 and goes
        // to the listener.
        try {
            viewType = adapter.getItemViewType(position);
        } catch (Exception e) {}

        switch (viewType) {
            case 0: {
                if (listener != null) listener.applyRect(outRect);
                break;
            }
            case 1:
            case 2:
            case 3: {
                outRect.left = childIndent;
                break;
            }
        }
        // This runs after the switch, so the last item gets bottom padding whatever its type.
        if (position == adapter.getItemCount() - 1) outRect.bottom = verticalPadding;
    }

    public interface RectAdjuster {
        void applyRect(Rect rect);
    }
}
