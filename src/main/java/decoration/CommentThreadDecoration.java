/*
 * Lays out a threaded comment list and draws the connector lines between comments. getItemOffsets
 * follows the same type rules as CommentChildDecoration, except that type 1 items are left
 * untouched and an unreadable type falls back to 1. onDraw walks the visible children of an
 * OverScrollableRecyclerView. For type 1 and type 2 items it draws a vertical line when a type 3
 * item follows before the next type 1. For type 3 items it draws a curved path from that vertical
 * line towards the indented content. Every line is shifted by the item's translation and by the
 * list's getOffsetY.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import util.AdapterResolver;

public final class CommentThreadDecoration extends RecyclerView.ItemDecoration {
    /**
     * Optional hook that may edit the offset rectangle of type 0 items. While it is null, those
     * items keep their incoming offsets.
     */
    public RectAdjuster listener = null;

    public final int horizontalPadding;
    public final int verticalPadding;
    public final int avatarSize;
    public final int childIndent;
    /**
     * Radius of the bend in the connector drawn for type 3 items.
     */
    public final int curveRadius;
    /**
     * Connector path for type 3 items. It is built on first use in onDraw and then reused, in
     * coordinates relative to the item's top.
     */
    public final Path curvePath;
    /**
     * Anti-aliased stroke paint shared by every connector. drawSegment changes its alpha for one
     * line and then restores it.
     */
    public final Paint linePaint;

    public CommentThreadDecoration(Context context) {
        horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_comment_padding_horizontal);
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.item_comment_padding_vertical);
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.item_comment_avatar_size);
        childIndent = context.getResources().getDimensionPixelSize(R.dimen.item_comment_child_indent);
        curveRadius = context.getResources().getDimensionPixelSize(R.dimen.item_comment_other_curve_radius);
        curvePath = new Path();
        final Paint linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.grayscale80));
        linePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thick));
        this.linePaint = linePaint;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) return;
        final int position = parent.getChildAdapterPosition(view);
        // An exception from getItemViewType leaves viewType at 1, which matches no case. Only the
        // bottom-padding step after the switch can then apply.
        int viewType = 1;
        try {
            viewType = adapter.getItemViewType(position);
        } catch (Exception e) {}

        switch (viewType) {
            case 0: {
                if (listener != null) listener.applyRect(outRect);
                break;
            }
            case 2:
            case 3: {
                outRect.left = childIndent;
                break;
            }
        }
        // This runs after the switch, so the last item gets bottom padding whatever its type.
        if (position == adapter.getItemCount() - 1) outRect.bottom = verticalPadding;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn unless the parent is an OverScrollableRecyclerView, because every line
        // position uses its getOffsetY.
        final OverScrollableRecyclerView recyclerView = parent instanceof OverScrollableRecyclerView ?
                (OverScrollableRecyclerView) parent : null;
        if (recyclerView == null ) return;
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        float startX, startY, endX, endY;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View itemView = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(itemView);
            // If the type cannot be read, the item is drawn as a type 1 item.
            int viewType = 1;
            try {
                viewType = adapter.getItemViewType(position);
            } catch (Exception e) {}
            switch (viewType) {
                case 1: {
                    // Draw down to the next item of type 3, unless an item of type 1 comes first
                    final int count = adapter.getItemCount();
                    // The scan stops at the first type 1 or type 3 item it meets. If neither
                    // appears before the end of the adapter, no line is drawn.
                    for (int nextPosition = position + 1; nextPosition < count; nextPosition++) {
                        final int nextViewType = adapter.getItemViewType(nextPosition);
                        if (nextViewType == 1) break;
                        if (nextViewType == 3) {
                            // The line's x sits midway across the left gap. With childIndent 48
                            // and horizontalPadding 16, x = (48 + 16) / 2 = 32.
                            startX = (float) (childIndent + horizontalPadding) / 2;
                            // The line starts below the avatar. For verticalPadding 8 and
                            // avatarSize 40 on an item whose top is 100, startY = 16 + 100 + 40 =
                            // 156, and the line runs down to the item's bottom.
                            startY = verticalPadding * 2f + itemView.getTop() + avatarSize;
                            endX = (float) (childIndent + horizontalPadding) / 2;
                            endY = itemView.getBottom();
                            drawSegment(canvas, recyclerView, itemView, startX, startY, endX, endY);
                            break;
                        }
                    }
                    break;
                }
                // A type 2 item carries the line across its full height, from top to bottom. It
                // uses the same look-ahead rule as type 1: a type 3 item must follow before the
                // next type 1.
                case 2: {
                    final int count = adapter.getItemCount();
                    for (int nextPosition = position + 1; nextPosition < count; nextPosition++) {
                        final int nextViewType = adapter.getItemViewType(nextPosition);
                        if (nextViewType == 1) break;
                        if (nextViewType == 3) {
                            startX = (float) (childIndent + horizontalPadding) / 2;
                            startY = itemView.getTop();
                            endX = (float) (childIndent + horizontalPadding) / 2;
                            endY = itemView.getBottom();
                            drawSegment(canvas, recyclerView, itemView, startX, startY, endX, endY);
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    // The path is built only while it is empty. Its shape therefore comes from the
                    // height of the first type 3 item drawn, and every later type 3 item reuses
                    // it.
                    if (curvePath.isEmpty()) {
                        final float curveX = (float) (childIndent + horizontalPadding) / 2;
                        // curveY places the arc so that it ends at the item's vertical centre.
                        // With height 80 and curveRadius 8, curveY = 40 - 16 = 24, the arc's box
                        // spans 24 to 40, and the tail runs at y = 40.
                        final float curveY = itemView.getHeight() / 2f - 2f * curveRadius;
                        final float curveSize = 2f * curveRadius;
                        curvePath.moveTo(curveX, 0f);
                        // The vertical part runs from the item's top down to the left middle of
                        // the arc's box, at curveY + curveRadius.
                        curvePath.lineTo(curveX, curveY + curveRadius);
                        // Sweeping -90 degrees from 180 traces the lower-left quarter of the box.
                        // It goes from the box's left middle to its bottom middle, turning the
                        // line to the right.
                        curvePath.addArc(curveX, curveY, curveX + curveSize, curveY + curveSize, 180f, -90f);
                        // The horizontal tail ends at childIndent + horizontalPadding, which is
                        // twice the line's x, for example 64 when x is 32.
                        curvePath.lineTo((float) childIndent + horizontalPadding, curveY + curveSize);
                    }
                    // save and restore keep this translation from carrying over to the children
                    // drawn after this one.
                    canvas.save();
                    final float translationX = itemView.getTranslationX();
                    final float translationY = itemView.getTranslationY();
                    final float dx = translationX;
                    // The path is item-relative, so the item's top is added here. drawSegment does
                    // not add it, because its coordinates already include getTop.
                    final float dy = itemView.getTop() + translationY + recyclerView.getOffsetY();
                    canvas.translate(dx, dy);
                    final int oldAlpha = linePaint.getAlpha();
                    canvas.drawPath(curvePath, linePaint);
                    linePaint.setAlpha(oldAlpha);
                    canvas.restore();
                    break;
                }
            }
        }
    }

    /**
     * Draws one straight connector whose coordinates are in list layout space. The canvas is
     * shifted by the item's translation and the list's getOffsetY, and the stroke is faded by the
     * item's alpha. The paint's original alpha is put back afterwards, so the next call starts
     * from the same paint.
     */
    public void drawSegment(Canvas canvas,
                            OverScrollableRecyclerView recyclerView,
                            View itemView,
                            float startX,
                            float startY,
                            float endX,
                            float endY) {
        canvas.save();
        final float translationX = itemView.getTranslationX();
        final float translationY = itemView.getTranslationY();
        final float dx = translationX;
        final float dy = translationY + recyclerView.getOffsetY();
        canvas.translate(dx, dy);
        final int oldAlpha = linePaint.getAlpha();
        final Paint linePaint = this.linePaint;
        // For example, a paint alpha of 255 and an item alpha of 0.5 give a stroke alpha of 127.
        linePaint.setAlpha((int) (oldAlpha * itemView.getAlpha()));
        canvas.drawLine(startX, startY, endX, endY, linePaint);
        this.linePaint.setAlpha(oldAlpha);
        canvas.restore();
    }

    /**
     * Callback that receives the offset rectangle of a type 0 item and may change it in place.
     */
    public interface RectAdjuster {
        void applyRect(Rect rect);
    }
}
