/*
 * Works out per-item offsets from dimension sizes read once in the constructor. Titles get left
 * and top/bottom spacing, with the first item using the content padding on top. Stickers get equal
 * left and right margins and a bottom margin, plus a top offset only when the span lookup's span
 * index equals the adapter position. spanSizeLookup and spanCount must match the grid's layout
 * manager for that check to mean anything.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item decoration for the comment sticker grid: spacing around section titles
 * (view type 0) and sticker items (view type 1).
 */
public final class StickerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes are read once here, so they do not follow later resource changes until a new
     * decoration is built.
     */
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public final int spanCount;
    public final int contentPadding;
    public final int stickerPadding;
    public final int verticalMargin;
    public final int horizontalMargin;
    public final int titleMarginTop;
    public final int titleMarginBottom;

    public StickerItemDecoration(Context context, GridLayoutManager.SpanSizeLookup spanSizeLookup, int spanCount) {
        this.spanSizeLookup = spanSizeLookup;
        this.spanCount = spanCount;
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.stickerPadding = context.getResources().getDimensionPixelSize(R.dimen.dialog_comment_sticker_padding);
        this.verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.dialog_comment_sticker_margin_vertical);
        this.horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.dialog_comment_sticker_margin_horizontal);
        this.titleMarginTop = context.getResources().getDimensionPixelSize(R.dimen.dialog_comment_sticker_title_margin_top);
        this.titleMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.dialog_comment_sticker_title_margin_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, outRect keeps the values RecyclerView passed in.
        if (adapter == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        switch (adapter.getItemViewType(position)) {
            case 0:
                // For example, a title at position 0 gets contentPadding on top, and a title at
                // position 12 gets titleMarginTop. The right offset is never set for titles.
                outRect.top = position == 0 ? contentPadding : titleMarginTop;
                outRect.left = contentPadding;
                outRect.bottom = titleMarginBottom;
                break;

            case 1:
                // Example: with spanCount 4 and stickers at positions 0 to 3 in one row, each span
                // index equals its position, so each gets contentPadding minus stickerPadding on
                // top. A sticker at position 5 in column 1 gets no top offset.
                if (spanSizeLookup.getSpanIndex(position, spanCount) == position) {
                    outRect.top = contentPadding - stickerPadding;
                }
                outRect.left = horizontalMargin;
                outRect.right = horizontalMargin;
                outRect.bottom = verticalMargin;
                // View types other than 0 and 1 match no case and get no offsets.
                break;
        }
    }
}
