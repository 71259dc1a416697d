/*
 * Pulls the first item up with a negative top offset, pads the last item's bottom, and draws a
 * thin divider-coloured line above every item except the first. The constructor resolves the sizes
 * and the theme colour once into final fields. Unlike the decorations that need an
 * OverScrollableRecyclerView, onDraw accepts any RecyclerView and adds only each view's
 * translationY to the line's position.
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
import util.AdapterResolver;

public final class MemberDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int padding;
    public final int memberPaddingVertical;

    public MemberDividerDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        memberPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.item_group_member_padding_vertical);

        // Init paint
        dividerPaint = new Paint();
        TypedValue value = new TypedValue();
        // The attribute must resolve to a colour resource, since only value.resourceId is passed
        // on.
        context.getTheme().resolveAttribute(R.attr.colorDivider, value, true);
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, value.resourceId));
        dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thin));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // The negative top makes the first item overlap the space above it by
            // memberPaddingVertical pixels. Because of the else-if, a one-item list gets only this
            // offset and no bottom padding.
            outRect.top = -memberPaddingVertical;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = memberPaddingVertical;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // No adapter is needed here. Views without an adapter position return NO_POSITION (-1),
        // which fails the position > 0 test, so they get no line.
        int count = parent.getChildCount();

        // Draw dividers
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            // Check position
            if (position > 0) {
                float startX = padding;
                float startY = view.getTop() + view.getTranslationY();
                // The line runs from padding to padding short of the view's right edge, along the
                // item's top edge, so it separates the item from the one above.
                float stopX = (float) view.getRight() - padding;
                float stopY = view.getTop() + view.getTranslationY();

                // Draw divider
                canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
            }
        }
    }
}
