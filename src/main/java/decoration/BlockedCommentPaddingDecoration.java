/*
 * Gives list items extra offsets only at the two ends. The first item gets content padding on its
 * left, top and right, with the comment padding below it, and the last item gets the comment
 * padding below it. Items in between keep the rectangle untouched.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import util.AdapterResolver;

public final class BlockedCommentPaddingDecoration extends RecyclerView.ItemDecoration {
    public final int commentPaddingVertical;
    public final int contentPadding;

    public BlockedCommentPaddingDecoration(Context context) {
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.commentPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.item_blocked_comment_user_padding_vertical);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null adapter means no offsets can be worked out, so the rectangle is left as passed
        // in.
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            outRect.left = this.contentPadding;
            outRect.top = this.contentPadding;
            outRect.right = this.contentPadding;
            outRect.bottom = this.commentPaddingVertical;
        }
        // This is not an else: with a single item, position 0 is also the last, and both branches
        // write the same bottom value.
        if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.bottom = this.commentPaddingVertical;
        }
    }
}
