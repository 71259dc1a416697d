/*
 * Adds only vertical offsets to a list, keyed by adapter view type. Type 13 gets content padding
 * above it. Type 11 gets the smaller group spacing when it follows a 13 and content padding
 * otherwise. Type 14 gets content padding only after a 10 or 11. After that, the first item's top
 * is replaced by the header height plus padding, and the last item gets bottom padding.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import lombok.val;

/** Item decoration for the explore group list. */
public final class ExploreGroupDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        switch (adapter.getItemViewType(position)) {
            case 13:
                outRect.top = contentPadding;
                break;
            case 11:
                // The position check keeps position - 1 in range. The first item's top is set by
                // the override below in any case.
                if (position > 0) {
                    outRect.top = adapter.getItemViewType(position - 1) == 13
                            ? groupItemSpacing
                            : contentPadding;
                }
                break;
            case 14:
                if (position > 0) {
                    val previousViewType = adapter.getItemViewType(position - 1);
                    // After any other predecessor, type 14 keeps a zero top offset.
                    if (previousViewType == 10 || previousViewType == 11) {
                        outRect.top = contentPadding;
                    }
                }
                break;
        }
        if (position == 0) {
            outRect.top = contentPadding + headerHeight;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = contentPadding;
        }
    }

    public ExploreGroupDecoration(Context context) {
        headerHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.main_header_height);
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        groupItemSpacing = context.getResources()
                .getDimensionPixelSize(R.dimen.explore_group_item_spacing);
    }

    public final int headerHeight;
    public final int contentPadding;
    public final int groupItemSpacing;
}
