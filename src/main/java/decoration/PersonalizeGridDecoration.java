/*
 * Computes offsets for a two-column grid whose items are told apart by adapter view type, with a
 * separate rule for each type. Types 0, 1, 3 and 5 get fixed top and/or bottom gaps. Grid cells of
 * types 2 and 10 get sectionSpacing on their outer side and half of smallSpacing on their inner
 * side, depending on the column reported by the span lookup. Types 4, 6, 9 and 11 choose a gap by
 * looking at the type of a neighbouring item. The span lookup passed in must match the grid's
 * layout, because its column decides which side gets the wide gap.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.PersonalizeFragment;

import util.AdapterResolver;

public final class PersonalizeGridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only getSpanIndex is called on it, always with spanCount 2.
     */
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Fixed at 2; the neighbour checks below step back or ahead by one or two positions to reach
     * the adjacent row.
     */
    public final int spanCount;
    public final int sectionSpacing;
    public final int smallSpacing;
    public final int topMargin;
    public final int bottomMargin;
    public final int friendItemMarginBottom;

    public PersonalizeGridDecoration(Context context, PersonalizeFragment.GridSpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        spanCount = 2;
        sectionSpacing = context.getResources().getDimensionPixelSize(R.dimen.personalize_section_spacing);
        smallSpacing = context.getResources().getDimensionPixelSize(R.dimen.personalize_section_item_small_spacing);
        topMargin = context.getResources().getDimensionPixelSize(R.dimen.more_asset_margin_top);
        bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.more_asset_margin_bottom);
        friendItemMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.personalize_friend_item_margin_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition < 0) {
            return;
        }
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        // View types not listed here, such as 7 and 8, get no offsets.
        switch (itemViewType) {
            case 0:
                outRect.top = smallSpacing;
                // Only the last type-0 item in the list also gets a bottom gap.
                if (childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.bottom = smallSpacing;
                    break;
                }
                break;
            case 1:
                outRect.top = smallSpacing;
                outRect.bottom = smallSpacing;
                break;
            case 2:
            case 10:
                // Left and right cells each take half of smallSpacing on their inner side, so the
                // gap between the columns is one smallSpacing. Any span index other than 0 or 1
                // leaves the rectangle unchanged.
                int column = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount);
                if (column == 0) {
                    outRect.left = sectionSpacing;
                    outRect.right = smallSpacing / 2;
                    // A change of type in the item just before a left cell sets its top gap:
                    // smallSpacing after type 5, sectionSpacing after type 6 or 7, and none
                    // otherwise.
                    int previousType = adapter.getItemViewType(childAdapterPosition - 1);
                    if (previousType != itemViewType) {
                        if (previousType == 5) {
                            outRect.top = smallSpacing;
                        } else if (previousType == 6 || previousType == 7) {
                            outRect.top = sectionSpacing;
                        }
                    }
                    // A bottom gap is added only when the next two items share this type;
                    // otherwise it is left at zero. Near the end of the list the cell gets
                    // sectionSpacing instead. Example: with 10 items, a left cell at position 8 is
                    // not below 10 - 2 = 8, so it gets sectionSpacing.
                    if (childAdapterPosition < adapter.getItemCount() - 2) {
                        if (itemViewType == adapter.getItemViewType(childAdapterPosition + 1) && itemViewType == adapter.getItemViewType(childAdapterPosition + 2)) {
                            outRect.bottom = smallSpacing;
                        }
                    } else {
                        outRect.bottom = sectionSpacing;
                    }
                    break;
                } else if (column != 1) {
                    break;
                } else {
                    outRect.left = smallSpacing / 2;
                    outRect.right = sectionSpacing;
                    // A right cell at position 1 gets smallSpacing on top without looking back.
                    // Any other right cell compares its type with the item two positions earlier.
                    if (childAdapterPosition == 1) {
                        outRect.top = smallSpacing;
                    } else {
                        int previousRowType = adapter.getItemViewType(childAdapterPosition - 2);
                        if (previousRowType != itemViewType) {
                            if (previousRowType == 5) {
                                outRect.top = smallSpacing;
                            } else if (previousRowType == 6 || previousRowType == 7) {
                                outRect.top = sectionSpacing;
                            }
                        }
                    }
                    // A right cell needs only the next item to share its type to get a bottom gap.
                    // The last item in the list gets sectionSpacing.
                    if (childAdapterPosition < adapter.getItemCount() - 1) {
                        if (itemViewType == adapter.getItemViewType(childAdapterPosition + 1)) {
                            outRect.bottom = smallSpacing;
                        }
                    } else {
                        outRect.bottom = sectionSpacing;
                    }
                    break;
                }
            case 3:
                outRect.top = topMargin;
                outRect.bottom = bottomMargin;
                break;
            case 4:
                // A type-4 item gets friendItemMarginBottom when it is the last item or when the
                // next item is type 6 or 9; otherwise it gets no offset.
                if (childAdapterPosition != adapter.getItemCount() - 1) {
                    int nextPosition = childAdapterPosition + 1;
                    if (nextPosition >= adapter.getItemCount()) {
                        break;
                    } else {
                        int nextType = adapter.getItemViewType(nextPosition);
                        if (nextType != 6 && nextType != 9) {
                            break;
                        }
                    }
                }
                outRect.bottom = friendItemMarginBottom;
                break;
            case 5:
                outRect.top = smallSpacing;
                break;
            case 6:
                // Type 6 gets sectionSpacing on top after a type-0 item, smallSpacing after a cell
                // of type 2 or 10, and nothing after any other type.
                int typeBefore = adapter.getItemViewType(childAdapterPosition - 1);
                if (typeBefore != 0) {
                    if (typeBefore == 2 || typeBefore == 10) {
                        outRect.top = smallSpacing;
                        break;
                    }
                } else {
                    outRect.top = sectionSpacing;
                    break;
                }
                break;
            case 9:
                // Type 9 gets smallSpacing on top only after type 2 or 11.
                int typeAbove = adapter.getItemViewType(childAdapterPosition - 1);
                if (typeAbove == 2 || typeAbove == 11) {
                    outRect.top = smallSpacing;
                    break;
                }
                break;
            case 11:
                // Type 11 always gets sectionSpacing on both sides. It also gets a small bottom
                // gap when a type 7 item follows, and the bound check stops the last item from
                // reading past the adapter.
                int followingPosition = childAdapterPosition + 1;
                if (followingPosition < adapter.getItemCount()) {
                    if (adapter.getItemViewType(followingPosition) == 7) {
                        outRect.bottom = smallSpacing;
                    }
                }
                outRect.left = sectionSpacing;
                outRect.right = sectionSpacing;
                break;
        }
    }
}
