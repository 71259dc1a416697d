/*
 * Sets offsets for a two-column profile list whose items are told apart by adapter view type. Each
 * type takes its side margins from the large margin and half the medium margin, and most pick a
 * top margin from the type of the item just before them. Type 4 items are laid out as grid cells:
 * the span lookup decides the column, and the last positions get recordPaddingBottom instead of
 * the normal bottom margin. If reading the view type fails, only the base class's offsets apply.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import app.ui.callbacks.ProfileSpanSizeLookup;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterResolver;

public final class ProfileListDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only for getSpanIndex on type 4 items, with spanCount 2.
     */
    public final GridLayoutManager.SpanSizeLookup sectionHelper;
    public final int spanCount;
    public final int largeXMargin;
    public final int largeMargin;
    public final int mediumMargin;
    public final int smallMargin;
    public final int noPublicRecordMarginTop;
    public final int recordPaddingBottom;

    public ProfileListDecoration(Context context, ProfileSpanSizeLookup sectionHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sectionHelper = sectionHelper;
        this.spanCount = 2;
        context.getResources().getDimensionPixelSize(R.dimen.item_profile_first_section_margin_top);
        this.largeXMargin = context.getResources().getDimensionPixelSize(R.dimen.item_profile_section_margin_large_x);
        this.largeMargin = context.getResources().getDimensionPixelSize(R.dimen.item_profile_section_margin_large);
        this.mediumMargin = context.getResources().getDimensionPixelSize(R.dimen.item_profile_section_margin_medium);
        this.smallMargin = context.getResources().getDimensionPixelSize(R.dimen.item_profile_section_margin_small);
        this.noPublicRecordMarginTop = context.getResources().getDimensionPixelSize(R.dimen.item_profile_no_public_record_margin_top);
        this.recordPaddingBottom = context.getResources().getDimensionPixelSize(R.dimen.profile_list_record_padding_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Held as an Object so the catch branch can store Unit.INSTANCE. That value equals none of
        // the boxed integers compared below, so every branch is skipped.
        Object itemViewType;
        try {
            itemViewType = adapter.getItemViewType(childAdapterPosition);
        } catch (Exception e) {
            // Fall back to the default offsets; no view type matches below
            super.getItemOffsets(outRect, view, parent, state);
            itemViewType = Unit.INSTANCE;
        }
        // Each areEqual compares the boxed view type with a boxed constant, so the chain works
        // like a switch on the type.
        if (Intrinsics.areEqual(itemViewType, (Object) 0)) {
            // Position 0 has no item before it, so the previous-type checks are skipped there,
            // here and in the branches below.
            if (childAdapterPosition >= 1) {
                int previousType = adapter.getItemViewType(childAdapterPosition - 1);
                if (previousType == 2 || previousType == 3) {
                    outRect.top = smallMargin;
                }
            }
            outRect.left = largeMargin;
            outRect.right = largeMargin;
        } else if (Intrinsics.areEqual(itemViewType, (Object) 1)) {
            if (childAdapterPosition >= 1) {
                if (adapter.getItemViewType(childAdapterPosition - 1) == 6) {
                    outRect.top = largeXMargin;
                }
            }
            // Types 1 and 7 use mirrored margins: type 1 has the large margin on the left and half
            // the medium margin on the right, and type 7 the reverse. Their inner sides add up to
            // one medium margin.
            outRect.left = largeMargin;
            outRect.right = mediumMargin / 2;
        } else if (Intrinsics.areEqual(itemViewType, (Object) 7)) {
            if (childAdapterPosition >= 1) {
                if (adapter.getItemViewType(childAdapterPosition - 1) == 1) {
                    outRect.top = largeXMargin;
                }
            }
            outRect.left = mediumMargin / 2;
            outRect.right = largeMargin;
        } else if (Intrinsics.areEqual(itemViewType, (Object) 8)) {
            if (childAdapterPosition >= 1) {
                // Type 8 gets largeXMargin above after type 6, smallMargin after type 7, and no
                // top margin otherwise.
                int previousType = adapter.getItemViewType(childAdapterPosition - 1);
                if (previousType == 6) {
                    outRect.top = largeXMargin;
                } else if (previousType == 7) {
                    outRect.top = smallMargin;
                }
            }
            outRect.left = largeMargin;
            outRect.right = largeMargin;
        } else if (Intrinsics.areEqual(itemViewType, (Object) 3)) {
            outRect.top = smallMargin;
            outRect.left = largeMargin;
            outRect.right = largeMargin;
        } else if (Intrinsics.areEqual(itemViewType, (Object) 2)) {
            // Type 2 gets only a top margin: large after type 6 and small after type 7 or 8. Its
            // sides stay zero.
            if (childAdapterPosition >= 1) {
                int previousType = adapter.getItemViewType(childAdapterPosition - 1);
                if (previousType == 6) {
                    outRect.top = largeMargin;
                } else if (previousType == 7 || previousType == 8) {
                    outRect.top = smallMargin;
                }
            }
        } else if (Intrinsics.areEqual(itemViewType, (Object) 4)) {
            // Span index 1 is the right cell and 0 the left, and each inner side takes half the
            // medium margin. Any other index leaves the rectangle unchanged.
            int spanIndex = this.sectionHelper.getSpanIndex(childAdapterPosition, this.spanCount);
            if (spanIndex != 0) {
                if (spanIndex != 1) {
                    return;
                } else {
                    outRect.left = mediumMargin / 2;
                    outRect.right = largeMargin;
                    // A right cell at position 1 gets the large margin on top. Any other right
                    // cell compares its type with the item two positions earlier and gets a medium
                    // top margin when the types differ.
                    if (childAdapterPosition != 1) {
                        if (!Intrinsics.areEqual(itemViewType, adapter.getItemViewType(childAdapterPosition - 2))) {
                            outRect.top = mediumMargin;
                        }
                    } else {
                        outRect.top = largeMargin;
                    }
                    // Every right cell gets largeMargin below, except the last item in the list,
                    // which gets recordPaddingBottom.
                    if (childAdapterPosition < adapter.getItemCount() - 1) {
                        Intrinsics.areEqual(itemViewType, adapter.getItemViewType(childAdapterPosition + 1));
                        outRect.bottom = largeMargin;
                    } else {
                        outRect.bottom = recordPaddingBottom;
                    }
                }
            } else {
                outRect.left = largeMargin;
                outRect.right = mediumMargin / 2;
                // A left cell at position 0 always gets a medium top margin. Later left cells get
                // it only when the item just before has a different type.
                if (childAdapterPosition != 0) {
                    if (!Intrinsics.areEqual(itemViewType, adapter.getItemViewType(childAdapterPosition - 1))) {
                        outRect.top = mediumMargin;
                    }
                } else {
                    outRect.top = mediumMargin;
                }
                // Left cells below itemCount - 2 get largeMargin below, and the last two positions
                // get recordPaddingBottom. Example: with 10 items, a left cell at 7 gets
                // largeMargin and one at 8 gets recordPaddingBottom.
                if (childAdapterPosition < adapter.getItemCount() - 2) {
                    if (Intrinsics.areEqual(itemViewType, adapter.getItemViewType(childAdapterPosition + 1))) {
                        Intrinsics.areEqual(itemViewType, adapter.getItemViewType(childAdapterPosition + 2));
                    }
                    outRect.bottom = largeMargin;
                } else {
                    outRect.bottom = recordPaddingBottom;
                }
            }
        } else if (Intrinsics.areEqual(itemViewType, (Object) 5)) {
            // Type 5 gets only a top margin.
            outRect.top = noPublicRecordMarginTop;
        }
    }
}
