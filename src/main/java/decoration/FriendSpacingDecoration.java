/*
 * Places content padding before the first type-0 item and after the last one, and puts the friend
 * spacing on the left of every later type-0 item, so the items are separated horizontally. Every
 * type-0 item gets the friend margin above and below. The "more" item, type 1, is centered
 * vertically within the list, and type 2 gets padding on its left and the margin on top.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import lombok.val;

/** Item decoration for the friend list. */
public final class FriendSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        switch (adapter.getItemViewType(position)) {
            case 0:
                // Only left edges carry the gap between items, so two neighbours end up exactly
                // friendSpacing apart, not twice that.
                if (position == 0) {
                    outRect.set(contentPadding, friendMargin, 0, friendMargin);
                } else if (position == adapter.getItemCount() - 1) {
                    outRect.set(friendSpacing, friendMargin, contentPadding, friendMargin);
                } else {
                    outRect.set(friendSpacing, friendMargin, 0, friendMargin);
                }
                break;
            // Vertically centered "more" item
            case 1:
                view.measure(0, 0);
                // Measuring with an unspecified spec gives the item's natural height. Half of the
                // list's remaining height goes above it: a list 200 high and an item 80 high give
                // 60.
                val paddingTop = (parent.getHeight() - view.getMeasuredHeight()) / 2;
                outRect.set(moreMargin, paddingTop, moreMargin, 0);
                break;
            case 2:
                outRect.set(contentPadding, friendMargin, 0, 0);
                break;
        }
    }

    public FriendSpacingDecoration(Context context) {
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        friendSpacing = context.getResources()
                .getDimensionPixelSize(R.dimen.item_friend_spacing);
        friendMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.item_friend_margin);
        moreMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.item_more_margin);
    }

    public final int contentPadding;
    public final int friendSpacing;
    public final int friendMargin;
    public final int moreMargin;
}
