/*
 * Gives each grid item half of the quest spacing on its left and on its right, so that
 * neighbouring cells end up one full spacing apart. Every item after the first four adapter
 * positions also gets one full spacing above it.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

public final class CheckInQuestDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of leading positions that count as the first row and get no top spacing. The
     * constructor fixes it at 4.
     */
    public final int firstRowCount;
    public final int questItemSpacing;

    public CheckInQuestDecoration(Context context,
                                 GridLayoutManager.SpanSizeLookup config) {
        firstRowCount = 4;
        questItemSpacing = context.getResources().getDimensionPixelSize(R.dimen.check_in_quest_item_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int spacing = questItemSpacing;
        // Each side gets half of the spacing. With a spacing of 16, two adjacent cells get 8 + 8 =
        // 16 between them.
        outRect.left = outRect.right = spacing / 2;
        // Every row after the first gets spacing above it
        if (position >= firstRowCount) outRect.top = spacing;
    }
}
