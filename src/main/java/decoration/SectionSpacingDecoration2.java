/*
 * Chooses item offsets by view type and draws an accent-coloured vertical line along the left edge
 * of type-3 items. The constructor resolves seven pixel sizes and the accent colour once into
 * final fields, which both callbacks read. getItemOffsets applies the margins for types 1, 3, 5
 * and 6 first, then overwrites top or bottom with padding at the first or last position. Type-0
 * items get no offsets. onDraw needs an OverScrollableRecyclerView parent and adds its vertical
 * offset to each line.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import util.AdapterResolver;

public final class SectionSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int padding;
    public final int thumbSize;
    public final int beatMarginExtra;
    public final int sectionButtonTopMargin;
    public final int sectionTitleBottomMargin;
    public final int searchTitleTopMargin;
    public final int searchTitleBottomMargin;

    public SectionSpacingDecoration2(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        searchTitleTopMargin = context.getResources().getDimensionPixelSize(R.dimen.search_section_title_margin_top);
        searchTitleBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.search_section_title_margin_bottom);
        sectionButtonTopMargin = context.getResources().getDimensionPixelSize(R.dimen.main_section_button_margin_top);
        sectionTitleBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
        thumbSize = context.getResources().getDimensionPixelSize(R.dimen.item_media_brief_thumb_size);
        // getDimensionPixelOffset truncates to whole pixels, unlike the getDimensionPixelSize
        // calls above, which round and give at least one pixel for a non-zero value.
        beatMarginExtra = context.getResources().getDimensionPixelOffset(R.dimen.item_beat_brief_margin_extra);

        // Init paint
        dividerPaint = new Paint();
        TypedValue value = new TypedValue();
        // The attribute must resolve to a colour resource, since only value.resourceId is read.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, value.resourceId));
        dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thick));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Check type
        int type;
        try {
            type = adapter.getItemViewType(position);
        } catch (Exception e) {
            // Type 2 matches no case in the switch, so a view whose type can't be read gets only
            // the list-edge padding.
            type = 2;
        }
        if (type != 0) {
            switch (type) {
                case 1:
                    outRect.top = searchTitleTopMargin;
                    outRect.bottom = searchTitleBottomMargin;
                    break;
                // The left inset is padding plus half the thumb size. For example, 16 + 48 / 2 =
                // 40 pixels, using integer division.
                case 3: {
                    // Set padding
                    outRect.left = padding + thumbSize / 2;

                    // Extra margin after the last item of a run of this type
                    int nextPosition = position + 1;
                    // Both bounds checks keep getItemViewType inside the adapter. For types
                    // [3,3,5], position 1 ends a run of type 3 and gets beatMarginExtra below it.
                    // A type-3 item in the last position gets none here.
                    if (nextPosition < adapter.getItemCount() && position >= 0
                            && type != adapter.getItemViewType(nextPosition)) {
                        outRect.bottom = beatMarginExtra;
                    }
                    break;
                }
                case 5:
                    // Set centered
                    view.measure(0, 0);
                    outRect.left = (parent.getMeasuredWidth() - view.getMeasuredWidth()) / 2;

                    // Set section spacing at button
                    outRect.top = sectionButtonTopMargin;
                    // The bottom gap uses the section title margin, not a button margin.
                    outRect.bottom = sectionTitleBottomMargin;
                    break;
                case 6:
                    // Type 6 uses the search title bottom margin on both sides, so its top and
                    // bottom gaps are equal.
                    outRect.top = searchTitleBottomMargin;
                    outRect.bottom = searchTitleBottomMargin;
                    break;
            }

            // Check position
            if (position == 0) {
                // This overwrites the type margins. A type-5 item at position 0 keeps its centred
                // left inset and bottom margin, but its top becomes padding. Because of the
                // else-if, a one-item list gets top padding only.
                outRect.top = padding;
            } else if (position == adapter.getItemCount() - 1) {
                // A type-3 item in the last position gets its only bottom offset here, since the
                // run-end check above never matches at the end of the list.
                outRect.bottom = padding;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Only an OverScrollableRecyclerView provides getOffsetY, so other parents draw nothing.
        OverScrollableRecyclerView recyclerView = (parent instanceof OverScrollableRecyclerView) ? (OverScrollableRecyclerView) parent : null;
        if (recyclerView == null) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null)
            return;
        int count = recyclerView.getChildCount();

        // Draw dividers
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            // Check type
            int type;
            try {
                type = adapter.getItemViewType(position);
            } catch (Exception e) {
                // Falling back to type 3 means a view whose type lookup fails still gets the
                // accent line.
                type = 3;
            }
            if (type == 3) {
                // Draw vertical line at the item's left edge, following the item's alpha
                int alpha = dividerPaint.getAlpha();

                Canvas canvasParam = canvas;
                float startX = view.getLeft();
                // Adding translationY and the parent's offsetY keeps the line on the item while it
                // is moved.
                float startY = view.getTop() + view.getTranslationY() + recyclerView.getOffsetY();
                float stopX = view.getLeft();
                float stopY = view.getBottom() + view.getTranslationY() + recyclerView.getOffsetY();
                Paint paintParam = dividerPaint;
                // Scales the stored alpha by the view's alpha. For example, 255 × 0.5 gives 127
                // after truncation.
                paintParam.setAlpha((int) (view.getAlpha() * alpha));
                canvasParam.drawLine(startX, startY, stopX, stopY, paintParam);
                // Restores the alpha because the paint is a shared field, and the next item must
                // scale from the original value, not the reduced one.
                dividerPaint.setAlpha(alpha);
            }
        }
    }
}
