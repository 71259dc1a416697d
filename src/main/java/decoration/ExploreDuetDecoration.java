/*
 * Sets the spacing around each item of a sectioned list from its adapter view type. Records of
 * type 9 sit in two columns, with outer padding on the outside edge and half the record spacing on
 * the inner edge. Section titles and centered buttons get their own vertical margins, and types
 * 18, 33 and 34 are padded as full-width rows. After the type-specific offsets, the first item is
 * pushed below the header and the last item gets bottom padding, and these replace anything set
 * before. A record's column comes from the span size lookup given to the constructor, queried with
 * a fixed span count of two.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.ExploreDuetFragment;

import lombok.val;

/** Item decoration for the explore duet list. */
public final class ExploreDuetDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val position = parent.getChildAdapterPosition(view);
        switch (adapter.getItemViewType(position)) {
            // Records laid out in two columns
            case 9:
                // Span index 0 takes the outer padding on its left and index 1 on its right, so
                // the two records of a row share an inner gap of two half spacings. Example: a
                // spacing of 24 leaves 12 on each side and 24 between the columns. Any other span
                // index leaves the record without record offsets.
                switch (spanSizeLookup.getSpanIndex(position, spanCount)) {
                    case 0:
                        outRect.left = contentPadding;
                        outRect.right = recordSpacing / 2;
                        if (position == 0) {
                            outRect.top = contentPadding;
                        } else if (adapter.getItemViewType(position - 1)
                                != adapter.getItemViewType(position)) {
                            // A left-column record whose predecessor has a different view type
                            // starts a new block of records, so it gets the record margin above it
                            // instead of nothing.
                            outRect.top = recordMargin;
                        }
                        // A left-column record in the last two positions is in the final row.
                        // Otherwise, if the next two positions are also records, another row
                        // follows and the gap is the record spacing. If either differs, the block
                        // ends and the record margin is used. Example: with 10 items, position 8
                        // gets the content padding, while position 4 followed by records at 5 and
                        // 6 gets the spacing.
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
                        // In the right column the item directly above is two positions back, so
                        // that is the one compared to find the first row of a block. Position 1 is
                        // the right half of the very first row.
                        if (position == 1) {
                            outRect.top = contentPadding;
                        } else if (adapter.getItemViewType(position - 2)
                                != adapter.getItemViewType(position)) {
                            outRect.top = recordMargin;
                        }
                        // Only the next position needs checking here. It starts the following row,
                        // so a record there means the block continues.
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
            // Horizontally centered section button
            case -2:
                // A measure spec of zero (unspecified mode) gives the button its natural width.
                // The left offset is half the width the parent has left over: a list 1080 wide and
                // a button 400 wide give 340.
                view.measure(0, 0);
                outRect.left = (parent.getMeasuredWidth() - view.getMeasuredWidth()) / 2;
                outRect.top = sectionButtonMarginTop;
                outRect.bottom = sectionButtonMarginBottom;
                break;
            case 18:
                outRect.left = contentPadding;
                outRect.top = recordMargin;
                outRect.right = contentPadding;
                outRect.bottom = recordMargin;
                break;
            // Half the record spacing above and below means two adjacent items of these types end
            // up one full spacing apart.
            case 33:
            case 34:
                outRect.left = contentPadding;
                outRect.top = recordSpacing / 2;
                outRect.right = contentPadding;
                outRect.bottom = recordSpacing / 2;
                break;
            // Section title
            case -1:
                outRect.top = sectionTitleMarginTop;
                outRect.bottom = sectionTitleMarginBottom;
                break;
        }
        // This runs after the switch, so these edge offsets win over the type-specific ones. The
        // first item clears the header height plus the content padding, and the last item's bottom
        // becomes the content padding. A one-item list gets only the top rule.
        if (position == 0) {
            outRect.top = headerHeight + contentPadding;
        } else if (position == adapter.getItemCount() - 1) {
            outRect.bottom = contentPadding;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public ExploreDuetDecoration(Context context, ExploreDuetFragment.SpanLookup spanSizeLookup) {
        // spanCount is fixed at two and is passed to getSpanIndex, so the lookup answers for a
        // two-column grid.
        this.spanSizeLookup = spanSizeLookup;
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
        context.getResources()
                .getDimensionPixelSize(R.dimen.item_star_top_margin_vertical);
        context.getResources()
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
    public final int recordSpacing;
    public final int recordMargin;
}
