/*
 * Spaces topic items of type 0 along a row: content padding left of the first item, topicSpacing
 * left of the others, and content padding right of the last. A type 1 item is measured and given
 * moreMargin on both sides, with a top offset of half its measured width. Other types keep their
 * incoming offsets.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class TopicDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int topicSpacing;
    public final int moreMargin;

    public TopicDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        topicSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_topic_spacing);
        moreMargin = context.getResources().getDimensionPixelSize(R.dimen.item_more_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        final int viewType = adapter.getItemViewType(position);

        switch (viewType) {
            case 0: {
                // For example, with padding 16 and topicSpacing 10, three topics get left offsets
                // 16, 10 and 10, and the last one gets 16 on its right.
                outRect.left = position == 0 ? contentPadding : topicSpacing;
                if (position == adapter.getItemCount() - 1) outRect.right = contentPadding;
                break;
            }
            case 1: {
                // Measuring with 0 for both specs means MeasureSpec.UNSPECIFIED, so the view
                // reports the size it wants.
                view.measure(0, 0);
                final int marginHorizontal = view.getMeasuredWidth() / 2;
                outRect.set(moreMargin, marginHorizontal, moreMargin, 0);
                break;
            }
        }
    }
}
