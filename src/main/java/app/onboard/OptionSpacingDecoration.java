/*
 * Adds space around each item of the two-column option grid, using two pixel sizes read once from
 * dimension resources.
 */
package app.onboard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

public final class OptionSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;
    public final int optionSpacing;

    /**
     * The fragment must already have a context, because getContext is dereferenced directly in
     * both lines.
     */
    public OptionSpacingDecoration(OnboardQuestionFragment fragment) {
        horizontalMargin = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.onboard_margin_horizontal);
        optionSpacing = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.onboard_item_option_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Two columns: outer edges get the screen margin, the gap between them is split in half
        int right;
        // For example, with a margin of 16 and spacing of 10, position 0 gets left 16 and right 5,
        // and position 1 gets left 5 and right 16, leaving a 10px gap. An odd spacing such as 9
        // gives 4 on each side because of integer division.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = horizontalMargin;
            right = optionSpacing / 2;
        } else {
            outRect.left = optionSpacing / 2;
            right = horizontalMargin;
        }
        outRect.right = right;
        // Every item, including those in the first row, gets the full spacing above it.
        outRect.top = optionSpacing;
    }
}
