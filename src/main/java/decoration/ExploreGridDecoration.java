/*
 * Assigns spacing to each item of a grid-based list from its adapter view type. Section titles and
 * buttons get vertical margins, and centered buttons are also shifted right by half the free
 * width. Star items get even margins on all sides, and type 18 is padded as a full-width row.
 * Record types 9 and 11 are arranged in two columns, with outer padding and a shared inner gap. A
 * record's column comes from the span size lookup passed in, queried with a fixed span count of
 * two. Once the type-specific offsets are set, the first item is moved below the header and the
 * last one gets bottom padding, replacing any earlier values.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.ExploreFragment;

import lombok.val;

/** Item decoration for the nested grid recycler views. */
public final class ExploreGridDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        switch (adapter.getItemViewType(position)) {
            // Section title
            case -1:
                outRect.top = sectionTitleMarginTop;
                outRect.bottom = sectionTitleMarginBottom;
                break;
            // Horizontally centered section button
            case -2:
                // A measure spec of zero (unspecified mode) yields the button's natural width. The
                // left offset is half of what remains of the parent's measured width: 1080 and 400
                // give 340.
                view.measure(0, 0);
                outRect.left = (parent.getMeasuredWidth() - view.getMeasuredWidth()) / 2;
                outRect.top = sectionButtonMarginTop;
                outRect.bottom = sectionButtonMarginBottom;
                break;
            // Section button
            case -3:
                // This type gets the same vertical margins as the centered button, but no
                // horizontal shift.
                outRect.top = sectionButtonMarginTop;
                outRect.bottom = sectionButtonMarginBottom;
                break;
            // Star item
            case 10:
                outRect.left = starMarginHorizontal;
                outRect.top = starMarginVertical;
                outRect.right = starMarginHorizontal;
                outRect.bottom = starMarginVertical;
                break;
            case 18:
                outRect.left = contentPadding;
                outRect.top = recordMargin;
                outRect.right = contentPadding;
                outRect.bottom = recordMargin;
                break;
            // Records laid out in two columns
            case 9:
            // Types 9 and 11 share the two-column layout, but neighbours are compared by exact
            // type. So a run of 9s followed by 11s counts as two blocks, and each one opens and
            // closes with the record margin.
            case 11:
                // Span index 0 takes the outer padding on its left and index 1 on its right, each
                // with half the spacing inward. A spacing of 24 thus leaves a 24 gap between the
                // columns. Any other index gets no record offsets.
                switch (spanSizeLookup.getSpanIndex(position, spanCount)) {
                    case 0:
                        outRect.left = contentPadding;
                        outRect.right = recordSpacing / 2;
                        if (position == 0) {
                            outRect.top = contentPadding;
                        } else if (adapter.getItemViewType(position - 1)
                                != adapter.getItemViewType(position)) {
                            // A left-column record after an item of another type opens a block, so
                            // it gets the record margin above it.
                            outRect.top = recordMargin;
                        }
                        // The last two positions make up the final row. Otherwise, matching types
                        // at the next two positions mean another row of the same block follows, so
                        // the spacing is used. Any mismatch closes the block with the margin.
                        // Example: with 10 items, position 8 gets the content padding.
                        if (position >= adapter.getItemCount() - 2) {
                            outRect.bottom = contentPadding;
                        } else if (adapter.getItemViewType(position)
                                == adapter.getItemViewType(position + 1)
                                && adapter.getItemViewType(position)
                                == adapter.getItemViewType(position + 2)) {
                            outRect.bottom = recordSpacing;
                        } else {
                            outRect.bottom = recordMargin;
                        }
                        break;
                    case 1:
                        outRect.left = recordSpacing / 2;
                        outRect.right = contentPadding;
                        // The item above a right-column record is two positions back, so that one
                        // decides whether this row opens a block. Position 1 is the right half of
                        // the first row.
                        if (position == 1) {
                            outRect.top = contentPadding;
                        } else if (adapter.getItemViewType(position - 2)
                                != adapter.getItemViewType(position)) {
                            outRect.top = recordMargin;
                        }
                        // The next position begins the following row, so comparing it alone tells
                        // whether the block continues.
                        if (position >= adapter.getItemCount() - 1) {
                            outRect.bottom = contentPadding;
                        } else if (adapter.getItemViewType(position)
                                == adapter.getItemViewType(position + 1)) {
                            outRect.bottom = recordSpacing;
                        } else {
                            outRect.bottom = recordMargin;
                        }
                        break;
                }
                break;
        }
        if (position == 0) {
            // This comes after the switch so it overrides the type offsets. The first item clears
            // the header plus the padding, and the last item's bottom is reset to the padding. A
            // single item gets only the top rule.
            outRect.top = contentPadding + headerHeight;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = contentPadding;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public ExploreGridDecoration(Context context, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        // This is the span count handed to getSpanIndex, so column answers assume a two-column
        // grid.
        spanCount = 2;
        headerHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.main_header_height);
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        sectionTitleMarginTop = context.getResources()
                .getDimensionPixelSize(R.dimen.main_section_title_margin_top);
        sectionTitleMarginBottom = context.getResources()
                .getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
        sectionButtonMarginTop = context.getResources()
                .getDimensionPixelSize(R.dimen.main_section_button_margin_top);
        sectionButtonMarginBottom = context.getResources()
                .getDimensionPixelSize(R.dimen.main_section_button_margin_bottom);
        starMarginVertical = context.getResources()
                .getDimensionPixelSize(R.dimen.item_star_top_margin_vertical);
        starMarginHorizontal = context.getResources()
                .getDimensionPixelSize(R.dimen.item_star_top_margin_horizontal);
        recordSpacing = context.getResources()
                .getDimensionPixelSize(R.dimen.item_record_spacing);
        recordMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.item_record_margin);
    }

    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public final int spanCount;
    public final int headerHeight;
    public final int contentPadding;
    public final int sectionTitleMarginTop;
    public final int sectionTitleMarginBottom;
    public final int sectionButtonMarginTop;
    public final int sectionButtonMarginBottom;
    public final int starMarginVertical;
    public final int starMarginHorizontal;
    public final int recordSpacing;
    public final int recordMargin;
}
