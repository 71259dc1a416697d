/*
 * Computes item offsets for a two-column list keyed by view type. Type -1 rows get section-title
 * margins, type 31 items form a grid whose column comes from the given span lookup, and types 26
 * and 30 only add a gap before a following -1 row. Type 31 compares its type with nearby items to
 * choose between grid spacing and a section gap. Every type but -1 then reaches a final step that
 * sets the top of position 0 from the header height and the search-bar flag, and the bottom of the
 * last position.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.fragment.HomeDuetFragment;
import util.AdapterResolver;

public final class HomeDuetGridDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int contentPadding;
    public final int gridSpacing;
    public final int headerHeight;
    public final int sectionTitleMarginBottom;
    public final int sectionTitleMarginTop;
    public final int spanCount;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public HomeDuetGridDecoration(Context context, HomeDuetFragment.HomeDuetSpanSizeLookup spanSizeLookup) {
        this.context = context;
        this.spanSizeLookup = spanSizeLookup;
        // The span count is fixed at 2 and passed to the span lookup, so type 31 items fall in
        // column 0 or 1.
        this.spanCount = 2;
        this.headerHeight = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.sectionTitleMarginTop = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_top);
        this.sectionTitleMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
        this.gridSpacing = context.getResources().getDimensionPixelSize(R.dimen.home_duet_item_grid_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int viewType = adapter.getItemViewType(childAdapterPosition);
        // Section rows return early, so the final step never touches them; a title at position 0
        // keeps the header height plus the content padding.
        if (viewType == -1) {
            if (childAdapterPosition == 0) {
                outRect.top = this.headerHeight + this.contentPadding;
            } else {
                outRect.top = this.sectionTitleMarginTop;
            }
            outRect.bottom = this.sectionTitleMarginBottom;
            return;
        } else if (viewType != 26 && viewType != 30) {
            if (viewType == 31) {
                // The column decides which side takes the content padding and which takes half the
                // grid spacing, so two cards in a row are one grid spacing apart.
                int spanIndex = this.spanSizeLookup.getSpanIndex(childAdapterPosition, this.spanCount);
                if (spanIndex != 0) {
                    if (spanIndex == 1) {
                        outRect.left = this.gridSpacing / 2;
                        outRect.right = this.contentPadding;
                        if (childAdapterPosition != 1) {
                            // Two positions back is the item above in the same column when the
                            // previous row is full; a different type there marks the first grid
                            // row after another section.
                            int neighborViewType = adapter.getItemViewType(childAdapterPosition - 2);
                            if (viewType != neighborViewType) {
                                outRect.top = this.sectionTitleMarginBottom;
                            }
                        } else {
                            outRect.top = this.contentPadding;
                        }
                        if (childAdapterPosition >= adapter.getItemCount() - 1) {
                            outRect.bottom = this.contentPadding;
                        } else {
                            int neighborViewType2 = adapter.getItemViewType(childAdapterPosition + 1);
                            if (viewType == neighborViewType2) {
                                outRect.bottom = this.gridSpacing;
                            } else {
                                outRect.bottom = this.sectionTitleMarginBottom;
                            }
                        }
                    }
                } else {
                    outRect.left = this.contentPadding;
                    outRect.right = this.gridSpacing / 2;
                    if (childAdapterPosition != 0) {
                        int neighborViewType3 = adapter.getItemViewType(childAdapterPosition - 1);
                        if (viewType != neighborViewType3) {
                            outRect.top = this.sectionTitleMarginBottom;
                        }
                    } else {
                        outRect.top = this.contentPadding;
                    }
                    // The left column treats either of the last two positions as the final row:
                    // with 10 items, position 8 gets content padding below.
                    if (childAdapterPosition >= adapter.getItemCount() - 2) {
                        outRect.bottom = this.contentPadding;
                    } else {
                        int neighborViewType4 = adapter.getItemViewType(childAdapterPosition + 1);
                        int neighborViewType5 = adapter.getItemViewType(childAdapterPosition + 2);
                        // Both the right neighbour and the start of the next row must also be type
                        // 31 for the grid gap; otherwise the section gap is used.
                        if (viewType == neighborViewType4 && viewType == neighborViewType5) {
                            outRect.bottom = this.gridSpacing;
                        } else {
                            outRect.bottom = this.sectionTitleMarginBottom;
                        }
                    }
                }
            }
        } else {
            // Types 26 and 30 add a bottom gap only when the next item is type -1. The last row
            // has no next item; its bottom is set below.
            if (childAdapterPosition < adapter.getItemCount() - 1
                    && adapter.getItemViewType(childAdapterPosition + 1) == -1) {
                outRect.bottom = this.sectionTitleMarginBottom;
            }
        }
        // This overrides any top offset a branch set for position 0, such as the content padding
        // from the left-column case.
        if (childAdapterPosition == 0) {
            if (!ZkApp.hasSearchBar) {
                outRect.top = this.headerHeight;
            } else {
                // With the search bar shown, its margin is added to the header height, so position
                // 0 is pushed down by both.
                outRect.top = this.headerHeight + this.context.getResources().getDimensionPixelSize(R.dimen.home_search_bar_margin);
            }
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            // Because of the else, a one-item list gets the top offset here but not this bottom.
            outRect.bottom = this.contentPadding;
        }
    }
}
