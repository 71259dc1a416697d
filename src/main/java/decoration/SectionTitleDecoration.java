/*
 * Places section titles (view type -1) with content padding on the left and title margins above
 * and below. The first item is pushed down by an amount derived from a quarter of the list's inner
 * width. The last item, when it is not also the first, gets content padding at its bottom.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class SectionTitleDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int titleMarginTop;
    public final int titleMarginBottom;

    public SectionTitleDecoration(Context context) {
        contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        titleMarginTop = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_top);
        titleMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        final int viewType = adapter.getItemViewType(position);
        // baseTop is the title bottom margin plus a quarter of the width inside the content
        // padding. With width 1080, padding 40 and titleMarginBottom 20, baseTop = 20 + 1000 / 4 =
        // 270.
        final int baseTop = titleMarginBottom + (parent.getWidth() - contentPadding * 2) / 4;
        if (viewType == -1) {
            outRect.left = contentPadding;
            outRect.top = titleMarginTop;
            outRect.bottom = titleMarginBottom;
        }
        if (position == 0) {
            switch (viewType) {
                case -1: {
                    // A title in first position replaces its titleMarginTop. In the example its
                    // top becomes 270 - 20 + 40 = 290.
                    outRect.top = baseTop - titleMarginBottom + contentPadding;
                    break;
                }
                case 2: {
                    // A type 2 item in first position gets the full baseTop, 270 in the example.
                    outRect.top = baseTop;
                    break;
                }
            }
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = contentPadding;
        }
    }
}
