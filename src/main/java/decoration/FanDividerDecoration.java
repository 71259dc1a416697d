/*
 * Spaces the items of a vertical list and draws thin dividers between them. The first item is
 * pushed down by a value read from the supplied function on every offset pass, and a last item of
 * type 0 gets bottom padding. onDraw works only inside OverScrollableRecyclerView. It draws a line
 * above each visible type-0 item after position 0, inset by the content padding on both sides. The
 * line follows the child's translation and the list's getOffsetY and fades with the child's alpha.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterResolver;

public final class FanDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Invoked on every getItemOffsets call for position 0, so the top offset can differ between
     * layout passes without recreating the decoration.
     */
    public final Function0<Integer> fanOffsetProvider;
    public final int padding;
    public final Paint dividerPaint;

    public FanDividerDecoration(Context context, Function0<Integer> fanOffset) {
        Intrinsics.checkNotNullParameter(fanOffset, "fanOffset");
        this.fanOffsetProvider = fanOffset;
        int pad = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.padding = pad;
        Paint paint = new Paint();
        TypedValue typedValue = new TypedValue();
        // The theme attribute colorDivider is resolved and its resourceId is loaded as a colour,
        // so the attribute has to point to a colour resource.
        context.getTheme().resolveAttribute(R.attr.colorDivider, typedValue, true);
        paint.setColor(ContextCompat.getColor(context, typedValue.resourceId));
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thin));
        this.dividerPaint = paint;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        if (childAdapterPosition == 0) {
            outRect.top = this.fanOffsetProvider.invoke();
        }
        // Only a trailing item of type 0 gets the bottom padding; a last item of any other type
        // keeps zero.
        if (itemViewType == 0 && childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.bottom = padding;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only this subclass is handled, because its getOffsetY is added to each divider's y
        // position.
        OverScrollableRecyclerView overScrollableRecyclerView = parent instanceof OverScrollableRecyclerView ? (OverScrollableRecyclerView) parent : null;
        if (overScrollableRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = overScrollableRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int childCount = overScrollableRecyclerView.getChildCount();
        for (int k = 0; k < childCount; k++) {
            View child = parent.getChildAt(k);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            int itemViewType = 0;
            // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter
            // position. Any exception from getItemViewType is treated as type 0, and the position
            // check below still filters such views out.
            try {
                itemViewType = adapter.getItemViewType(childAdapterPosition);
            } catch (Exception e) {
                itemViewType = 0;
            }
            // Draw a divider above every type-0 item except the first one
            if (itemViewType == 0 && childAdapterPosition > 0) {
                // The shared paint's alpha is saved, scaled by the child's alpha and restored
                // after the line, so later dividers are not affected. Example: paint alpha 255 and
                // child alpha 0.5 draw at 127.
                int alpha = this.dividerPaint.getAlpha();

                float f = this.padding;
                // Both end points use the same y (the child's top, plus its translation, plus the
                // list's offset), so the line stays horizontal and moves with the item.
                float top = ((float) child.getTop()) + child.getTranslationY() + overScrollableRecyclerView.getOffsetY();
                float measuredWidth = ((float) overScrollableRecyclerView.getMeasuredWidth()) - this.padding;
                float top2 = ((float) child.getTop()) + child.getTranslationY() + overScrollableRecyclerView.getOffsetY();
                Paint paint = this.dividerPaint;
                paint.setAlpha((int) (child.getAlpha() * alpha));
                canvas.drawLine(f, top, measuredWidth, top2, paint);
                this.dividerPaint.setAlpha(alpha);
            }
        }
    }
}
