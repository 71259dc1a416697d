/*
 * Computes item offsets for a home list of mixed view types, choosing each margin from the item's
 * own type and its neighbours' types. Type -1 rows get section-title margins whose top depends on
 * what comes before them. Types 1, 28 and 29 sit against each other and against type 15 with the
 * genre margin or no gap, and type 15 items form a two-column grid. Types -1 and 15 return from
 * their own branches; every other type falls through to a final step that puts the header height
 * above position 0 and content padding below the last position.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.HomeForUFragment;
import util.AdapterResolver;

public final class HomeForUGridDecoration extends RecyclerView.ItemDecoration {
    public final int bannerSectionTitleSpacing;
    public final int contentPadding;
    public final int genreMargin;
    public final int genreSpacing;
    public final int headerHeight;
    public final int sectionTitleMarginBottom;
    public final int sectionTitleMarginTop;
    public final int spanCount;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public HomeForUGridDecoration(Context context, HomeForUFragment.HomeForUSpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        // A fixed span count of 2 is handed to the span lookup, so type 15 items fall in column 0
        // or 1.
        this.spanCount = 2;
        this.headerHeight = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.sectionTitleMarginTop = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_top);
        this.sectionTitleMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
        this.bannerSectionTitleSpacing = context.getResources().getDimensionPixelSize(R.dimen.home_for_u_banner_section_title_spacing);
        this.genreSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_genre_spacing);
        this.genreMargin = context.getResources().getDimensionPixelSize(R.dimen.item_genre_margin);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Declared up front because the type 1 branch assigns it inside its condition.
        int neighborViewType;
        RecyclerView.Adapter<?> adapter = AdapterResolver.resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int viewType = adapter.getItemViewType(childAdapterPosition);
        if (viewType == -1) {
            if (childAdapterPosition != 0) {
                // Looks for any earlier item whose view type is not 1, 15, 28 or 29
                boolean hasOtherItemBefore = false;
                int pos = childAdapterPosition - 1;
                while (true) {
                    if (-1 >= pos) {
                        break;
                    }
                    int prevViewType = adapter.getItemViewType(pos);
                    if (prevViewType != 1 && prevViewType != 15 && prevViewType != 29 && prevViewType != 28) {
                        hasOtherItemBefore = true;
                        break;
                    }
                    pos--;
                }
                // For items [1, 15, 15, -1], the title at position 3 finds only listed types
                // behind it and takes the banner title spacing. A single earlier item of any other
                // type switches it to the normal title margin.
                outRect.top = hasOtherItemBefore ? this.sectionTitleMarginTop : this.bannerSectionTitleSpacing;
            } else {
                // A title at position 0 returns before the final step, so it keeps this sum rather
                // than the bare header height.
                outRect.top = this.headerHeight + this.contentPadding;
            }
            outRect.bottom = this.sectionTitleMarginBottom;
            return;
        } else if (viewType == 1) {
            // Type 1 sits flush against a neighbour of type 15, 28 or 29 and gets a section gap
            // only next to other types. At position 0 or the last position nothing is set here,
            // which leaves the final step to add the header height or the content padding.
            if (childAdapterPosition > 0 && (neighborViewType = adapter.getItemViewType(childAdapterPosition - 1)) != 15 && neighborViewType != 29 && neighborViewType != 28) {
                outRect.top = this.sectionTitleMarginBottom;
            }
            if (adapter.getItemCount() - 1 > childAdapterPosition) {
                int neighborViewType2 = adapter.getItemViewType(childAdapterPosition + 1);
                if (neighborViewType2 != 15 && neighborViewType2 != 29 && neighborViewType2 != 28) {
                    outRect.bottom = this.sectionTitleMarginBottom;
                }
            }
        } else if (viewType == 6) {
            outRect.left = this.contentPadding;
            outRect.right = this.contentPadding;
            outRect.bottom = this.sectionTitleMarginBottom;
            // In a run of type 6 items, only the first gets a section gap above it, while every
            // one of them keeps the same bottom gap.
            if (childAdapterPosition > 0) {
                int prevViewType2 = adapter.getItemViewType(childAdapterPosition - 1);
                if (viewType != prevViewType2) {
                    outRect.top = this.sectionTitleMarginBottom;
                }
            }
        } else if (viewType == 28) {
            if (childAdapterPosition > 0) {
                int neighborViewType3 = adapter.getItemViewType(childAdapterPosition - 1);
                // The gap above a type 28 item comes from the previous type: 1 gives the genre
                // margin, 15 or 29 give no gap, and any other type gives a section gap.
                outRect.top = neighborViewType3 != 1 ? (neighborViewType3 == 15 || neighborViewType3 == 29) ? 0 : this.sectionTitleMarginBottom : this.genreMargin;
            }
            if (adapter.getItemCount() - 1 > childAdapterPosition) {
                int neighborViewType4 = adapter.getItemViewType(childAdapterPosition + 1);
                if (neighborViewType4 != 1) {
                    if (neighborViewType4 != 15 && neighborViewType4 != 29) {
                        outRect.bottom = this.sectionTitleMarginBottom;
                    } else {
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.bottom = this.genreMargin;
                }
            }
        } else if (viewType == 29) {
            outRect.left = this.contentPadding;
            outRect.right = this.contentPadding;
            if (childAdapterPosition > 0) {
                int neighborViewType5 = adapter.getItemViewType(childAdapterPosition - 1);
                // Above a type 29 item, a 15 gives no gap, a 1, 28 or 29 gives the genre margin,
                // and anything else gives a section gap. Below it, a 15 or 29 gives no gap and a 1
                // or 28 gives the genre margin. Between two 29 items the gap is therefore one
                // genre margin, all of it on the lower item's top.
                outRect.top = neighborViewType5 != 1 ? neighborViewType5 != 15 ? (neighborViewType5 == 28 || neighborViewType5 == 29) ? this.genreMargin : this.sectionTitleMarginBottom : 0 : this.genreMargin;
            }
            if (adapter.getItemCount() - 1 > childAdapterPosition) {
                int neighborViewType6 = adapter.getItemViewType(childAdapterPosition + 1);
                if (neighborViewType6 != 1) {
                    if (neighborViewType6 != 15) {
                        if (neighborViewType6 == 28) {
                            outRect.bottom = this.genreMargin;
                        } else if (neighborViewType6 != 29) {
                            outRect.bottom = this.sectionTitleMarginBottom;
                        } else {
                            outRect.bottom = 0;
                        }
                    } else {
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.bottom = this.genreMargin;
                }
            }
        } else if (viewType != 15) {
            // Types 22 and 32 get a section gap on both sides; types not handled above get no
            // offsets except from the final step.
            if (viewType == 22 || viewType == 32) {
                outRect.top = this.sectionTitleMarginBottom;
                outRect.bottom = this.sectionTitleMarginBottom;
            }
        } else {
            // In the left column an item gets content padding on its left and half the genre
            // spacing on its right, and the right column is the reverse, so cards sit one genre
            // spacing apart.
            int spanIndex = this.spanSizeLookup.getSpanIndex(childAdapterPosition, this.spanCount);
            if (spanIndex != 0) {
                if (spanIndex != 1) {
                    return;
                }
                outRect.left = this.genreSpacing / 2;
                outRect.right = this.contentPadding;
                // Position 1 here, like position 0 in the left column, is in the list's top row
                // and takes the header height itself, because this branch returns before the final
                // step.
                if (childAdapterPosition == 1) {
                    outRect.top = this.headerHeight;
                } else {
                    // Two positions back is the item above in the same column when rows are full.
                    // A different type there marks the first row of a grid section, which takes
                    // the genre margin after a 1, 28 or 29 item and a section gap otherwise.
                    int neighborViewType7 = adapter.getItemViewType(childAdapterPosition - 2);
                    if (viewType != neighborViewType7) {
                        outRect.top = (neighborViewType7 == 1 || neighborViewType7 == 28 || neighborViewType7 == 29) ? this.genreMargin : this.sectionTitleMarginBottom;
                    }
                }
                // Only the last position ends the right column. Otherwise the next item decides:
                // the same type gives genre spacing, a 1, 28 or 29 gives the genre margin, and
                // anything else gives a section gap.
                if (childAdapterPosition >= adapter.getItemCount() - 1) {
                    outRect.bottom = this.contentPadding;
                } else {
                    int neighborViewType8 = adapter.getItemViewType(childAdapterPosition + 1);
                    if (viewType == neighborViewType8) {
                        outRect.bottom = this.genreSpacing;
                    } else if (neighborViewType8 == 1 || neighborViewType8 == 29 || neighborViewType8 == 28) {
                        outRect.bottom = this.genreMargin;
                    } else {
                        outRect.bottom = this.sectionTitleMarginBottom;
                    }
                }
            } else {
                outRect.left = this.contentPadding;
                outRect.right = this.genreSpacing / 2;
                if (childAdapterPosition == 0) {
                    outRect.top = this.headerHeight;
                } else {
                    int neighborViewType9 = adapter.getItemViewType(childAdapterPosition - 1);
                    if (viewType != neighborViewType9) {
                        outRect.top = (neighborViewType9 == 1 || neighborViewType9 == 28 || neighborViewType9 == 29) ? this.genreMargin : this.sectionTitleMarginBottom;
                    }
                }
                // The left column treats the last two positions as the final row: with 12 items,
                // position 10 gets content padding below.
                if (childAdapterPosition >= adapter.getItemCount() - 2) {
                    outRect.bottom = this.contentPadding;
                } else {
                    int neighborViewType10 = adapter.getItemViewType(childAdapterPosition + 1);
                    int neighborViewType11 = adapter.getItemViewType(childAdapterPosition + 2);
                    // Both the right neighbour and the start of the next row must be type 15 for
                    // plain genre spacing; otherwise the first of the two that is not type 15
                    // picks the genre margin or a section gap.
                    if (viewType != neighborViewType10 || viewType != neighborViewType11) {
                        if (viewType == neighborViewType10) {
                            if (neighborViewType11 == 1 || neighborViewType11 == 28 || neighborViewType11 == 29) {
                                outRect.bottom = this.genreMargin;
                            } else {
                                outRect.bottom = this.sectionTitleMarginBottom;
                            }
                        } else if (neighborViewType10 == 1 || neighborViewType10 == 28 || neighborViewType10 == 29) {
                            outRect.bottom = this.genreMargin;
                        } else {
                            outRect.bottom = this.sectionTitleMarginBottom;
                        }
                    } else {
                        outRect.bottom = this.genreSpacing;
                    }
                }
            }
            return;
        }
        // Position 0 is checked first, so a one-item list gets only the header height here.
        if (childAdapterPosition == 0) {
            outRect.top = this.headerHeight;
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.bottom = this.contentPadding;
        }
    }
}
