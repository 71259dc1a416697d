/*
 * Sets vertical offsets for a sectioned vertical list. Section title items (type -1) get the
 * content padding on the left and title margins above and below. The first item gets a larger top
 * offset based on a quarter of the list's inner width. The last item gets bottom padding unless it
 * is also the first.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class MainSectionDecoration extends RecyclerView.ItemDecoration {
    public final int mainContentPadding;
    public final int sectionTitleTop;
    public final int sectionTitleBottom;

    public MainSectionDecoration(Context context) {
        mainContentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        sectionTitleTop = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_top);
        sectionTitleBottom = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        // This is a quarter of the width left after padding both sides, plus the title bottom
        // margin. Example: width 1080, padding 40 and title bottom 20 give 20 + 1000 / 4 = 270.
        int margin = (sectionTitleBottom + ((parent.getWidth() - (2 * mainContentPadding)) / 4));
        if (itemViewType == -1) {
            outRect.left = mainContentPadding;
            outRect.top = sectionTitleTop;
            outRect.bottom = sectionTitleBottom;
        }
        if (childAdapterPosition == 0) {
            // For a first item that is a title, the title bottom is taken back out and the padding
            // added; with the example numbers that is 250 + 40 = 290, while any other first item
            // gets 270. Because of the early return, a single-item list gets no bottom padding.
            outRect.top = (itemViewType == -1 ? (margin - sectionTitleBottom) + mainContentPadding : margin);
            return;
        }
        if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.bottom = mainContentPadding;
        }
    }
}
