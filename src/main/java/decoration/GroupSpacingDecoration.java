/*
 * Sets only horizontal gaps for a row of items and draws nothing. The first item gets padding on
 * its left. Every later item gets groupSpacing on its left, and the last one also gets padding on
 * its right. For three items the left insets are padding, groupSpacing and groupSpacing, and only
 * the third gets right padding.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class GroupSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int padding;
    public final int groupSpacing;

    public GroupSpacingDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        groupSpacing = context.getResources().getDimensionPixelSize(R.dimen.group_brief_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Check position
        if (position == 0) {
            // A one-item list takes only this branch, so it gets no right padding.
            outRect.left = padding;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.left = groupSpacing;
            outRect.right = padding;
        } else {
            outRect.left = groupSpacing;
        }
    }
}
