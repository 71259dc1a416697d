/*
 * Sets item offsets and draws an accent-coloured vertical line for a RecyclerView, choosing both
 * by each item's view type. The constructor resolves pixel sizes and a theme colour once into
 * final fields, and getItemOffsets and onDraw read them on every layout and draw pass. Type-3
 * items get a left inset and a line along their left edge. Type-7 items skip the list-edge
 * padding, and type-0 items get no offsets at all. Drawing happens only when the parent is an
 * OverScrollableRecyclerView, whose vertical offset is added to each line.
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

public final class AccentDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public final int padding;
    public final int thumbSize;
    public final int beatMarginExtra;

    public AccentDividerDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        thumbSize = context.getResources().getDimensionPixelSize(R.dimen.item_media_brief_thumb_size);
        // Uses getDimensionPixelOffset, which truncates to whole pixels, while the two sizes above
        // use getDimensionPixelSize, which rounds and gives at least one pixel for a non-zero
        // value.
        beatMarginExtra = context.getResources().getDimensionPixelOffset(R.dimen.item_beat_brief_margin_extra);

        // Init paint
        dividerPaint = new Paint();
        TypedValue value = new TypedValue();
        // The attribute must resolve to a colour resource, because only value.resourceId is passed
        // to getColor below, not value.data.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        dividerPaint.setColor(androidx.core.content.ContextCompat.getColor(context, value.resourceId));
        dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thick));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When no adapter comes back, outRect is left exactly as RecyclerView passed it in.
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolveAdapter(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        // A view with no adapter position yields RecyclerView.NO_POSITION (-1), so the type lookup
        // below is wrapped in a try.
        int position = parent.getChildAdapterPosition(view);

        // Check type
        int type;
        try {
            type = adapter.getItemViewType(position);
        } catch (Exception e) {
            // Type 2 matches no case in the switch, so a view whose type can't be read gets only
            // the list-edge padding below.
            type = 2;
        }
        // Type-0 items take no offsets at all, not even the list-edge padding.
        if (type != 0) {
            switch (type) {
                case 3: {
                    // Set padding
                    outRect.left = padding + thumbSize / 2;

                    // Extra margin after the last item of a run of this type
                    int nextPosition = position + 1;
                    // The position >= 0 and nextPosition < count checks keep getItemViewType
                    // inside the adapter's range. For types [3,3,1], only position 1 gets
                    // beatMarginExtra. A type-3 item in the last position gets none here.
                    if (nextPosition < adapter.getItemCount() && position >= 0
                            && type != adapter.getItemViewType(nextPosition)) {
                        outRect.bottom = beatMarginExtra;
                    }
                    break;
                }
                // Type 7 returns early, so it never gets the list-edge padding below, only
                // beatMarginExtra on top when it is first.
                case 7:
                    if (position == 0) {
                        outRect.top = beatMarginExtra;
                    }
                    return;
            }

            // Check item position
            if (position == 0) {
                // This runs after the switch and can overwrite it. A type-3 item at position 0
                // keeps its left inset but gets top = padding. Because of the else-if, a one-item
                // list gets top padding only, never bottom.
                outRect.top = padding;
            } else if (position == adapter.getItemCount() - 1) {
                outRect.bottom = padding;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Only an OverScrollableRecyclerView supplies getOffsetY, so any other parent draws
        // nothing.
        OverScrollableRecyclerView recyclerView = (parent instanceof OverScrollableRecyclerView) ? (OverScrollableRecyclerView) parent : null;
        if (recyclerView == null) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null)
            return;
        // Only attached child views are visited, so lines are drawn just for items currently laid
        // out.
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
                // Falling back to type 3 means a view whose type can't be read still gets the
                // line.
                type = 3;
            }
            if (type == 3) {
                // Draw vertical line at the item's left edge, following the item's alpha
                int alpha = dividerPaint.getAlpha();

                Canvas canvasParam = canvas;
                float startX = view.getLeft();
                // Adding translationY and the parent's offsetY makes the line follow the item
                // while it is moved or animated.
                float startY = view.getTop() + view.getTranslationY() + recyclerView.getOffsetY();
                float stopX = view.getLeft();
                float stopY = view.getBottom() + view.getTranslationY() + recyclerView.getOffsetY();
                Paint paintParam = dividerPaint;
                // Scales the stored alpha by the view's alpha. For example, paint alpha 255 and
                // view alpha 0.5 give 127, since the cast truncates 127.5.
                paintParam.setAlpha((int) (view.getAlpha() * alpha));
                canvasParam.drawLine(startX, startY, stopX, stopY, paintParam);
                // Restores the alpha because dividerPaint is a shared field, and the next item and
                // later frames must scale from the original value.
                dividerPaint.setAlpha(alpha);
            }
        }
    }
}
