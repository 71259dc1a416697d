/*
 * Spaces the items of a list by adapter view type and paints a card background behind runs of
 * type-5 items. getItemOffsets gives most types content padding on the sides, with extra top space
 * for several rows. onDraw runs before the children are drawn and acts only on an
 * OverScrollableRecyclerView. For each visible type-5 child it chooses which corners to round from
 * its neighbours' types, draws one rounded card segment, and draws a divider along the top of
 * segments that continue a run. The paint, the drawable and the corner array are created once and
 * reused for every child.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.util.Arrays;

import lombok.val;

/** Item decoration for the invitation list. */
public final class InvitationDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        int viewType;
        try {
            viewType = adapter.getItemViewType(position);
        } catch (Exception e) {
            // Leave the offsets untouched when the view type can't be resolved
            return;
        }
        // Types that break out of the switch reach the shared right padding at the end. Types 4
        // and 6 return early, so only 6 sets its own right offset and 4 has none.
        switch (viewType) {
            case 0:
            case 1:
                outRect.left = contentPadding;
                outRect.top = contentPadding;
                break;
            case 2:
            case 5:
                outRect.left = contentPadding;
                break;
            case 3:
                outRect.left = contentPadding;
                outRect.top = bannerLoginSize;
                break;
            case 4:
                outRect.top = linkMarginTop;
                outRect.bottom = questPaddingHorizontal;
                return;
            case 6:
                outRect.top = ruleMarginTop;
                outRect.left = contentPadding;
                outRect.right = contentPadding;
                outRect.bottom = ruleMarginBottom;
                return;
            default:
                return;
        }

        outRect.right = contentPadding;
    }

    @Override
    public final void onDraw(
            @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getOffsetY exists only on this subclass and is added to every vertical coordinate below,
        // so other parents get no drawing at all.
        if (!(parent instanceof OverScrollableRecyclerView)) {
            return;
        }
        val scrollableView = ((OverScrollableRecyclerView) (parent));
        val adapter = scrollableView.getAdapter();
        if (adapter == null) return;
        val childCount = scrollableView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            val child = parent.getChildAt(i);
            val position = parent.getChildAdapterPosition(child);
            int viewType;
            try {
                viewType = adapter.getItemViewType(position);
                if (viewType != 5) {
                    continue;
                }
                // Top corners are rounded only where a group of cards starts
                val previousViewType = adapter.getItemViewType(position - 1);
                if (previousViewType == viewType) {
                    Arrays.fill(cornerRadii, 0, 4, 0f);
                } else {
                    Arrays.fill(cornerRadii, 0, 4, cornerRadius);
                }
                // Bottom corners are rounded only where a group of cards ends
                val nextViewType = adapter.getItemViewType(position + 1);
                if (nextViewType == viewType) {
                    Arrays.fill(cornerRadii, 4, cornerRadii.length, 0f);
                } else {
                    Arrays.fill(cornerRadii, 4, cornerRadii.length, cornerRadius);
                }
            } catch (Exception e) {
                // Skip children whose neighbouring view types can't be resolved
                continue;
            }

            // The segment spans the list width minus content padding on each side. It follows the
            // child's top and bottom, each shifted by the child's translation and by getOffsetY().
            cardDrawable.setBounds(contentPadding, (int) (child.getTop() + child.getTranslationY()
                            + scrollableView.getOffsetY()),
                    scrollableView.getMeasuredWidth() - contentPadding,
                    (int) (child.getBottom() + child.getTranslationY() + scrollableView.getOffsetY()));
            cardDrawable.setCornerRadii(cornerRadii);
            cardDrawable.draw(canvas);

            // A zero first radius means the previous item is also type 5, so a divider is drawn
            // along this segment's top edge, inset by the quest padding from the card sides. The
            // paint's alpha is scaled by the child's alpha and then restored: 255 and a child
            // alpha of 0.4 give 102.
            if (cornerRadii[0] == 0) {
                val savedAlpha = dividerPaint.getAlpha();
                float startX = (float) contentPadding + questPaddingHorizontal;
                float startY = child.getTop() + child.getTranslationY() + scrollableView.getOffsetY();
                float stopX = (float) (scrollableView.getMeasuredWidth() - contentPadding)
                        - questPaddingHorizontal;
                float stopY = child.getTop() + child.getTranslationY() + scrollableView.getOffsetY();
                dividerPaint.setAlpha((int) (child.getAlpha() * savedAlpha));
                canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
                dividerPaint.setAlpha(savedAlpha);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    public InvitationDecoration(Context context) {
        int i;
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        bannerLoginSize = context.getResources()
                .getDimensionPixelSize(R.dimen.item_invitation_banner_login);
        ruleMarginTop = context.getResources()
                .getDimensionPixelSize(R.dimen.item_invitation_rule_margin_top);
        ruleMarginBottom = context.getResources()
                .getDimensionPixelSize(R.dimen.item_invitation_rule_margin_bottom);
        cornerRadius = context.getResources()
                .getDimensionPixelSize(R.dimen.main_corner_radius);
        questPaddingHorizontal = context.getResources()
                .getDimensionPixelSize(R.dimen.item_invitation_quest_padding_horizontal);
        linkMarginTop = context.getResources()
                .getDimensionPixelSize(R.dimen.item_invitation_link_margin_top);
        dividerPaint = new Paint();
        val theme = context.getTheme();
        val tv = new TypedValue();
        // Only the resolved resourceId is used, so colorDivider must reference a color resource
        // rather than a literal color value.
        theme.resolveAttribute(R.attr.colorDivider, tv, true);
        i = tv.resourceId;
        dividerPaint.setColor(ContextCompat.getColor(context, i));
        dividerPaint.setStrokeWidth(context.getResources()
                .getDimension(R.dimen.main_divider_thin));
        cardDrawable = new GradientDrawable();
        val tv1 = new TypedValue();
        theme.resolveAttribute(R.attr.colorCardPrimary, tv1, true);
        i = tv1.resourceId;
        cardDrawable.setColor(ContextCompat.getColor(context, i));
        // Eight entries, as setCornerRadii expects: an x and a y radius for each corner.
        cornerRadii = new float[8];
    }

    public final int contentPadding;
    public final int bannerLoginSize;
    public final int ruleMarginTop;
    public final int ruleMarginBottom;
    public final int cornerRadius;
    public final int questPaddingHorizontal;
    public final int linkMarginTop;
    public final Paint dividerPaint;
    public final GradientDrawable cardDrawable;
    public final float[] cornerRadii;
}
