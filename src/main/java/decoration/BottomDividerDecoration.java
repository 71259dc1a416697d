/*
 * Adds margins for type-0 items and list-edge padding, and draws a divider-coloured line under
 * each item that is followed by an item of the same non-zero type. The constructor resolves sizes
 * and the theme colour once into final fields, which both callbacks read. getItemOffsets first
 * applies the type-0 margins and then the first or last position rules, which can overwrite them.
 * onDraw needs an OverScrollableRecyclerView parent, whose vertical offset is added to each line.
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

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int padding;
    public final int titleTopMargin;
    public final int titleBottomMargin;

    public BottomDividerDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        titleTopMargin = context.getResources().getDimensionPixelSize(R.dimen.search_section_title_margin_top);
        titleBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.search_section_title_margin_bottom);

        // Init paint
        dividerPaint = new Paint();
        TypedValue value = new TypedValue();
        // The attribute must resolve to a colour resource, since only value.resourceId is used.
        context.getTheme().resolveAttribute(R.attr.colorDivider, value, true);
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, value.resourceId));
        dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thick));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Set title margins
        int type;
        try {
            type = adapter.getItemViewType(position);
        } catch (Exception e) {
            // Unlike the other lookups in these decorations, a failed type read here leaves
            // outRect untouched, including the edge padding.
            return;
        }
        // Type-0 items get a left inset plus the title top and bottom margins.
        if (type == 0) {
            outRect.left = padding;
            outRect.top = titleTopMargin;
            outRect.bottom = titleBottomMargin;
        }

        // Check position
        if (position == 0) {
            // A type-0 item at position 0 has its title top margin replaced by padding but keeps
            // its left and bottom values. A type-3 first item gets no top padding.
            if (type != 3) outRect.top = padding;
        } else if (position == adapter.getItemCount() - 1) {
            // A last item of type 1 gets no bottom padding. Because of the else-if, a one-item
            // list never reaches this branch.
            if (type != 1) outRect.bottom = padding;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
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
                // Views whose type can't be read are skipped, with no divider.
                continue;
            }
            // The last item has no following item to compare against, and this guard keeps
            // position + 1 inside the adapter.
            if (position != adapter.getItemCount() - 1) {
                // For types [0,2,2,1], only position 1 gets a line, because it is the only
                // non-zero item followed by the same type.
                if (type != 0 && type == adapter.getItemViewType(position + 1)) {
                    // The line starts at padding, not at the view's left edge, and runs to the
                    // view's right edge along its bottom.
                    float startX = padding;
                    float startY = view.getBottom() + view.getTranslationY() + recyclerView.getOffsetY();
                    float stopX = view.getRight();
                    float stopY = view.getBottom() + view.getTranslationY() + recyclerView.getOffsetY();

                    // Draw divider
                    canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
                }
            }
        }
    }
}
