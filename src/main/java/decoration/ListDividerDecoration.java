/*
 * Draws thin divider-coloured lines along the top edge of type-0 items, inset by padding at both
 * ends, and adds bottom padding under a type-0 last item. The constructor resolves the padding,
 * colour and stroke width once. onDraw walks the attached children of an
 * OverScrollableRecyclerView and adds its vertical offset to each line. Any other parent gets no
 * lines.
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

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int padding;

    public ListDividerDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);

        // Init paint
        dividerPaint = new Paint();
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorDivider, value, true);
        // The attribute must resolve to a colour resource, because only value.resourceId is read.
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, value.resourceId));
        dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thin));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);

        // Check position
        if (adapter.getItemViewType(position) == 0 && position == adapter.getItemCount() - 1) {
            outRect.bottom = padding;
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

            // Check position
            int type;
            try {
                type = adapter.getItemViewType(position);
            } catch (Exception e) {
                // Falling back to type 0 means a view whose type can't be read still gets a line,
                // as long as its position is above 0.
                type = 0;
            }
            // Skipping position 0 leaves no line above the first item. Each line sits on an item's
            // top edge, so it separates that item from the one before it, whatever that item's
            // type.
            if (type == 0 && position > 0) {
                // Draw divider, following the item's alpha
                int alpha = dividerPaint.getAlpha();

                Canvas canvasParam = canvas;
                float startX = padding;
                float startY = view.getTop() + view.getTranslationY() + recyclerView.getOffsetY();
                // The end point comes from the parent's measured width, while the start is a fixed
                // padding, so the line is inset equally from both sides of the list.
                float stopX = (float) recyclerView.getMeasuredWidth() - padding;
                float stopY = view.getTop() + view.getTranslationY() + recyclerView.getOffsetY();
                Paint paintParam = dividerPaint;
                // Scales the paint alpha by the view's alpha. For example, 255 × 0.4 gives 102.
                // The original alpha is restored afterwards because the paint is shared across
                // items.
                paintParam.setAlpha((int) (view.getAlpha() * alpha));
                canvasParam.drawLine(startX, startY, stopX, stopY, paintParam);
                dividerPaint.setAlpha(alpha);
            }
        }
    }
}
