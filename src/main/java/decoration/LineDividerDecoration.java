/*
 * Draws a thin horizontal divider above each visible item except the first, and leaves room below
 * the last item. getItemOffsets changes only the last item's bottom offset. onDrawOver paints
 * after the children and works only on an OverScrollableRecyclerView. It draws each line at the
 * child's top edge, inset by the content padding on both sides. The paint's color comes from the
 * theme's divider attribute and its stroke width from a dimension resource.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import lombok.val;

/** Item decoration for content recycler view. */
public final class LineDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        if (position == adapter.getItemCount() - 1) {
            // Example: a content padding of 16 and a scroll-to-top size of 48 leave 80 pixels
            // below the last item.
            outRect.bottom = 2 * contentPadding + scrollToTopSize;
        }
    }

    @Override
    public final void onDrawOver(
            @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent instanceof OverScrollableRecyclerView)) {
            return;
        }
        val scrollableView = ((OverScrollableRecyclerView) (parent));
        val childCount = scrollableView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            val child = parent.getChildAt(i);
            val position = parent.getChildAdapterPosition(child);
            // Skips adapter position 0, so no line sits above the first item. It also skips
            // children with no adapter position, which report -1.
            if (position <= 0) continue;
            val savedAlpha = dividerPaint.getAlpha();
            float startX = contentPadding;
            float startY = child.getTop() + child.getTranslationY() + scrollableView.getOffsetY();
            float stopX = (float) scrollableView.getMeasuredWidth() - contentPadding;
            float stopY = child.getTop() + child.getTranslationY() + scrollableView.getOffsetY();
            // The child's alpha scales the paint's alpha for this one line, so 255 times 0.5 gives
            // 127. The saved alpha is then put back so the next child starts from the original
            // value.
            dividerPaint.setAlpha((int) (child.getAlpha() * savedAlpha));
            canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
            dividerPaint.setAlpha(savedAlpha);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public LineDividerDecoration(Context context) {
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        scrollToTopSize = context.getResources()
                .getDimensionPixelSize(R.dimen.main_scroll_to_top_size);
        dividerPaint = new Paint();
        val theme = context.getTheme();
        val tv = new TypedValue();
        theme.resolveAttribute(R.attr.colorDivider, tv, true);
        val i = tv.resourceId;
        dividerPaint.setColor(ContextCompat.getColor(context, i));
        dividerPaint.setStrokeWidth(context.getResources()
                .getDimension(R.dimen.main_divider_thin));
    }

    public final int contentPadding;
    public final int scrollToTopSize;
    public final Paint dividerPaint;
}
